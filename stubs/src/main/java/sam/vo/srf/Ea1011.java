// Stand-in for the core library's record Ea1011 (table Ea1011).
package sam.vo.srf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ea1011 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea1011id;
	private Ea011 ea011;
	private Decimal ea1011qt;

	public Long getEa1011id() { return ea1011id; }
	public void setEa1011id(Long ea1011id) { this.ea1011id = ea1011id; }
	public Ea011 getEa011() { return ea011; }
	public void setEa011(Ea011 ea011) { this.ea011 = ea011; }
	public Decimal getEa1011qt() { return ea1011qt; }
	public void setEa1011qt(Decimal ea1011qt) { this.ea1011qt = ea1011qt; }
}
