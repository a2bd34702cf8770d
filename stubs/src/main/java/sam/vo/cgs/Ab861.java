// Stand-in for the core library's record Ab861 (table Ab861).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab861 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab861id;
	private Integer ab861seq;
	private Ab93 ab93;

	public Long getAb861id() { return ab861id; }
	public void setAb861id(Long ab861id) { this.ab861id = ab861id; }
	public Integer getAb861seq() { return ab861seq; }
	public void setAb861seq(Integer ab861seq) { this.ab861seq = ab861seq; }
	public Ab93 getAb93() { return ab93; }
	public void setAb93(Ab93 ab93) { this.ab93 = ab93; }
}
