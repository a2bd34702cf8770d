// Stand-in for the core library's record Ea701 (table Ea701).
package sam.vo.srf;

import sam.types.EntidadeMultitec;

public class Ea701 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea701id;
	private Ea01 ea01;

	public Long getEa701id() { return ea701id; }
	public void setEa701id(Long ea701id) { this.ea701id = ea701id; }
	public Ea01 getEa01() { return ea01; }
	public void setEa01(Ea01 ea01) { this.ea01 = ea01; }
}
