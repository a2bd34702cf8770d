// Stand-in for the core library's record Da2011 (table Da2011).
package sam.vo.scf;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;

public class Da2011 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da2011id;
	private Ab20 ab20;
	private Da201 da201;
	private Set<Da20111> da20111s = new LinkedHashSet<>();
	private Decimal da2011valor;

	public Long getDa2011id() { return da2011id; }
	public void setDa2011id(Long da2011id) { this.da2011id = da2011id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Set<Da20111> getDa20111s() { return da20111s; }
	public void setDa20111s(Set<Da20111> da20111s) { this.da20111s = da20111s; }
	public Decimal getDa2011valor() { return da2011valor; }
	public void setDa2011valor(Decimal da2011valor) { this.da2011valor = da2011valor; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Da201 da201, Ab20 ab20, Decimal da2011valor) {
		this.da201 = da201;
		if (da201 != null && da201.getDa2011s() != null && !da201.getDa2011s().contains(this)) da201.getDa2011s().add(this);
		this.ab20 = ab20;
		this.da2011valor = da2011valor;
	}
}
