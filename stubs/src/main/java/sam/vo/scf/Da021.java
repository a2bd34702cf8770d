// Stand-in for the core library's record Da021 (table Da021).
package sam.vo.scf;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;

public class Da021 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da021id;
	private Ab20 ab20;
	private Da02 da02;
	private Set<Da0211> da0211s = new LinkedHashSet<>();
	private Decimal da021valor;

	public Long getDa021id() { return da021id; }
	public void setDa021id(Long da021id) { this.da021id = da021id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Set<Da0211> getDa0211s() { return da0211s; }
	public void setDa0211s(Set<Da0211> da0211s) { this.da0211s = da0211s; }
	public Decimal getDa021valor() { return da021valor; }
	public void setDa021valor(Decimal da021valor) { this.da021valor = da021valor; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Da02 da02, Ab20 ab20, Decimal da021valor) {
		this.da02 = da02;
		if (da02 != null && da02.getDa021s() != null && !da02.getDa021s().contains(this)) da02.getDa021s().add(this);
		this.ab20 = ab20;
		this.da021valor = da021valor;
	}
}
