// Stand-in for the core library's record Ab566 (table Ab566).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab566 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab566id;
	private Ab15 ab15;
	private String ab566tipoent;

	public Long getAb566id() { return ab566id; }
	public void setAb566id(Long ab566id) { this.ab566id = ab566id; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public String getAb566tipoent() { return ab566tipoent; }
	public void setAb566tipoent(String ab566tipoent) { this.ab566tipoent = ab566tipoent; }
}
