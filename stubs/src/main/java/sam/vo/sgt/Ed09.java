// Stand-in for the core library's record Ed09 (table Ed09).
package sam.vo.sgt;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab83;

public class Ed09 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed09id;
	private Aa65 aa65;
	private Set<Ed091> ed091s = new LinkedHashSet<>();
	private Ab19 ed09cr;
	private Date ed09data;
	private Integer ed09decterc;
	private String ed09du;
	private Integer ed09nv;
	private String ed09obs;
	private String ed09origem;
	private Ab83 ed09trab;

	public Long getEd09id() { return ed09id; }
	public void setEd09id(Long ed09id) { this.ed09id = ed09id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ed091> getEd091s() { return ed091s; }
	public void setEd091s(Set<Ed091> ed091s) { this.ed091s = ed091s; }
	public void addToEd091s(Ed091 ed091) { ed091s.add(ed091); }
	public Ab19 getAb19() { return ed09cr; }
	public void setAb19(Ab19 ed09cr) { this.ed09cr = ed09cr; }
	public Date getEd09data() { return ed09data; }
	public void setEd09data(Date ed09data) { this.ed09data = ed09data; }
	public Integer getEd09decterc() { return ed09decterc; }
	public void setEd09decterc(Integer ed09decterc) { this.ed09decterc = ed09decterc; }
	public String getEd09du() { return ed09du; }
	public void setEd09du(String ed09du) { this.ed09du = ed09du; }
	public Integer getEd09nv() { return ed09nv; }
	public void setEd09nv(Integer ed09nv) { this.ed09nv = ed09nv; }
	public String getEd09obs() { return ed09obs; }
	public void setEd09obs(String ed09obs) { this.ed09obs = ed09obs; }
	public String getEd09origem() { return ed09origem; }
	public void setEd09origem(String ed09origem) { this.ed09origem = ed09origem; }
	public Ab83 getAb83() { return ed09trab; }
	public void setAb83(Ab83 ed09trab) { this.ed09trab = ed09trab; }
}
