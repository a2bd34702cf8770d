// Stand-in for the core library's record Ab812 (table Ab812).
package sam.vo.cgs;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab812 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab812id;
	private Ab19 ab19;
	private Decimal ab812taxa;

	public Long getAb812id() { return ab812id; }
	public void setAb812id(Long ab812id) { this.ab812id = ab812id; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Decimal getAb812taxa() { return ab812taxa; }
	public void setAb812taxa(Decimal ab812taxa) { this.ab812taxa = ab812taxa; }
}
