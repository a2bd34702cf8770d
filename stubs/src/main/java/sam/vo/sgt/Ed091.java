// Stand-in for the core library's record Ed091 (table Ed091).
package sam.vo.sgt;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab19;

public class Ed091 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed091id;
	private Ab19 ab19;
	private Decimal ed091valor;

	public Long getEd091id() { return ed091id; }
	public void setEd091id(Long ed091id) { this.ed091id = ed091id; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Decimal getEd091valor() { return ed091valor; }
	public void setEd091valor(Decimal ed091valor) { this.ed091valor = ed091valor; }
}
