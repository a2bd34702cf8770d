// Stand-in for the core library's record Ab052 (table Ab052).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab052 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab052id;
	private Ab15 ab15;

	public Long getAb052id() { return ab052id; }
	public void setAb052id(Long ab052id) { this.ab052id = ab052id; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
}
