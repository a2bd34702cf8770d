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
	private Ab041 db01fc;
	private Ab19 db01local;
	private Ab20 db01cc;
	private Ab36 db01un;
	private Ab40 db01nat;
	private Ab50 db01item;
	private Date db01dtf;
	private Date db01dti;
	private Integer db01formula;
	private Decimal db01qt;
	private Decimal db01unit;

	public Long getDb01id() { return db01id; }
	public void setDb01id(Long db01id) { this.db01id = db01id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab041 getAb041() { return db01fc; }
	public void setAb041(Ab041 db01fc) { this.db01fc = db01fc; }
	public Ab19 getAb19() { return db01local; }
	public void setAb19(Ab19 db01local) { this.db01local = db01local; }
	public Ab20 getAb20() { return db01cc; }
	public void setAb20(Ab20 db01cc) { this.db01cc = db01cc; }
	public Ab36 getAb36() { return db01un; }
	public void setAb36(Ab36 db01un) { this.db01un = db01un; }
	public Ab40 getAb40() { return db01nat; }
	public void setAb40(Ab40 db01nat) { this.db01nat = db01nat; }
	public Ab50 getAb50() { return db01item; }
	public void setAb50(Ab50 db01item) { this.db01item = db01item; }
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
