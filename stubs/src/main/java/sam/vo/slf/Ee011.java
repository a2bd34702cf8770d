// Stand-in for the core library's record Ee011 (table Ee011).
package sam.vo.slf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab11;

public class Ee011 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ee011id;
	private Ab11 ab11;
	private String ee011obs;
	private Decimal ee011valor;

	public Long getEe011id() { return ee011id; }
	public void setEe011id(Long ee011id) { this.ee011id = ee011id; }
	public Ab11 getAb11() { return ab11; }
	public void setAb11(Ab11 ab11) { this.ab11 = ab11; }
	public String getEe011obs() { return ee011obs; }
	public void setEe011obs(String ee011obs) { this.ee011obs = ee011obs; }
	public Decimal getEe011valor() { return ee011valor; }
	public void setEe011valor(Decimal ee011valor) { this.ee011valor = ee011valor; }
}
