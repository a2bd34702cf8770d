// Stand-in for the core library's record Da20111 (table Da20111).
package sam.vo.scf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab40;

public class Da20111 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da20111id;
	private Ab40 ab40;
	private Decimal da20111valor;

	public Long getDa20111id() { return da20111id; }
	public void setDa20111id(Long da20111id) { this.da20111id = da20111id; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
	public Decimal getDa20111valor() { return da20111valor; }
	public void setDa20111valor(Decimal da20111valor) { this.da20111valor = da20111valor; }
}
