// Stand-in for the core library's record Ea0121 (table Ea0121).
package sam.vo.srf;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa66;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab16;
import sam.vo.cgs.Ab17;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab55;
import sam.vo.cgs.Ab80;

public class Ea0121 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea0121id;
	private Aa30 aa30;
	private Aa60 aa60;
	private Aa66 aa66;
	private Ab10 ab10;
	private Ab13 ab13;
	private Ab15 ab15;
	private Ab16 ab16;
	private Ab17 ab17;
	private Ab19 ab19;
	private Ab20 ab20;
	private Ab36 ab36;
	private Ab40 ab40;
	private Ab50 ab50;
	private Ab54 ab54;
	private Ab55 ab55;
	private Ab80 ab80;
	private Ea40 ea40;
	private Ea601 ea601;

	public Long getEa0121id() { return ea0121id; }
	public void setEa0121id(Long ea0121id) { this.ea0121id = ea0121id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Aa60 getAa60() { return aa60; }
	public void setAa60(Aa60 aa60) { this.aa60 = aa60; }
	public Aa66 getAa66() { return aa66; }
	public void setAa66(Aa66 aa66) { this.aa66 = aa66; }
	public Ab10 getAb10() { return ab10; }
	public void setAb10(Ab10 ab10) { this.ab10 = ab10; }
	public Ab13 getAb13() { return ab13; }
	public void setAb13(Ab13 ab13) { this.ab13 = ab13; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Ab16 getAb16() { return ab16; }
	public void setAb16(Ab16 ab16) { this.ab16 = ab16; }
	public Ab17 getAb17() { return ab17; }
	public void setAb17(Ab17 ab17) { this.ab17 = ab17; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab36 getAb36() { return ab36; }
	public void setAb36(Ab36 ab36) { this.ab36 = ab36; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Ab54 getAb54() { return ab54; }
	public void setAb54(Ab54 ab54) { this.ab54 = ab54; }
	public Ab55 getAb55() { return ab55; }
	public void setAb55(Ab55 ab55) { this.ab55 = ab55; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Ea40 getEa40() { return ea40; }
	public void setEa40(Ea40 ea40) { this.ea40 = ea40; }
	public Ea601 getEa601() { return ea601; }
	public void setEa601(Ea601 ea601) { this.ea601 = ea601; }
}
