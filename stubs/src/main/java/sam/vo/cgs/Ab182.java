// Stand-in for the core library's record Ab182 (table Ab182).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab182 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab182id;
	private Ab02 ab02;
	private Ab15 ab15;
	private Integer ab182bciss;
	private Integer ab182campovlr;
	private Integer ab182isento;
	private Integer ab182iss;
	private Integer ab182mat;
	private Integer ab182obsvalor;
	private Integer ab182remdev;
	private Integer ab182serv;
	private Integer ab182subemp;
	private Integer ab182txiss;
	private Ab19 ab19;
	private Ab20 ab20;
	private Ab31 ab31;
	private Ab40 ab40;
	private Ab49 ab49;
	private Ab80 ab80;

	public Long getAb182id() { return ab182id; }
	public void setAb182id(Long ab182id) { this.ab182id = ab182id; }
	public Ab02 getAb02() { return ab02; }
	public void setAb02(Ab02 ab02) { this.ab02 = ab02; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Integer getAb182bciss() { return ab182bciss; }
	public void setAb182bciss(Integer ab182bciss) { this.ab182bciss = ab182bciss; }
	public Integer getAb182campovlr() { return ab182campovlr; }
	public void setAb182campovlr(Integer ab182campovlr) { this.ab182campovlr = ab182campovlr; }
	public Integer getAb182isento() { return ab182isento; }
	public void setAb182isento(Integer ab182isento) { this.ab182isento = ab182isento; }
	public Integer getAb182iss() { return ab182iss; }
	public void setAb182iss(Integer ab182iss) { this.ab182iss = ab182iss; }
	public Integer getAb182mat() { return ab182mat; }
	public void setAb182mat(Integer ab182mat) { this.ab182mat = ab182mat; }
	public Integer getAb182obsvalor() { return ab182obsvalor; }
	public void setAb182obsvalor(Integer ab182obsvalor) { this.ab182obsvalor = ab182obsvalor; }
	public Integer getAb182remdev() { return ab182remdev; }
	public void setAb182remdev(Integer ab182remdev) { this.ab182remdev = ab182remdev; }
	public Integer getAb182serv() { return ab182serv; }
	public void setAb182serv(Integer ab182serv) { this.ab182serv = ab182serv; }
	public Integer getAb182subemp() { return ab182subemp; }
	public void setAb182subemp(Integer ab182subemp) { this.ab182subemp = ab182subemp; }
	public Integer getAb182txiss() { return ab182txiss; }
	public void setAb182txiss(Integer ab182txiss) { this.ab182txiss = ab182txiss; }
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
