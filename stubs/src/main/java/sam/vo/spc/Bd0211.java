// Stand-in for the core library's record Bd0211 (table Bd0211).
package sam.vo.spc;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;

public class Bd0211 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bd0211id;
	private Ab20 ab20;
	private Ab21 ab21;
	private Bd01 bd01;
	private Decimal bd0211percentual;
	private Decimal bd0211total;
	private Decimal bd0211valor;

	public Long getBd0211id() { return bd0211id; }
	public void setBd0211id(Long bd0211id) { this.bd0211id = bd0211id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab21 getAb21() { return ab21; }
	public void setAb21(Ab21 ab21) { this.ab21 = ab21; }
	public Bd01 getBd01() { return bd01; }
	public void setBd01(Bd01 bd01) { this.bd01 = bd01; }
	public Decimal getBd0211percentual() { return bd0211percentual; }
	public void setBd0211percentual(Decimal bd0211percentual) { this.bd0211percentual = bd0211percentual; }
	public Decimal getBd0211total() { return bd0211total; }
	public void setBd0211total(Decimal bd0211total) { this.bd0211total = bd0211total; }
	public Decimal getBd0211valor() { return bd0211valor; }
	public void setBd0211valor(Decimal bd0211valor) { this.bd0211valor = bd0211valor; }
}
