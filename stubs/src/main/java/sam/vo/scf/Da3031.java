// Stand-in for the core library's record Da3031 (table Da3031).
package sam.vo.scf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab40;

public class Da3031 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da3031id;
	private Ab40 ab40;
	private Da303 da303;
	private Decimal da3031valor;

	public Long getDa3031id() { return da3031id; }
	public void setDa3031id(Long da3031id) { this.da3031id = da3031id; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
	public Da303 getDa303() { return da303; }
	public void setDa303(Da303 da303) { this.da303 = da303; }
	public Decimal getDa3031valor() { return da3031valor; }
	public void setDa3031valor(Decimal da3031valor) { this.da3031valor = da3031valor; }
}
