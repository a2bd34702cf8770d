// Stand-in for the core library's record Da20131 (table Da20131).
package sam.vo.scf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;

public class Da20131 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da20131id;
	private Ab20 ab20;
	private Ab40 ab40;
	private Da2013 da2013;
	private Decimal da20131valor;

	public Long getDa20131id() { return da20131id; }
	public void setDa20131id(Long da20131id) { this.da20131id = da20131id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
	public Decimal getDa20131valor() { return da20131valor; }
	public void setDa20131valor(Decimal da20131valor) { this.da20131valor = da20131valor; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Da2013 da2013, Ab20 ab20, Decimal da20131valor) {
		this.da2013 = da2013;
		if (da2013 != null && da2013.getDa20131s() != null && !da2013.getDa20131s().contains(this)) da2013.getDa20131s().add(this);
		this.ab20 = ab20;
		this.da20131valor = da20131valor;
	}
}
