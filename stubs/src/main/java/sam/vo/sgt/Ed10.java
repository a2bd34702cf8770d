// Stand-in for the core library's record Ed10 (table Ed10).
package sam.vo.sgt;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab80;

public class Ed10 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed10id;
	private Aa65 aa65;
	private Ab15 ed10tipo;
	private Ab19 ed10cr;
	private Ab80 ed10ent;
	private Set<Ed101> ed101s = new LinkedHashSet<>();
	private Date ed10data;
	private String ed10du;
	private Date ed10emis;
	private Integer ed10num;
	private Integer ed10nv;
	private String ed10obs;
	private String ed10origem;

	public Long getEd10id() { return ed10id; }
	public void setEd10id(Long ed10id) { this.ed10id = ed10id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab15 getAb15() { return ed10tipo; }
	public void setAb15(Ab15 ab15) { this.ed10tipo = ab15; }
	public Ab19 getAb19() { return ed10cr; }
	public void setAb19(Ab19 ab19) { this.ed10cr = ab19; }
	public Ab80 getAb80() { return ed10ent; }
	public void setAb80(Ab80 ab80) { this.ed10ent = ab80; }
	public Set<Ed101> getEd101s() { return ed101s; }
	public void setEd101s(Set<Ed101> ed101s) { this.ed101s = ed101s; }
	public void addToEd101s(Ed101 ed101) { ed101s.add(ed101); }
	public Date getEd10data() { return ed10data; }
	public void setEd10data(Date ed10data) { this.ed10data = ed10data; }
	public String getEd10du() { return ed10du; }
	public void setEd10du(String ed10du) { this.ed10du = ed10du; }
	public Date getEd10emis() { return ed10emis; }
	public void setEd10emis(Date ed10emis) { this.ed10emis = ed10emis; }
	public Integer getEd10num() { return ed10num; }
	public void setEd10num(Integer ed10num) { this.ed10num = ed10num; }
	public Integer getEd10nv() { return ed10nv; }
	public void setEd10nv(Integer ed10nv) { this.ed10nv = ed10nv; }
	public String getEd10obs() { return ed10obs; }
	public void setEd10obs(String ed10obs) { this.ed10obs = ed10obs; }
	public String getEd10origem() { return ed10origem; }
	public void setEd10origem(String ed10origem) { this.ed10origem = ed10origem; }
}
