// Stand-in for the core library's record Ed251 (table Ed251).
package sam.vo.sgt;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab19;

public class Ed251 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed251id;
	private Ab19 ab19;
	private String ed251descr;
	private Decimal ed251valor;

	public Long getEd251id() { return ed251id; }
	public void setEd251id(Long ed251id) { this.ed251id = ed251id; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public String getEd251descr() { return ed251descr; }
	public void setEd251descr(String ed251descr) { this.ed251descr = ed251descr; }
	public Decimal getEd251valor() { return ed251valor; }
	public void setEd251valor(Decimal ed251valor) { this.ed251valor = ed251valor; }
}
