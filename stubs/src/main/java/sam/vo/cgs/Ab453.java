// Stand-in for the core library's record Ab453 (table Ab453).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;

public class Ab453 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab453id;
	private Ab45 ab45;
	private Set<Ab4531> ab4531s = new LinkedHashSet<>();
	private String ab453codigo;
	private String ab453descr;

	public Long getAb453id() { return ab453id; }
	public void setAb453id(Long ab453id) { this.ab453id = ab453id; }
	public Ab45 getAb45() { return ab45; }
	public void setAb45(Ab45 ab45) { this.ab45 = ab45; }
	public Set<Ab4531> getAb4531s() { return ab4531s; }
	public void setAb4531s(Set<Ab4531> ab4531s) { this.ab4531s = ab4531s; }
	public void addToAb4531s(Ab4531 ab4531) { ab4531s.add(ab4531); }
	public String getAb453codigo() { return ab453codigo; }
	public void setAb453codigo(String ab453codigo) { this.ab453codigo = ab453codigo; }
	public String getAb453descr() { return ab453descr; }
	public void setAb453descr(String ab453descr) { this.ab453descr = ab453descr; }
}
