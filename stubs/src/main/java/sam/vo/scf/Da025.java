// Stand-in for the core library's record Da025 (table Da025).
package sam.vo.scf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab39;

public class Da025 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da025id;
	private Ab39 ab39;
	private Decimal da025valor;

	public Long getDa025id() { return da025id; }
	public void setDa025id(Long da025id) { this.da025id = da025id; }
	public Ab39 getAb39() { return ab39; }
	public void setAb39(Ab39 ab39) { this.ab39 = ab39; }
	public Decimal getDa025valor() { return da025valor; }
	public void setDa025valor(Decimal da025valor) { this.da025valor = da025valor; }
}
