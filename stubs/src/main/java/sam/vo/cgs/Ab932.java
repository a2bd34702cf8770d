// Stand-in for the core library's record Ab932 (table Ab932).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab932 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab932id;
	private Integer ab932cv;
	private Ab93 ab932evecomp;

	public Long getAb932id() { return ab932id; }
	public void setAb932id(Long ab932id) { this.ab932id = ab932id; }
	public Integer getAb932cv() { return ab932cv; }
	public void setAb932cv(Integer ab932cv) { this.ab932cv = ab932cv; }
	public Ab93 getAb93ByAb932evecomp() { return ab932evecomp; }
	public void setAb93ByAb932evecomp(Ab93 ab932evecomp) { this.ab932evecomp = ab932evecomp; }
}
