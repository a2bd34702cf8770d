// Stand-in for the core library's record Ea0127 (table Ea0127).
package sam.vo.srf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab19;

public class Ea0127 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea0127id;
	private Ab19 ea0127cl;
	private Ab19 ea0127cr;
	private Decimal ea0127valor;

	public Long getEa0127id() { return ea0127id; }
	public void setEa0127id(Long ea0127id) { this.ea0127id = ea0127id; }
	public Ab19 getAb19ByEa0127cl() { return ea0127cl; }
	public void setAb19ByEa0127cl(Ab19 ea0127cl) { this.ea0127cl = ea0127cl; }
	public Ab19 getAb19ByEa0127cr() { return ea0127cr; }
	public void setAb19ByEa0127cr(Ab19 ea0127cr) { this.ea0127cr = ea0127cr; }
	public Decimal getEa0127valor() { return ea0127valor; }
	public void setEa0127valor(Decimal ea0127valor) { this.ea0127valor = ea0127valor; }
}
