// Stand-in for the core library's record Ab76 (table Ab76).
package sam.vo.cgs;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab76 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab76id;
	private Aa65 aa65;
	private Set<Ab761> ab761s = new LinkedHashSet<>();
	private Date ab76di;
	private Date ab76dtformula;
	private Date ab76dtrev;
	private String ab76du;
	private Integer ab76formula;
	private Ab50 ab76item;
	private Integer ab76numrev;
	private Integer ab76nv;
	private String ab76procedim;

	public Long getAb76id() { return ab76id; }
	public void setAb76id(Long ab76id) { this.ab76id = ab76id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ab761> getAb761s() { return ab761s; }
	public void setAb761s(Set<Ab761> ab761s) { this.ab761s = ab761s; }
	public void addToAb761s(Ab761 ab761) { ab761s.add(ab761); }
	public Date getAb76di() { return ab76di; }
	public void setAb76di(Date ab76di) { this.ab76di = ab76di; }
	public Date getAb76dtformula() { return ab76dtformula; }
	public void setAb76dtformula(Date ab76dtformula) { this.ab76dtformula = ab76dtformula; }
	public Date getAb76dtrev() { return ab76dtrev; }
	public void setAb76dtrev(Date ab76dtrev) { this.ab76dtrev = ab76dtrev; }
	public String getAb76du() { return ab76du; }
	public void setAb76du(String ab76du) { this.ab76du = ab76du; }
	public Integer getAb76formula() { return ab76formula; }
	public void setAb76formula(Integer ab76formula) { this.ab76formula = ab76formula; }
	public Ab50 getAb50() { return ab76item; }
	public void setAb50(Ab50 ab76item) { this.ab76item = ab76item; }
	public Integer getAb76numrev() { return ab76numrev; }
	public void setAb76numrev(Integer ab76numrev) { this.ab76numrev = ab76numrev; }
	public Integer getAb76nv() { return ab76nv; }
	public void setAb76nv(Integer ab76nv) { this.ab76nv = ab76nv; }
	public String getAb76procedim() { return ab76procedim; }
	public void setAb76procedim(String ab76procedim) { this.ab76procedim = ab76procedim; }
}
