// Stand-in for the core library's record Ab17 (table Ab17).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab17 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab17id;
	private Aa65 aa65;
	private Ab15 ab15;
	private Set<Ab171> ab171s = new LinkedHashSet<>();
	private String ab17codigo;
	private String ab17descr;
	private String ab17du;
	private Integer ab17nv;

	public Long getAb17id() { return ab17id; }
	public void setAb17id(Long ab17id) { this.ab17id = ab17id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Set<Ab171> getAb171s() { return ab171s; }
	public void setAb171s(Set<Ab171> ab171s) { this.ab171s = ab171s; }
	public void addToAb171s(Ab171 ab171) { ab171s.add(ab171); }
	public String getAb17codigo() { return ab17codigo; }
	public void setAb17codigo(String ab17codigo) { this.ab17codigo = ab17codigo; }
	public String getAb17descr() { return ab17descr; }
	public void setAb17descr(String ab17descr) { this.ab17descr = ab17descr; }
	public String getAb17du() { return ab17du; }
	public void setAb17du(String ab17du) { this.ab17du = ab17du; }
	public Integer getAb17nv() { return ab17nv; }
	public void setAb17nv(Integer ab17nv) { this.ab17nv = ab17nv; }
}
