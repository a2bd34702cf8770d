// Stand-in for the core library's record Da0211 (table Da0211).
package sam.vo.scf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab40;

public class Da0211 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da0211id;
	private Ab40 ab40;
	private Da021 da021;
	private Decimal da0211valor;

	public Long getDa0211id() { return da0211id; }
	public void setDa0211id(Long da0211id) { this.da0211id = da0211id; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
	public Decimal getDa0211valor() { return da0211valor; }
	public void setDa0211valor(Decimal da0211valor) { this.da0211valor = da0211valor; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Da021 da021, Ab40 ab40, Decimal da0211valor) {
		this.da021 = da021;
		if (da021 != null && da021.getDa0211s() != null && !da021.getDa0211s().contains(this)) da021.getDa0211s().add(this);
		this.ab40 = ab40;
		this.da0211valor = da0211valor;
	}
}
