// Stand-in for the core library's record Dc07 (table Dc07).
package sam.vo.scc;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;

public class Dc07 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long dc07id;
	private Aa65 aa65;
	private Ab02 ab02;
	private Ab15 ab15;
	private Ab19 ab19;
	private Ab31 ab31;
	private Ab49 ab49;
	private Ab80 ab80;
	private Integer dc07campovlr;

	public Long getDc07id() { return dc07id; }
	public void setDc07id(Long dc07id) { this.dc07id = dc07id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab02 getAb02() { return ab02; }
	public void setAb02(Ab02 ab02) { this.ab02 = ab02; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Ab31 getAb31() { return ab31; }
	public void setAb31(Ab31 ab31) { this.ab31 = ab31; }
	public Ab49 getAb49() { return ab49; }
	public void setAb49(Ab49 ab49) { this.ab49 = ab49; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Integer getDc07campovlr() { return dc07campovlr; }
	public void setDc07campovlr(Integer dc07campovlr) { this.dc07campovlr = dc07campovlr; }
}
