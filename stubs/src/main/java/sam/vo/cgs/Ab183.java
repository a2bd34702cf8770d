// Stand-in for the core library's record Ab183 (table Ab183).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab183 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab183id;
	private Ab02 ab02;
	private Ab15 ab15;
	private Integer ab183campovlr;
	private Integer ab183gerarprev;
	private Integer ab183opcent;
	private Ab19 ab19;
	private Ab20 ab20;
	private Ab31 ab31;
	private Ab40 ab40;
	private Ab49 ab49;
	private Ab80 ab80;

	public Long getAb183id() { return ab183id; }
	public void setAb183id(Long ab183id) { this.ab183id = ab183id; }
	public Ab02 getAb02() { return ab02; }
	public void setAb02(Ab02 ab02) { this.ab02 = ab02; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Integer getAb183campovlr() { return ab183campovlr; }
	public void setAb183campovlr(Integer ab183campovlr) { this.ab183campovlr = ab183campovlr; }
	public Integer getAb183gerarprev() { return ab183gerarprev; }
	public void setAb183gerarprev(Integer ab183gerarprev) { this.ab183gerarprev = ab183gerarprev; }
	public Integer getAb183opcent() { return ab183opcent; }
	public void setAb183opcent(Integer ab183opcent) { this.ab183opcent = ab183opcent; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab31 getAb31() { return ab31; }
	public void setAb31(Ab31 ab31) { this.ab31 = ab31; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
	public Ab49 getAb49() { return ab49; }
	public void setAb49(Ab49 ab49) { this.ab49 = ab49; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
}
