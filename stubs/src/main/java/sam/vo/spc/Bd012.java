// Stand-in for the core library's record Bd012 (table Bd012).
package sam.vo.spc;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab21;

public class Bd012 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bd012id;
	private Ab21 ab21;
	private Integer bd012origem;
	private Decimal bd012percentual;

	public Long getBd012id() { return bd012id; }
	public void setBd012id(Long bd012id) { this.bd012id = bd012id; }
	public Ab21 getAb21() { return ab21; }
	public void setAb21(Ab21 ab21) { this.ab21 = ab21; }
	public Integer getBd012origem() { return bd012origem; }
	public void setBd012origem(Integer bd012origem) { this.bd012origem = bd012origem; }
	public Decimal getBd012percentual() { return bd012percentual; }
	public void setBd012percentual(Decimal bd012percentual) { this.bd012percentual = bd012percentual; }
}
