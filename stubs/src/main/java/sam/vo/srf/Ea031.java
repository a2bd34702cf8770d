// Stand-in for the core library's record Ea031 (table Ea031).
package sam.vo.srf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;

public class Ea031 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea031id;
	private Ab20 ab20;
	private Ea03 ea03;
	private Decimal ea031valor;

	public Long getEa031id() { return ea031id; }
	public void setEa031id(Long ea031id) { this.ea031id = ea031id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ea03 getEa03() { return ea03; }
	public void setEa03(Ea03 ea03) { this.ea03 = ea03; }
	public Decimal getEa031valor() { return ea031valor; }
	public void setEa031valor(Decimal ea031valor) { this.ea031valor = ea031valor; }
}
