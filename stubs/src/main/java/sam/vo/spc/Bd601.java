// Stand-in for the core library's record Bd601 (table Bd601): an item of an estimated cost calculation - quantity and variable cost per unit.
package sam.vo.spc;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab50;

public class Bd601 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bd601id;
	private Ab50 ab50;
	private Decimal bd601qt;
	private Decimal bd601variavel;

	public Long getBd601id() { return bd601id; }
	public void setBd601id(Long bd601id) { this.bd601id = bd601id; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Decimal getBd601qt() { return bd601qt; }
	public void setBd601qt(Decimal bd601qt) { this.bd601qt = bd601qt; }
	public Decimal getBd601variavel() { return bd601variavel; }
	public void setBd601variavel(Decimal bd601variavel) { this.bd601variavel = bd601variavel; }
}
