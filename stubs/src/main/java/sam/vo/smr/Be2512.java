// Stand-in for the core library's record Be2512 (table Be2512).
package sam.vo.smr;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab25;

public class Be2512 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be2512id;
	private Ab25 ab25;
	private String be2512minprev;
	private String be2512minreal;

	public Long getBe2512id() { return be2512id; }
	public void setBe2512id(Long be2512id) { this.be2512id = be2512id; }
	public Ab25 getAb25() { return ab25; }
	public void setAb25(Ab25 ab25) { this.ab25 = ab25; }
	public String getBe2512minprev() { return be2512minprev; }
	public void setBe2512minprev(String be2512minprev) { this.be2512minprev = be2512minprev; }
	public String getBe2512minreal() { return be2512minreal; }
	public void setBe2512minreal(String be2512minreal) { this.be2512minreal = be2512minreal; }
}
