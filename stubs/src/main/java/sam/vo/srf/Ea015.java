// Stand-in for the core library's record Ea015 (table Ea015).
package sam.vo.srf;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa66;
import sam.vo.cgs.Ab05;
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
import sam.vo.spp.Ba011;

public class Ea015 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea015id;
	private Aa30 aa30;
	private Aa60 aa60;
	private Aa66 aa66;
	private Ab05 ab05;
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
	private Ba011 ba011;
	private Set<Ea0111> ea0111s = new LinkedHashSet<>();
	private Set<Ea0112> ea0112s = new LinkedHashSet<>();
	private Set<Ea0113> ea0113s = new LinkedHashSet<>();
	private Set<Ea0114> ea0114s = new LinkedHashSet<>();
	private Set<Ea0115> ea0115s = new LinkedHashSet<>();
	private Set<Ea0121> ea0121s = new LinkedHashSet<>();
	private Set<Ea0122> ea0122s = new LinkedHashSet<>();
	private Set<Ea0123> ea0123s = new LinkedHashSet<>();
	private Set<Ea01241> ea01241s = new LinkedHashSet<>();
	private Set<Ea0124> ea0124s = new LinkedHashSet<>();
	private Set<Ea0125> ea0125s = new LinkedHashSet<>();
	private Set<Ea0127> ea0127s = new LinkedHashSet<>();
	private Set<Ea0128> ea0128s = new LinkedHashSet<>();
	private Set<Ea0129> ea0129s = new LinkedHashSet<>();
	private Set<Ea0151> ea0151s = new LinkedHashSet<>();
	private Decimal ea015valor;
	private Integer ea015versao;
	private Set<Ea031> ea031s = new LinkedHashSet<>();
	private Set<Ea041> ea041s = new LinkedHashSet<>();
	private Set<Ea042> ea042s = new LinkedHashSet<>();
	private Ea601 ea601;

	public Long getEa015id() { return ea015id; }
	public void setEa015id(Long ea015id) { this.ea015id = ea015id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Aa60 getAa60() { return aa60; }
	public void setAa60(Aa60 aa60) { this.aa60 = aa60; }
	public Aa66 getAa66() { return aa66; }
	public void setAa66(Aa66 aa66) { this.aa66 = aa66; }
	public Ab05 getAb05() { return ab05; }
	public void setAb05(Ab05 ab05) { this.ab05 = ab05; }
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
	public Ba011 getBa011() { return ba011; }
	public void setBa011(Ba011 ba011) { this.ba011 = ba011; }
	public Set<Ea0111> getEa0111s() { return ea0111s; }
	public void setEa0111s(Set<Ea0111> ea0111s) { this.ea0111s = ea0111s; }
	public Set<Ea0112> getEa0112s() { return ea0112s; }
	public void setEa0112s(Set<Ea0112> ea0112s) { this.ea0112s = ea0112s; }
	public Set<Ea0113> getEa0113s() { return ea0113s; }
	public void setEa0113s(Set<Ea0113> ea0113s) { this.ea0113s = ea0113s; }
	public Set<Ea0114> getEa0114s() { return ea0114s; }
	public void setEa0114s(Set<Ea0114> ea0114s) { this.ea0114s = ea0114s; }
	public Set<Ea0115> getEa0115s() { return ea0115s; }
	public void setEa0115s(Set<Ea0115> ea0115s) { this.ea0115s = ea0115s; }
	public Set<Ea0121> getEa0121s() { return ea0121s; }
	public void setEa0121s(Set<Ea0121> ea0121s) { this.ea0121s = ea0121s; }
	public Set<Ea0122> getEa0122s() { return ea0122s; }
	public void setEa0122s(Set<Ea0122> ea0122s) { this.ea0122s = ea0122s; }
	public Set<Ea0123> getEa0123s() { return ea0123s; }
	public void setEa0123s(Set<Ea0123> ea0123s) { this.ea0123s = ea0123s; }
	public Set<Ea01241> getEa01241s() { return ea01241s; }
	public void setEa01241s(Set<Ea01241> ea01241s) { this.ea01241s = ea01241s; }
	public Set<Ea0124> getEa0124s() { return ea0124s; }
	public void setEa0124s(Set<Ea0124> ea0124s) { this.ea0124s = ea0124s; }
	public Set<Ea0125> getEa0125s() { return ea0125s; }
	public void setEa0125s(Set<Ea0125> ea0125s) { this.ea0125s = ea0125s; }
	public Set<Ea0127> getEa0127s() { return ea0127s; }
	public void setEa0127s(Set<Ea0127> ea0127s) { this.ea0127s = ea0127s; }
	public Set<Ea0128> getEa0128s() { return ea0128s; }
	public void setEa0128s(Set<Ea0128> ea0128s) { this.ea0128s = ea0128s; }
	public Set<Ea0129> getEa0129s() { return ea0129s; }
	public void setEa0129s(Set<Ea0129> ea0129s) { this.ea0129s = ea0129s; }
	public Set<Ea0151> getEa0151s() { return ea0151s; }
	public void setEa0151s(Set<Ea0151> ea0151s) { this.ea0151s = ea0151s; }
	public void addToEa0151s(Ea0151 ea0151) { ea0151s.add(ea0151); }
	public Decimal getEa015valor() { return ea015valor; }
	public void setEa015valor(Decimal ea015valor) { this.ea015valor = ea015valor; }
	public Integer getEa015versao() { return ea015versao; }
	public void setEa015versao(Integer ea015versao) { this.ea015versao = ea015versao; }
	public Set<Ea031> getEa031s() { return ea031s; }
	public void setEa031s(Set<Ea031> ea031s) { this.ea031s = ea031s; }
	public Set<Ea041> getEa041s() { return ea041s; }
	public void setEa041s(Set<Ea041> ea041s) { this.ea041s = ea041s; }
	public Set<Ea042> getEa042s() { return ea042s; }
	public void setEa042s(Set<Ea042> ea042s) { this.ea042s = ea042s; }
	public Ea601 getEa601() { return ea601; }
	public void setEa601(Ea601 ea601) { this.ea601 = ea601; }
}
