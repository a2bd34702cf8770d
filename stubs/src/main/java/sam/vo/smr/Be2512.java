// Stand-in for the core library's record Be2512 (table Be2512).
package sam.vo.smr;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab25;

public class Be2512 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be2512id;
	private Ab25 ab25;
	private Be251 be251;
	private Integer be2512minprev;
	private Integer be2512minreal;

	public Long getBe2512id() { return be2512id; }
	public void setBe2512id(Long be2512id) { this.be2512id = be2512id; }
	public Ab25 getAb25() { return ab25; }
	public void setAb25(Ab25 ab25) { this.ab25 = ab25; }
	public Integer getBe2512minprev() { return be2512minprev; }
	public void setBe2512minprev(Integer be2512minprev) { this.be2512minprev = be2512minprev; }
	public Integer getBe2512minreal() { return be2512minreal; }
	public void setBe2512minreal(Integer be2512minreal) { this.be2512minreal = be2512minreal; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Be251 be251, Ab25 ab25, Integer be2512minprev, Integer be2512minreal) {
		this.be251 = be251;
		if (be251 != null && be251.getBe2512s() != null && !be251.getBe2512s().contains(this)) be251.getBe2512s().add(this);
		this.ab25 = ab25;
		this.be2512minprev = be2512minprev;
		this.be2512minreal = be2512minreal;
	}
}
