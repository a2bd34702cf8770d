// Stand-in for the core library's record Ab961 (table Ab961).
package sam.vo.cgs;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab961 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab961id;
	private Ab93 ab93;
	private Decimal ab961vlrref;

	public Long getAb961id() { return ab961id; }
	public void setAb961id(Long ab961id) { this.ab961id = ab961id; }
	public Ab93 getAb93() { return ab93; }
	public void setAb93(Ab93 ab93) { this.ab93 = ab93; }
	public Decimal getAb961vlrref() { return ab961vlrref; }
	public void setAb961vlrref(Decimal ab961vlrref) { this.ab961vlrref = ab961vlrref; }
}
