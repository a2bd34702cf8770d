// Stand-in for the core library's record Db01 (table Db01).
package sam.vo.scn;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;

public class Db01 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long db01id;
	private Aa65 aa65;
	private Ab041 ab041;
	private Ab19 ab19;
	private Ab20 ab20;
	private Ab36 ab36;
	private Ab40 ab40;
	private Ab50 ab50;
	private Date db01dtf;
	private Date db01dti;
	private Integer db01formula;
	private Decimal db01qt;
	private Decimal db01unit;

	public Long getDb01id() { return db01id; }
	public void setDb01id(Long db01id) { this.db01id = db01id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab041 getAb041() { return ab041; }
	public void setAb041(Ab041 ab041) { this.ab041 = ab041; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab36 getAb36() { return ab36; }
	public void setAb36(Ab36 ab36) { this.ab36 = ab36; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Date getDb01dtf() { return db01dtf; }
	public void setDb01dtf(Date db01dtf) { this.db01dtf = db01dtf; }
	public Date getDb01dti() { return db01dti; }
	public void setDb01dti(Date db01dti) { this.db01dti = db01dti; }
	public Integer getDb01formula() { return db01formula; }
	public void setDb01formula(Integer db01formula) { this.db01formula = db01formula; }
	public Decimal getDb01qt() { return db01qt; }
	public void setDb01qt(Decimal db01qt) { this.db01qt = db01qt; }
	public Decimal getDb01unit() { return db01unit; }
	public void setDb01unit(Decimal db01unit) { this.db01unit = db01unit; }
}
