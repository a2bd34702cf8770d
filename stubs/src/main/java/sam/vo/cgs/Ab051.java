// Stand-in for the core library's record Ab051 (table Ab051).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;

public class Ab051 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab051id;
	private Aa30 aa30;

	public Long getAb051id() { return ab051id; }
	public void setAb051id(Long ab051id) { this.ab051id = ab051id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
}
