// Stand-in for the core library's record Da303 (table Da303).
package sam.vo.scf;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;

public class Da303 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da303id;
	private Ab20 ab20;
	private Da30 da30;
	private Set<Da3031> da3031s = new LinkedHashSet<>();
	private Decimal da303valor;

	public Long getDa303id() { return da303id; }
	public void setDa303id(Long da303id) { this.da303id = da303id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Da30 getDa30() { return da30; }
	public void setDa30(Da30 da30) { this.da30 = da30; }
	public Set<Da3031> getDa3031s() { return da3031s; }
	public void setDa3031s(Set<Da3031> da3031s) { this.da3031s = da3031s; }
	public void addToDa3031s(Da3031 da3031) { da3031s.add(da3031); }
	public Decimal getDa303valor() { return da303valor; }
	public void setDa303valor(Decimal da303valor) { this.da303valor = da303valor; }
}
