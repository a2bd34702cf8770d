// Stand-in for the core library's record Ab733 (table Ab733).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;

public class Ab733 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab733id;
	/** The process (owner), in the column the client's SQL names (ab733proc). */
	private Ab73 ab733proc;
	/** The user responsible, in the column the client's SQL names (ab733user). */
	private Aa30 ab733user;

	public Long getAb733id() { return ab733id; }
	public void setAb733id(Long ab733id) { this.ab733id = ab733id; }
	public Aa30 getAa30() { return ab733user; }
	public void setAa30(Aa30 aa30) { this.ab733user = aa30; }
}
