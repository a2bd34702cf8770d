// Stand-in for the core library's record Bd031 (table Bd031).
package sam.vo.spc;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;

public class Bd031 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bd031id;
	private Ab20 ab20;
	private Decimal bd031valor;

	public Long getBd031id() { return bd031id; }
	public void setBd031id(Long bd031id) { this.bd031id = bd031id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Decimal getBd031valor() { return bd031valor; }
	public void setBd031valor(Decimal bd031valor) { this.bd031valor = bd031valor; }
}
