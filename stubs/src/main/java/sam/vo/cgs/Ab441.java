// Stand-in for the core library's record Ab441 (table Ab441).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;

public class Ab441 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab441id;
	private Ab20 ab20;
	private Set<Ab4411> ab4411s = new LinkedHashSet<>();

	public Long getAb441id() { return ab441id; }
	public void setAb441id(Long ab441id) { this.ab441id = ab441id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Set<Ab4411> getAb4411s() { return ab4411s; }
	public void setAb4411s(Set<Ab4411> ab4411s) { this.ab4411s = ab4411s; }
	public void addToAb4411s(Ab4411 ab4411) { ab4411s.add(ab4411); }
}
