// Stand-in for the core library's record Ab4411 (table Ab4411).
package sam.vo.cgs;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab4411 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab4411id;
	private Ab40 ab40;
	private Decimal ab4411taxa;

	public Long getAb4411id() { return ab4411id; }
	public void setAb4411id(Long ab4411id) { this.ab4411id = ab4411id; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
	public Decimal getAb4411taxa() { return ab4411taxa; }
	public void setAb4411taxa(Decimal ab4411taxa) { this.ab4411taxa = ab4411taxa; }
}
