// Stand-in for the core library's record Da20111 (table Da20111).
package sam.vo.scf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;

public class Da20111 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da20111id;
	private Ab20 ab20;
	private Ab40 ab40;
	private Da2011 da2011;
	private Decimal da20111valor;

	public Long getDa20111id() { return da20111id; }
	public void setDa20111id(Long da20111id) { this.da20111id = da20111id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
	public Decimal getDa20111valor() { return da20111valor; }
	public void setDa20111valor(Decimal da20111valor) { this.da20111valor = da20111valor; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Da2011 da2011, Ab40 ab40, Decimal da20111valor) {
		this.da2011 = da2011;
		if (da2011 != null && da2011.getDa20111s() != null && !da2011.getDa20111s().contains(this)) da2011.getDa20111s().add(this);
		this.ab40 = ab40;
		this.da20111valor = da20111valor;
	}
}
