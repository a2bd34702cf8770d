// Stand-in for the core library's record Bd0212 (table Bd0212).
package sam.vo.spc;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab21;

public class Bd0212 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bd0212id;
	private Ab21 ab21;
	private Decimal bd0212percentual;
	private Decimal bd0212total;
	private Decimal bd0212valor;

	public Long getBd0212id() { return bd0212id; }
	public void setBd0212id(Long bd0212id) { this.bd0212id = bd0212id; }
	public Ab21 getAb21() { return ab21; }
	public void setAb21(Ab21 ab21) { this.ab21 = ab21; }
	public Decimal getBd0212percentual() { return bd0212percentual; }
	public void setBd0212percentual(Decimal bd0212percentual) { this.bd0212percentual = bd0212percentual; }
	public Decimal getBd0212total() { return bd0212total; }
	public void setBd0212total(Decimal bd0212total) { this.bd0212total = bd0212total; }
	public Decimal getBd0212valor() { return bd0212valor; }
	public void setBd0212valor(Decimal bd0212valor) { this.bd0212valor = bd0212valor; }
}
