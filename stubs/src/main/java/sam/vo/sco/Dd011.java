// Stand-in for the core library's record Dd011 (table Dd011).
package sam.vo.sco;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab40;

public class Dd011 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long dd011id;
	private Ab40 ab40;
	private Decimal dd011valor;

	public Long getDd011id() { return dd011id; }
	public void setDd011id(Long dd011id) { this.dd011id = dd011id; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
	public Decimal getDd011valor() { return dd011valor; }
	public void setDd011valor(Decimal dd011valor) { this.dd011valor = dd011valor; }
}
