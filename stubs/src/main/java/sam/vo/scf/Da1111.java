// Stand-in for the core library's record Da1111 (table Da1111).
package sam.vo.scf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab40;

public class Da1111 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da1111id;
	private Ab40 ab40;
	private Da111 da111;
	private Decimal da1111valor;

	public Long getDa1111id() { return da1111id; }
	public void setDa1111id(Long da1111id) { this.da1111id = da1111id; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
	public Decimal getDa1111valor() { return da1111valor; }
	public void setDa1111valor(Decimal da1111valor) { this.da1111valor = da1111valor; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Da111 da111, Ab40 ab40, Decimal da1111valor) {
		this.da111 = da111;
		if (da111 != null && da111.getDa1111s() != null && !da111.getDa1111s().contains(this)) da111.getDa1111s().add(this);
		this.ab40 = ab40;
		this.da1111valor = da1111valor;
	}
}
