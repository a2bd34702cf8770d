// Stand-in for the core library's record Bd013 (table Bd013).
package sam.vo.spc;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab50;

public class Bd013 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bd013id;
	private Ab50 ab50;
	private Bd01 bd01;
	private Decimal bd013percentual;

	public Long getBd013id() { return bd013id; }
	public void setBd013id(Long bd013id) { this.bd013id = bd013id; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Bd01 getBd01() { return bd01; }
	public void setBd01(Bd01 bd01) { this.bd01 = bd01; }
	public Decimal getBd013percentual() { return bd013percentual; }
	public void setBd013percentual(Decimal bd013percentual) { this.bd013percentual = bd013percentual; }
}
