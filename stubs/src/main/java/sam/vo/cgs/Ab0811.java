// Stand-in for the core library's record Ab0811 (table Ab0811).
package sam.vo.cgs;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab0811 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab0811id;
	private Ab081 ab081;
	private Decimal ab0811valor;
	private Ab40 ab40;

	public Long getAb0811id() { return ab0811id; }
	public void setAb0811id(Long ab0811id) { this.ab0811id = ab0811id; }
	public Ab081 getAb081() { return ab081; }
	public void setAb081(Ab081 ab081) { this.ab081 = ab081; }
	public Decimal getAb0811valor() { return ab0811valor; }
	public void setAb0811valor(Decimal ab0811valor) { this.ab0811valor = ab0811valor; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
}
