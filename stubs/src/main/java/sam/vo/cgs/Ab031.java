// Stand-in for the core library's record Ab031 (table Ab031).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab031 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab031id;
	private Ab03 ab03;
	private String ab031descr;

	public Long getAb031id() { return ab031id; }
	public void setAb031id(Long ab031id) { this.ab031id = ab031id; }
	public Ab03 getAb03() { return ab03; }
	public void setAb03(Ab03 ab03) { this.ab03 = ab03; }
	public String getAb031descr() { return ab031descr; }
	public void setAb031descr(String ab031descr) { this.ab031descr = ab031descr; }
}
