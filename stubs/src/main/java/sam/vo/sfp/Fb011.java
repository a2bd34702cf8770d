// Stand-in for the core library's record Fb011 (table Fb011).
package sam.vo.sfp;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab93;

public class Fb011 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fb011id;
	private Ab20 ab20;
	private Ab93 ab93;
	private Fb01 fb01;
	private Decimal fb011base;
	private Decimal fb011ref;
	private Integer fb011tipo;
	private Decimal fb011valor;

	public Long getFb011id() { return fb011id; }
	public void setFb011id(Long fb011id) { this.fb011id = fb011id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab93 getAb93() { return ab93; }
	public void setAb93(Ab93 ab93) { this.ab93 = ab93; }
	public Fb01 getFb01() { return fb01; }
	public void setFb01(Fb01 fb01) { this.fb01 = fb01; }
	public Decimal getFb011base() { return fb011base; }
	public void setFb011base(Decimal fb011base) { this.fb011base = fb011base; }
	public Decimal getFb011ref() { return fb011ref; }
	public void setFb011ref(Decimal fb011ref) { this.fb011ref = fb011ref; }
	public Integer getFb011tipo() { return fb011tipo; }
	public void setFb011tipo(Integer fb011tipo) { this.fb011tipo = fb011tipo; }
	public Decimal getFb011valor() { return fb011valor; }
	public void setFb011valor(Decimal fb011valor) { this.fb011valor = fb011valor; }
}
