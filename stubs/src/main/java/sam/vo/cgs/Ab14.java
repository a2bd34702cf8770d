// Stand-in for the core library's record Ab14 (table Ab14).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab14 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab14id;
	private Aa65 aa65;
	private String ab14codigo;
	private String ab14descr;
	private String ab14du;
	private Integer ab14nv;
	private Integer ab14reg50;
	private Integer ab14reg51;
	private Integer ab14reg53;
	private Integer ab14reg54;
	private Integer ab14reg60;
	private Integer ab14reg61;
	private Integer ab14reg70;
	private Integer ab14reg71;
	private Integer ab14reg85;
	private Integer ab14reg88;

	public Long getAb14id() { return ab14id; }
	public void setAb14id(Long ab14id) { this.ab14id = ab14id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getAb14codigo() { return ab14codigo; }
	public void setAb14codigo(String ab14codigo) { this.ab14codigo = ab14codigo; }
	public String getAb14descr() { return ab14descr; }
	public void setAb14descr(String ab14descr) { this.ab14descr = ab14descr; }
	public String getAb14du() { return ab14du; }
	public void setAb14du(String ab14du) { this.ab14du = ab14du; }
	public Integer getAb14nv() { return ab14nv; }
	public void setAb14nv(Integer ab14nv) { this.ab14nv = ab14nv; }
	public Integer getAb14reg50() { return ab14reg50; }
	public void setAb14reg50(Integer ab14reg50) { this.ab14reg50 = ab14reg50; }
	public Integer getAb14reg51() { return ab14reg51; }
	public void setAb14reg51(Integer ab14reg51) { this.ab14reg51 = ab14reg51; }
	public Integer getAb14reg53() { return ab14reg53; }
	public void setAb14reg53(Integer ab14reg53) { this.ab14reg53 = ab14reg53; }
	public Integer getAb14reg54() { return ab14reg54; }
	public void setAb14reg54(Integer ab14reg54) { this.ab14reg54 = ab14reg54; }
	public Integer getAb14reg60() { return ab14reg60; }
	public void setAb14reg60(Integer ab14reg60) { this.ab14reg60 = ab14reg60; }
	public Integer getAb14reg61() { return ab14reg61; }
	public void setAb14reg61(Integer ab14reg61) { this.ab14reg61 = ab14reg61; }
	public Integer getAb14reg70() { return ab14reg70; }
	public void setAb14reg70(Integer ab14reg70) { this.ab14reg70 = ab14reg70; }
	public Integer getAb14reg71() { return ab14reg71; }
	public void setAb14reg71(Integer ab14reg71) { this.ab14reg71 = ab14reg71; }
	public Integer getAb14reg85() { return ab14reg85; }
	public void setAb14reg85(Integer ab14reg85) { this.ab14reg85 = ab14reg85; }
	public Integer getAb14reg88() { return ab14reg88; }
	public void setAb14reg88(Integer ab14reg88) { this.ab14reg88 = ab14reg88; }
}
