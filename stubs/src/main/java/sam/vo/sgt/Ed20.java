// Stand-in for the core library's record Ed20 (table Ed20).
package sam.vo.sgt;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab15;

public class Ed20 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed20id;
	private Aa65 aa65;
	private String ed20du;
	private Integer ed20nv;
	private Integer ed20reg1100;
	private Integer ed20rega100pc;
	private Integer ed20regc100;
	private Integer ed20regc100pc;
	private Integer ed20regc300;
	private Integer ed20regc350;
	private Integer ed20regc380pc;
	private Integer ed20regc395pc;
	private Integer ed20regc400;
	private Integer ed20regc400pc;
	private Integer ed20regc500;
	private Integer ed20regc500pc;
	private Integer ed20regc800;
	private Integer ed20regc860pc;
	private Integer ed20regd100;
	private Integer ed20regd100pc;
	private Integer ed20regd500;
	private Integer ed20regd500pc;
	private Integer ed20regf100pc;
	private Integer ed20regf550pc;
	private Integer ed20regp100pc;
	private Ab15 ed20tipo;

	public Long getEd20id() { return ed20id; }
	public void setEd20id(Long ed20id) { this.ed20id = ed20id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getEd20du() { return ed20du; }
	public void setEd20du(String ed20du) { this.ed20du = ed20du; }
	public Integer getEd20nv() { return ed20nv; }
	public void setEd20nv(Integer ed20nv) { this.ed20nv = ed20nv; }
	public Integer getEd20reg1100() { return ed20reg1100; }
	public void setEd20reg1100(Integer ed20reg1100) { this.ed20reg1100 = ed20reg1100; }
	public Integer getEd20rega100pc() { return ed20rega100pc; }
	public void setEd20rega100pc(Integer ed20rega100pc) { this.ed20rega100pc = ed20rega100pc; }
	public Integer getEd20regc100() { return ed20regc100; }
	public void setEd20regc100(Integer ed20regc100) { this.ed20regc100 = ed20regc100; }
	public Integer getEd20regc100pc() { return ed20regc100pc; }
	public void setEd20regc100pc(Integer ed20regc100pc) { this.ed20regc100pc = ed20regc100pc; }
	public Integer getEd20regc300() { return ed20regc300; }
	public void setEd20regc300(Integer ed20regc300) { this.ed20regc300 = ed20regc300; }
	public Integer getEd20regc350() { return ed20regc350; }
	public void setEd20regc350(Integer ed20regc350) { this.ed20regc350 = ed20regc350; }
	public Integer getEd20regc380pc() { return ed20regc380pc; }
	public void setEd20regc380pc(Integer ed20regc380pc) { this.ed20regc380pc = ed20regc380pc; }
	public Integer getEd20regc395pc() { return ed20regc395pc; }
	public void setEd20regc395pc(Integer ed20regc395pc) { this.ed20regc395pc = ed20regc395pc; }
	public Integer getEd20regc400() { return ed20regc400; }
	public void setEd20regc400(Integer ed20regc400) { this.ed20regc400 = ed20regc400; }
	public Integer getEd20regc400pc() { return ed20regc400pc; }
	public void setEd20regc400pc(Integer ed20regc400pc) { this.ed20regc400pc = ed20regc400pc; }
	public Integer getEd20regc500() { return ed20regc500; }
	public void setEd20regc500(Integer ed20regc500) { this.ed20regc500 = ed20regc500; }
	public Integer getEd20regc500pc() { return ed20regc500pc; }
	public void setEd20regc500pc(Integer ed20regc500pc) { this.ed20regc500pc = ed20regc500pc; }
	public Integer getEd20regc800() { return ed20regc800; }
	public void setEd20regc800(Integer ed20regc800) { this.ed20regc800 = ed20regc800; }
	public Integer getEd20regc860pc() { return ed20regc860pc; }
	public void setEd20regc860pc(Integer ed20regc860pc) { this.ed20regc860pc = ed20regc860pc; }
	public Integer getEd20regd100() { return ed20regd100; }
	public void setEd20regd100(Integer ed20regd100) { this.ed20regd100 = ed20regd100; }
	public Integer getEd20regd100pc() { return ed20regd100pc; }
	public void setEd20regd100pc(Integer ed20regd100pc) { this.ed20regd100pc = ed20regd100pc; }
	public Integer getEd20regd500() { return ed20regd500; }
	public void setEd20regd500(Integer ed20regd500) { this.ed20regd500 = ed20regd500; }
	public Integer getEd20regd500pc() { return ed20regd500pc; }
	public void setEd20regd500pc(Integer ed20regd500pc) { this.ed20regd500pc = ed20regd500pc; }
	public Integer getEd20regf100pc() { return ed20regf100pc; }
	public void setEd20regf100pc(Integer ed20regf100pc) { this.ed20regf100pc = ed20regf100pc; }
	public Integer getEd20regf550pc() { return ed20regf550pc; }
	public void setEd20regf550pc(Integer ed20regf550pc) { this.ed20regf550pc = ed20regf550pc; }
	public Integer getEd20regp100pc() { return ed20regp100pc; }
	public void setEd20regp100pc(Integer ed20regp100pc) { this.ed20regp100pc = ed20regp100pc; }
	public Ab15 getAb15() { return ed20tipo; }
	public void setAb15(Ab15 ed20tipo) { this.ed20tipo = ed20tipo; }
}
