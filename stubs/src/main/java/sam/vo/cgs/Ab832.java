// Stand-in for the core library's record Ab832 (table Ab832).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;

public class Ab832 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab832id;
	private Ab031 ab031;
	private Set<Ab503> ab503s = new LinkedHashSet<>();

	public Long getAb832id() { return ab832id; }
	public void setAb832id(Long ab832id) { this.ab832id = ab832id; }
	public Ab031 getAb031() { return ab031; }
	public void setAb031(Ab031 ab031) { this.ab031 = ab031; }
	public Set<Ab503> getAb503s() { return ab503s; }
	public void setAb503s(Set<Ab503> ab503s) { this.ab503s = ab503s; }
}
