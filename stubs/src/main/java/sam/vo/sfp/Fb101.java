// Stand-in for the core library's record Fb101 (table Fb101).
package sam.vo.sfp;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab93;

public class Fb101 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fb101id;
	private Ab93 ab93;
	private Fb01 fb01;
	private Fb10 fb10;
	private String fb101descr;
	private Decimal fb101ref;
	private Decimal fb101valor;

	public Long getFb101id() { return fb101id; }
	public void setFb101id(Long fb101id) { this.fb101id = fb101id; }
	public Ab93 getAb93() { return ab93; }
	public void setAb93(Ab93 ab93) { this.ab93 = ab93; }
	public Fb01 getFb01() { return fb01; }
	public void setFb01(Fb01 fb01) { this.fb01 = fb01; }
	public Fb10 getFb10() { return fb10; }
	public void setFb10(Fb10 fb10) { this.fb10 = fb10; }
	public String getFb101descr() { return fb101descr; }
	public void setFb101descr(String fb101descr) { this.fb101descr = fb101descr; }
	public Decimal getFb101ref() { return fb101ref; }
	public void setFb101ref(Decimal fb101ref) { this.fb101ref = fb101ref; }
	public Decimal getFb101valor() { return fb101valor; }
	public void setFb101valor(Decimal fb101valor) { this.fb101valor = fb101valor; }
}
