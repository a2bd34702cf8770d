// Stand-in for the core library's record Ed101 (table Ed101).
package sam.vo.sgt;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab19;

public class Ed101 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed101id;
	private Ab19 ab19;
	private Decimal ed101valor;

	public Long getEd101id() { return ed101id; }
	public void setEd101id(Long ed101id) { this.ed101id = ed101id; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Decimal getEd101valor() { return ed101valor; }
	public void setEd101valor(Decimal ed101valor) { this.ed101valor = ed101valor; }
}
