// Stand-in for the core library's record Ab832 (table Ab832).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab832 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab832id;
	private Ab031 ab031;

	public Long getAb832id() { return ab832id; }
	public void setAb832id(Long ab832id) { this.ab832id = ab832id; }
	public Ab031 getAb031() { return ab031; }
	public void setAb031(Ab031 ab031) { this.ab031 = ab031; }
}
