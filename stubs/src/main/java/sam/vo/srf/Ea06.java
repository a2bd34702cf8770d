// Stand-in for the core library's record Ea06 (table Ea06).
package sam.vo.srf;

import sam.types.EntidadeMultitec;
import sam.vo.scf.Da02;

public class Ea06 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea06id;
	private Da02 da02;

	public Long getEa06id() { return ea06id; }
	public void setEa06id(Long ea06id) { this.ea06id = ea06id; }
	public Da02 getDa02() { return da02; }
	public void setDa02(Da02 da02) { this.da02 = da02; }
}
