// Stand-in for the core library's record Ea042 (table Ea042).
package sam.vo.srf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab11;

public class Ea042 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea042id;
	private Ab11 ab11;
	private Ea04 ea04;
	private Decimal ea042valor;

	public Long getEa042id() { return ea042id; }
	public void setEa042id(Long ea042id) { this.ea042id = ea042id; }
	public Ab11 getAb11() { return ab11; }
	public void setAb11(Ab11 ab11) { this.ab11 = ab11; }
	public Ea04 getEa04() { return ea04; }
	public void setEa04(Ea04 ea04) { this.ea04 = ea04; }
	public Decimal getEa042valor() { return ea042valor; }
	public void setEa042valor(Decimal ea042valor) { this.ea042valor = ea042valor; }
}
