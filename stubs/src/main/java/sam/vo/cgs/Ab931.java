// Stand-in for the core library's record Ab931 (table Ab931).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab931 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab931id;
	private Ab92 ab92;
	private Ab93 ab93;
	private Integer ab931cv;

	public Long getAb931id() { return ab931id; }
	public void setAb931id(Long ab931id) { this.ab931id = ab931id; }
	public Ab92 getAb92() { return ab92; }
	public void setAb92(Ab92 ab92) { this.ab92 = ab92; }
	public Ab93 getAb93() { return ab93; }
	public void setAb93(Ab93 ab93) { this.ab93 = ab93; }
	public Integer getAb931cv() { return ab931cv; }
	public void setAb931cv(Integer ab931cv) { this.ab931cv = ab931cv; }
}
