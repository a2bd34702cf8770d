// Stand-in for the core library's record Bd0221 (table Bd0221).
package sam.vo.spc;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Bd0221 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bd0221id;
	private Bd01 bd01;
	private Decimal bd0221fixo;

	public Long getBd0221id() { return bd0221id; }
	public void setBd0221id(Long bd0221id) { this.bd0221id = bd0221id; }
	public Bd01 getBd01() { return bd01; }
	public void setBd01(Bd01 bd01) { this.bd01 = bd01; }
	public Decimal getBd0221fixo() { return bd0221fixo; }
	public void setBd0221fixo(Decimal bd0221fixo) { this.bd0221fixo = bd0221fixo; }
}
