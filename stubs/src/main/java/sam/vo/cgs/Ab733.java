// Stand-in for the core library's record Ab733 (table Ab733).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;

public class Ab733 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab733id;
	private Aa30 aa30;

	public Long getAb733id() { return ab733id; }
	public void setAb733id(Long ab733id) { this.ab733id = ab733id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
}
