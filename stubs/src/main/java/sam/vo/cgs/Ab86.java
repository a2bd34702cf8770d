// Stand-in for the core library's record Ab86 (table Ab86).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab86 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab86id;
	private Aa65 aa65;
	private Set<Ab861> ab861s = new LinkedHashSet<>();
	private String ab86codigo;
	private String ab86descr;
	private String ab86du;
	private Integer ab86nv;

	public Long getAb86id() { return ab86id; }
	public void setAb86id(Long ab86id) { this.ab86id = ab86id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ab861> getAb861s() { return ab861s; }
	public void setAb861s(Set<Ab861> ab861s) { this.ab861s = ab861s; }
	public void addToAb861s(Ab861 ab861) { ab861s.add(ab861); }
	public String getAb86codigo() { return ab86codigo; }
	public void setAb86codigo(String ab86codigo) { this.ab86codigo = ab86codigo; }
	public String getAb86descr() { return ab86descr; }
	public void setAb86descr(String ab86descr) { this.ab86descr = ab86descr; }
	public String getAb86du() { return ab86du; }
	public void setAb86du(String ab86du) { this.ab86du = ab86du; }
	public Integer getAb86nv() { return ab86nv; }
	public void setAb86nv(Integer ab86nv) { this.ab86nv = ab86nv; }
}
