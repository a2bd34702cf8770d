// Stand-in for the core library's record Bd032 (table Bd032).
package sam.vo.spc;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab21;

public class Bd032 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bd032id;
	private Ab21 ab21;
	private Decimal bd032valor;

	public Long getBd032id() { return bd032id; }
	public void setBd032id(Long bd032id) { this.bd032id = bd032id; }
	public Ab21 getAb21() { return ab21; }
	public void setAb21(Ab21 ab21) { this.ab21 = ab21; }
	public Decimal getBd032valor() { return bd032valor; }
	public void setBd032valor(Decimal bd032valor) { this.bd032valor = bd032valor; }
}
