// Stand-in for the core library's record Ea0112 (table Ea0112).
package sam.vo.srf;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa66;
import sam.vo.cgs.Ab11;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;

public class Ea0112 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea0112id;
	private Aa66 aa66;
	private Ab11 ab11;
	private Ab15 ab15;
	private Ab19 ab19;
	private Ab20 ab20;
	private Ab36 ab36;
	private Ab40 ab40;
	private Ab50 ab50;
	private Ab54 ab54;
	private Ab80 ab80;
	private Ea011 ea011;
	private String ea0112cano;
	private String ea0112descr;
	private String ea0112num;
	private Integer ea0112uso;
	private Set<Ea01241> ea01241s = new LinkedHashSet<>();
	private Ea40 ea40;

	public Long getEa0112id() { return ea0112id; }
	public void setEa0112id(Long ea0112id) { this.ea0112id = ea0112id; }
	public Aa66 getAa66() { return aa66; }
	public void setAa66(Aa66 aa66) { this.aa66 = aa66; }
	public Ab11 getAb11() { return ab11; }
	public void setAb11(Ab11 ab11) { this.ab11 = ab11; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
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
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Ea011 getEa011() { return ea011; }
	public void setEa011(Ea011 ea011) { this.ea011 = ea011; }
	public String getEa0112cano() { return ea0112cano; }
	public void setEa0112cano(String ea0112cano) { this.ea0112cano = ea0112cano; }
	public String getEa0112descr() { return ea0112descr; }
	public void setEa0112descr(String ea0112descr) { this.ea0112descr = ea0112descr; }
	public String getEa0112num() { return ea0112num; }
	public void setEa0112num(String ea0112num) { this.ea0112num = ea0112num; }
	public Integer getEa0112uso() { return ea0112uso; }
	public void setEa0112uso(Integer ea0112uso) { this.ea0112uso = ea0112uso; }
	public Set<Ea01241> getEa01241s() { return ea01241s; }
	public void setEa01241s(Set<Ea01241> ea01241s) { this.ea01241s = ea01241s; }
	public Ea40 getEa40() { return ea40; }
	public void setEa40(Ea40 ea40) { this.ea40 = ea40; }
}
