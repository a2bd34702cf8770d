// Stand-in for the core library's record Ab803 (table Ab803).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab803 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab803id;
	private Ab031 ab031;

	public Long getAb803id() { return ab803id; }
	public void setAb803id(Long ab803id) { this.ab803id = ab803id; }
	public Ab031 getAb031() { return ab031; }
	public void setAb031(Ab031 ab031) { this.ab031 = ab031; }
}
