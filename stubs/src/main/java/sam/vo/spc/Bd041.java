// Stand-in for the core library's record Bd041 (table Bd041).
package sam.vo.spc;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab50;

public class Bd041 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bd041id;
	private Ab50 ab50;

	public Long getBd041id() { return bd041id; }
	public void setBd041id(Long bd041id) { this.bd041id = bd041id; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
}
