// Stand-in for the core library's record Ga011 (table Ga011).
package sam.vo.sge;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa85;

public class Ga011 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ga011id;
	private Aa85 aa85;

	public Long getGa011id() { return ga011id; }
	public void setGa011id(Long ga011id) { this.ga011id = ga011id; }
	public Aa85 getAa85() { return aa85; }
	public void setAa85(Aa85 aa85) { this.aa85 = aa85; }
}
