// Stand-in for the core library's record Ab16 (table Ab16).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab16 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab16id;
	private Aa65 aa65;
	private Ab15 ab15;
	private Set<Ab161> ab161s = new LinkedHashSet<>();
	private String ab16codigo;
	private String ab16descr;
	private String ab16du;
	private Integer ab16nv;

	public Long getAb16id() { return ab16id; }
	public void setAb16id(Long ab16id) { this.ab16id = ab16id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Set<Ab161> getAb161s() { return ab161s; }
	public void setAb161s(Set<Ab161> ab161s) { this.ab161s = ab161s; }
	public void addToAb161s(Ab161 ab161) { ab161s.add(ab161); }
	public String getAb16codigo() { return ab16codigo; }
	public void setAb16codigo(String ab16codigo) { this.ab16codigo = ab16codigo; }
	public String getAb16descr() { return ab16descr; }
	public void setAb16descr(String ab16descr) { this.ab16descr = ab16descr; }
	public String getAb16du() { return ab16du; }
	public void setAb16du(String ab16du) { this.ab16du = ab16du; }
	public Integer getAb16nv() { return ab16nv; }
	public void setAb16nv(Integer ab16nv) { this.ab16nv = ab16nv; }
}
