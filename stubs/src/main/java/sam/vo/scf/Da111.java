// Stand-in for the core library's record Da111 (table Da111).
package sam.vo.scf;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;

public class Da111 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da111id;
	private Ab20 ab20;
	private Da11 da11;
	private Set<Da1111> da1111s = new LinkedHashSet<>();
	private Decimal da111valor;

	public Long getDa111id() { return da111id; }
	public void setDa111id(Long da111id) { this.da111id = da111id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Set<Da1111> getDa1111s() { return da1111s; }
	public void setDa1111s(Set<Da1111> da1111s) { this.da1111s = da1111s; }
	public void addToDa1111s(Da1111 da1111) { da1111s.add(da1111); }
	public Decimal getDa111valor() { return da111valor; }
	public void setDa111valor(Decimal da111valor) { this.da111valor = da111valor; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Da11 da11, Ab20 ab20, Decimal da111valor) {
		this.da11 = da11;
		if (da11 != null && da11.getDa111s() != null && !da11.getDa111s().contains(this)) da11.getDa111s().add(this);
		this.ab20 = ab20;
		this.da111valor = da111valor;
	}
}
