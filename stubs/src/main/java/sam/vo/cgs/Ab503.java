// Stand-in for the core library's record Ab503 (table Ab503).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;

public class Ab503 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab503id;
	private Ab031 ab031;
	private Set<Ab503> ab503s = new LinkedHashSet<>();

	public Long getAb503id() { return ab503id; }
	public void setAb503id(Long ab503id) { this.ab503id = ab503id; }
	public Ab031 getAb031() { return ab031; }
	public void setAb031(Ab031 ab031) { this.ab031 = ab031; }
	public Set<Ab503> getAb503s() { return ab503s; }
	public void setAb503s(Set<Ab503> ab503s) { this.ab503s = ab503s; }
}
