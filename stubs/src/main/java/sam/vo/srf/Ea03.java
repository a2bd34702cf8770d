// Stand-in for the core library's record Ea03 (table Ea03).
package sam.vo.srf;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa70;
import sam.vo.cgs.Ab14;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab38;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab60;
import sam.vo.scf.Da40;
import sam.vo.sgc.Eb04;

public class Ea03 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea03id;
	private Aa65 aa65;
	private Aa70 aa70;
	private Ab14 ab14;
	private Ab18 ab18;
	private Ab31 ab31;
	private Ab38 ab38;
	private Ab45 ab45;
	private Ab60 ab60;
	private Da40 da40;
	private Set<Ea011> ea011s = new LinkedHashSet<>();
	private Set<Ea012> ea012s = new LinkedHashSet<>();
	private Set<Ea013> ea013s = new LinkedHashSet<>();
	private Set<Ea014> ea014s = new LinkedHashSet<>();
	private Set<Ea015> ea015s = new LinkedHashSet<>();
	private Set<Ea016> ea016s = new LinkedHashSet<>();
	private Set<Ea017> ea017s = new LinkedHashSet<>();
	private Set<Ea018> ea018s = new LinkedHashSet<>();
	private Set<Ea019> ea019s = new LinkedHashSet<>();
	private Set<Ea031> ea031s = new LinkedHashSet<>();
	private Integer ea03ci;
	private Integer ea03ctacc;
	private Ab21 ea03ctacred;
	private Ab21 ea03ctadeb;
	private String ea03hist;
	private Integer ea03lct;
	private Integer ea03origem;
	private Set<Ea03> ea03s = new LinkedHashSet<>();
	private Integer ea03slf;
	private Decimal ea03valor;
	private Set<Ea04> ea04s = new LinkedHashSet<>();
	private Set<Ea05> ea05s = new LinkedHashSet<>();
	private Set<Ea07> ea07s = new LinkedHashSet<>();
	private Eb04 eb04;

	public Long getEa03id() { return ea03id; }
	public void setEa03id(Long ea03id) { this.ea03id = ea03id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Aa70 getAa70() { return aa70; }
	public void setAa70(Aa70 aa70) { this.aa70 = aa70; }
	public Ab14 getAb14() { return ab14; }
	public void setAb14(Ab14 ab14) { this.ab14 = ab14; }
	public Ab18 getAb18() { return ab18; }
	public void setAb18(Ab18 ab18) { this.ab18 = ab18; }
	public Ab31 getAb31() { return ab31; }
	public void setAb31(Ab31 ab31) { this.ab31 = ab31; }
	public Ab38 getAb38() { return ab38; }
	public void setAb38(Ab38 ab38) { this.ab38 = ab38; }
	public Ab45 getAb45() { return ab45; }
	public void setAb45(Ab45 ab45) { this.ab45 = ab45; }
	public Ab60 getAb60() { return ab60; }
	public void setAb60(Ab60 ab60) { this.ab60 = ab60; }
	public Da40 getDa40() { return da40; }
	public void setDa40(Da40 da40) { this.da40 = da40; }
	public Set<Ea011> getEa011s() { return ea011s; }
	public void setEa011s(Set<Ea011> ea011s) { this.ea011s = ea011s; }
	public Set<Ea012> getEa012s() { return ea012s; }
	public void setEa012s(Set<Ea012> ea012s) { this.ea012s = ea012s; }
	public Set<Ea013> getEa013s() { return ea013s; }
	public void setEa013s(Set<Ea013> ea013s) { this.ea013s = ea013s; }
	public Set<Ea014> getEa014s() { return ea014s; }
	public void setEa014s(Set<Ea014> ea014s) { this.ea014s = ea014s; }
	public Set<Ea015> getEa015s() { return ea015s; }
	public void setEa015s(Set<Ea015> ea015s) { this.ea015s = ea015s; }
	public Set<Ea016> getEa016s() { return ea016s; }
	public void setEa016s(Set<Ea016> ea016s) { this.ea016s = ea016s; }
	public Set<Ea017> getEa017s() { return ea017s; }
	public void setEa017s(Set<Ea017> ea017s) { this.ea017s = ea017s; }
	public Set<Ea018> getEa018s() { return ea018s; }
	public void setEa018s(Set<Ea018> ea018s) { this.ea018s = ea018s; }
	public Set<Ea019> getEa019s() { return ea019s; }
	public void setEa019s(Set<Ea019> ea019s) { this.ea019s = ea019s; }
	public Set<Ea031> getEa031s() { return ea031s; }
	public void setEa031s(Set<Ea031> ea031s) { this.ea031s = ea031s; }
	public void addToEa031s(Ea031 ea031) { ea031s.add(ea031); }
	public Integer getEa03ci() { return ea03ci; }
	public void setEa03ci(Integer ea03ci) { this.ea03ci = ea03ci; }
	public Integer getEa03ctacc() { return ea03ctacc; }
	public void setEa03ctacc(Integer ea03ctacc) { this.ea03ctacc = ea03ctacc; }
	public Ab21 getAb21ByEa03ctacred() { return ea03ctacred; }
	public void setAb21ByEa03ctacred(Ab21 ea03ctacred) { this.ea03ctacred = ea03ctacred; }
	public Ab21 getAb21ByEa03ctadeb() { return ea03ctadeb; }
	public void setAb21ByEa03ctadeb(Ab21 ea03ctadeb) { this.ea03ctadeb = ea03ctadeb; }
	public String getEa03hist() { return ea03hist; }
	public void setEa03hist(String ea03hist) { this.ea03hist = ea03hist; }
	public Integer getEa03lct() { return ea03lct; }
	public void setEa03lct(Integer ea03lct) { this.ea03lct = ea03lct; }
	public Integer getEa03origem() { return ea03origem; }
	public void setEa03origem(Integer ea03origem) { this.ea03origem = ea03origem; }
	public Set<Ea03> getEa03s() { return ea03s; }
	public void setEa03s(Set<Ea03> ea03s) { this.ea03s = ea03s; }
	public Integer getEa03slf() { return ea03slf; }
	public void setEa03slf(Integer ea03slf) { this.ea03slf = ea03slf; }
	public Decimal getEa03valor() { return ea03valor; }
	public void setEa03valor(Decimal ea03valor) { this.ea03valor = ea03valor; }
	public Set<Ea04> getEa04s() { return ea04s; }
	public void setEa04s(Set<Ea04> ea04s) { this.ea04s = ea04s; }
	public Set<Ea05> getEa05s() { return ea05s; }
	public void setEa05s(Set<Ea05> ea05s) { this.ea05s = ea05s; }
	public Set<Ea07> getEa07s() { return ea07s; }
	public void setEa07s(Set<Ea07> ea07s) { this.ea07s = ea07s; }
	public Eb04 getEb04() { return eb04; }
	public void setEb04(Eb04 eb04) { this.eb04 = eb04; }
}
