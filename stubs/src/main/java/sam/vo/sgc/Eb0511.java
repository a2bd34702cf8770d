// Stand-in for the core library's record Eb0511 (table Eb0511).
package sam.vo.sgc;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;

/**
 * Plain record whose Eb051 link is set only through setEb051.
 */
public class Eb0511 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb0511id;
	private Ab20 ab20;
	private Eb051 eb051;
	private Decimal eb0511valor;

	public Long getEb0511id() { return eb0511id; }
	public void setEb0511id(Long eb0511id) { this.eb0511id = eb0511id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Eb051 getEb051() { return eb051; }
	public void setEb051(Eb051 eb051) { this.eb051 = eb051; }
	public Decimal getEb0511valor() { return eb0511valor; }
	public void setEb0511valor(Decimal eb0511valor) { this.eb0511valor = eb0511valor; }
}
