// Stand-in for the core library's record Ab81 (table Ab81).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab81 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab81id;
	private Aa65 aa65;
	private Set<Ab812> ab812s = new LinkedHashSet<>();
	private String ab81du;
	private Ab80 ab81ent;
	private Integer ab81nv;

	public Long getAb81id() { return ab81id; }
	public void setAb81id(Long ab81id) { this.ab81id = ab81id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ab812> getAb812s() { return ab812s; }
	public void setAb812s(Set<Ab812> ab812s) { this.ab812s = ab812s; }
	public void addToAb812s(Ab812 ab812) { ab812s.add(ab812); }
	public String getAb81du() { return ab81du; }
	public void setAb81du(String ab81du) { this.ab81du = ab81du; }
	public Ab80 getAb80() { return ab81ent; }
	public void setAb80(Ab80 ab81ent) { this.ab81ent = ab81ent; }
	public Integer getAb81nv() { return ab81nv; }
	public void setAb81nv(Integer ab81nv) { this.ab81nv = ab81nv; }
}
