// Stand-in for the core library's record Ab08 (table Ab08).
package sam.vo.cgs;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa64;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa66;

public class Ab08 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab08id;
	private Aa60 aa60;
	private Aa601 aa601;
	private Aa64 aa64;
	private Aa65 aa65;
	private Aa66 aa66;
	private Ab02 ab02;
	private Ab07 ab07;
	private Set<Ab081> ab081s = new LinkedHashSet<>();
	private Set<Ab082> ab082s = new LinkedHashSet<>();
	private Integer ab08ci;
	private Date ab08data;
	private Date ab08di;
	private Date ab08dtemis;
	private String ab08du;
	private String ab08historico;
	private Ab19 ab08local;
	private Integer ab08num;
	private Integer ab08nv;
	private Ab19 ab08oper;
	private Decimal ab08vlr;
	private Ab15 ab15;
	private Ab20 ab20;
	private Ab21 ab21;
	private Ab23 ab23;
	private Ab25 ab25;
	private Ab36 ab36;
	private Ab40 ab40;
	private Ab50 ab50;
	private Ab54 ab54;
	private Ab80 ab80;
	private Ab83 ab83;

	public Long getAb08id() { return ab08id; }
	public void setAb08id(Long ab08id) { this.ab08id = ab08id; }
	public Aa60 getAa60() { return aa60; }
	public void setAa60(Aa60 aa60) { this.aa60 = aa60; }
	public Aa601 getAa601() { return aa601; }
	public void setAa601(Aa601 aa601) { this.aa601 = aa601; }
	public Aa64 getAa64() { return aa64; }
	public void setAa64(Aa64 aa64) { this.aa64 = aa64; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Aa66 getAa66() { return aa66; }
	public void setAa66(Aa66 aa66) { this.aa66 = aa66; }
	public Ab02 getAb02() { return ab02; }
	public void setAb02(Ab02 ab02) { this.ab02 = ab02; }
	public Ab07 getAb07() { return ab07; }
	public void setAb07(Ab07 ab07) { this.ab07 = ab07; }
	public Set<Ab081> getAb081s() { return ab081s; }
	public void setAb081s(Set<Ab081> ab081s) { this.ab081s = ab081s; }
	public void addToAb081s(Ab081 ab081) { ab081s.add(ab081); }
	public Set<Ab082> getAb082s() { return ab082s; }
	public void setAb082s(Set<Ab082> ab082s) { this.ab082s = ab082s; }
	public void addToAb082s(Ab082 ab082) { ab082s.add(ab082); }
	public Integer getAb08ci() { return ab08ci; }
	public void setAb08ci(Integer ab08ci) { this.ab08ci = ab08ci; }
	public Date getAb08data() { return ab08data; }
	public void setAb08data(Date ab08data) { this.ab08data = ab08data; }
	public Date getAb08di() { return ab08di; }
	public void setAb08di(Date ab08di) { this.ab08di = ab08di; }
	public Date getAb08dtemis() { return ab08dtemis; }
	public void setAb08dtemis(Date ab08dtemis) { this.ab08dtemis = ab08dtemis; }
	public String getAb08du() { return ab08du; }
	public void setAb08du(String ab08du) { this.ab08du = ab08du; }
	public String getAb08historico() { return ab08historico; }
	public void setAb08historico(String ab08historico) { this.ab08historico = ab08historico; }
	public Ab19 getAb19ByAb08local() { return ab08local; }
	public void setAb19ByAb08local(Ab19 ab08local) { this.ab08local = ab08local; }
	public Integer getAb08num() { return ab08num; }
	public void setAb08num(Integer ab08num) { this.ab08num = ab08num; }
	public Integer getAb08nv() { return ab08nv; }
	public void setAb08nv(Integer ab08nv) { this.ab08nv = ab08nv; }
	public Ab19 getAb19ByAb08oper() { return ab08oper; }
	public void setAb19ByAb08oper(Ab19 ab08oper) { this.ab08oper = ab08oper; }
	public Decimal getAb08vlr() { return ab08vlr; }
	public void setAb08vlr(Decimal ab08vlr) { this.ab08vlr = ab08vlr; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab21 getAb21() { return ab21; }
	public void setAb21(Ab21 ab21) { this.ab21 = ab21; }
	public Ab23 getAb23() { return ab23; }
	public void setAb23(Ab23 ab23) { this.ab23 = ab23; }
	public Ab25 getAb25() { return ab25; }
	public void setAb25(Ab25 ab25) { this.ab25 = ab25; }
	public Ab36 getAb36() { return ab36; }
	public void setAb36(Ab36 ab36) { this.ab36 = ab36; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Ab54 getAb54() { return ab54; }
	public void setAb54(Ab54 ab54) { this.ab54 = ab54; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Ab83 getAb83() { return ab83; }
	public void setAb83(Ab83 ab83) { this.ab83 = ab83; }
}
