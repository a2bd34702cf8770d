// Stand-in for the core library's record Ea011 (table Ea011).
package sam.vo.srf;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa70;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab14;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab16;
import sam.vo.cgs.Ab17;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab37;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab55;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da40;
import sam.vo.scv.Cb021;
import sam.vo.spp.Ba011;

public class Ea011 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea011id;
	private Aa65 aa65;
	private Aa70 aa70;
	private Ab10 ab10;
	private Ab13 ab13;
	private Ab14 ab14;
	private Ab15 ab15;
	private Ab16 ab16;
	private Ab17 ab17;
	private Ab18 ab18;
	private Ab20 ab20;
	private Ab31 ab31;
	private Ab36 ab36;
	private Ab37 ab37;
	private Ab40 ab40;
	private Ab45 ab45;
	private Ab54 ab54;
	private Ab55 ab55;
	private Ab60 ab60;
	private Ab80 ab80;
	private Ba011 ba011;
	private Cb021 cb021;
	private Da40 da40;
	private Ea011 ea011;
	private Set<Ea0111> ea0111s = new LinkedHashSet<>();
	private Set<Ea0112> ea0112s = new LinkedHashSet<>();
	private Set<Ea0113> ea0113s = new LinkedHashSet<>();
	private Set<Ea0114> ea0114s = new LinkedHashSet<>();
	private Set<Ea0115> ea0115s = new LinkedHashSet<>();
	private String ea011aliqecf;
	private Integer ea011ci;
	private Integer ea011clasreceita;
	private String ea011cnpjfab;
	private String ea011codagreg;
	private Ab19 ea011codbccred;
	private String ea011codenqlegal;
	private String ea011codif;
	private Integer ea011codtribiss;
	private String ea011complem;
	private Ab19 ea011csosn;
	private Ab19 ea011cstcofins;
	private Ab19 ea011csticms;
	private Ab19 ea011cstipi;
	private Ab19 ea011cstpis;
	private String ea011descr;
	private Ea01 ea011doc;
	private Ea01 ea011docult;
	private Date ea011dtentrega;
	private Date ea011dtfabric;
	private Date ea011dtlivre0;
	private Date ea011dtvalid;
	private String ea011espec;
	private Integer ea011formula;
	private Integer ea011incentivo;
	private Integer ea011indescala;
	private Integer ea011indiciss;
	private Ab50 ea011item;
	private Integer ea011itematend;
	private Ab19 ea011local;
	private String ea011lote;
	private Integer ea011motdeso;
	private String ea011msg;
	private Ab19 ea011natoper;
	private Integer ea011num;
	private Integer ea011origemcred;
	private String ea011pedcli;
	private Decimal ea011precomax;
	private Decimal ea011precomin;
	private Set<Ea011> ea011s = new LinkedHashSet<>();
	private Integer ea011seq;
	private Integer ea011seqpedcli;
	private String ea011serie;
	private Integer ea011soma;
	private String ea011strlivre0;
	private String ea011strnaosoma;
	private String ea011tanque;
	private Integer ea011ti;
	private String ea011totecf;
	private Decimal ea011txcomis0;
	private Decimal ea011txcomis1;
	private Decimal ea011txcomis2;
	private Decimal ea011txcomis3;
	private Decimal ea011txcomis4;
	private String ea011umc;
	private String ea011umf;
	private String ea011umt;
	private String ea011umu;
	private String ea011umv;
	private Integer ea011versao;
	private Decimal ea011vlr0;
	private Decimal ea011vlr1;
	private Decimal ea011vlr10;
	private Decimal ea011vlr100;
	private Decimal ea011vlr101;
	private Decimal ea011vlr102;
	private Decimal ea011vlr103;
	private Decimal ea011vlr104;
	private Decimal ea011vlr105;
	private Decimal ea011vlr106;
	private Decimal ea011vlr107;
	private Decimal ea011vlr108;
	private Decimal ea011vlr109;
	private Decimal ea011vlr11;
	private Decimal ea011vlr110;
	private Decimal ea011vlr111;
	private Decimal ea011vlr112;
	private Decimal ea011vlr113;
	private Decimal ea011vlr114;
	private Decimal ea011vlr115;
	private Decimal ea011vlr116;
	private Decimal ea011vlr117;
	private Decimal ea011vlr118;
	private Decimal ea011vlr119;
	private Decimal ea011vlr12;
	private Decimal ea011vlr120;
	private Decimal ea011vlr121;
	private Decimal ea011vlr122;
	private Decimal ea011vlr123;
	private Decimal ea011vlr124;
	private Decimal ea011vlr125;
	private Decimal ea011vlr126;
	private Decimal ea011vlr127;
	private Decimal ea011vlr128;
	private Decimal ea011vlr129;
	private Decimal ea011vlr13;
	private Decimal ea011vlr14;
	private Decimal ea011vlr15;
	private Decimal ea011vlr16;
	private Decimal ea011vlr17;
	private Decimal ea011vlr18;
	private Decimal ea011vlr19;
	private Decimal ea011vlr2;
	private Decimal ea011vlr20;
	private Decimal ea011vlr21;
	private Decimal ea011vlr22;
	private Decimal ea011vlr23;
	private Decimal ea011vlr24;
	private Decimal ea011vlr25;
	private Decimal ea011vlr26;
	private Decimal ea011vlr27;
	private Decimal ea011vlr28;
	private Decimal ea011vlr29;
	private Decimal ea011vlr3;
	private Decimal ea011vlr30;
	private Decimal ea011vlr31;
	private Decimal ea011vlr32;
	private Decimal ea011vlr33;
	private Decimal ea011vlr34;
	private Decimal ea011vlr35;
	private Decimal ea011vlr36;
	private Decimal ea011vlr37;
	private Decimal ea011vlr38;
	private Decimal ea011vlr39;
	private Decimal ea011vlr4;
	private Decimal ea011vlr40;
	private Decimal ea011vlr41;
	private Decimal ea011vlr42;
	private Decimal ea011vlr43;
	private Decimal ea011vlr44;
	private Decimal ea011vlr45;
	private Decimal ea011vlr46;
	private Decimal ea011vlr47;
	private Decimal ea011vlr48;
	private Decimal ea011vlr49;
	private Decimal ea011vlr5;
	private Decimal ea011vlr50;
	private Decimal ea011vlr51;
	private Decimal ea011vlr52;
	private Decimal ea011vlr53;
	private Decimal ea011vlr54;
	private Decimal ea011vlr55;
	private Decimal ea011vlr56;
	private Decimal ea011vlr57;
	private Decimal ea011vlr58;
	private Decimal ea011vlr59;
	private Decimal ea011vlr6;
	private Decimal ea011vlr60;
	private Decimal ea011vlr61;
	private Decimal ea011vlr62;
	private Decimal ea011vlr63;
	private Decimal ea011vlr64;
	private Decimal ea011vlr65;
	private Decimal ea011vlr66;
	private Decimal ea011vlr67;
	private Decimal ea011vlr68;
	private Decimal ea011vlr69;
	private Decimal ea011vlr7;
	private Decimal ea011vlr70;
	private Decimal ea011vlr71;
	private Decimal ea011vlr72;
	private Decimal ea011vlr73;
	private Decimal ea011vlr74;
	private Decimal ea011vlr75;
	private Decimal ea011vlr76;
	private Decimal ea011vlr77;
	private Decimal ea011vlr78;
	private Decimal ea011vlr79;
	private Decimal ea011vlr8;
	private Decimal ea011vlr80;
	private Decimal ea011vlr81;
	private Decimal ea011vlr82;
	private Decimal ea011vlr83;
	private Decimal ea011vlr84;
	private Decimal ea011vlr85;
	private Decimal ea011vlr86;
	private Decimal ea011vlr87;
	private Decimal ea011vlr88;
	private Decimal ea011vlr89;
	private Decimal ea011vlr9;
	private Decimal ea011vlr90;
	private Decimal ea011vlr91;
	private Decimal ea011vlr92;
	private Decimal ea011vlr93;
	private Decimal ea011vlr94;
	private Decimal ea011vlr95;
	private Decimal ea011vlr96;
	private Decimal ea011vlr97;
	private Decimal ea011vlr98;
	private Decimal ea011vlr99;
	private Set<Ea012> ea012s = new LinkedHashSet<>();
	private Set<Ea013> ea013s = new LinkedHashSet<>();
	private Set<Ea015> ea015s = new LinkedHashSet<>();
	private Set<Ea016> ea016s = new LinkedHashSet<>();
	private Set<Ea017> ea017s = new LinkedHashSet<>();
	private Set<Ea07> ea07s = new LinkedHashSet<>();
	private Ea601 ea601;

	public Long getEa011id() { return ea011id; }
	public void setEa011id(Long ea011id) { this.ea011id = ea011id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Aa70 getAa70() { return aa70; }
	public void setAa70(Aa70 aa70) { this.aa70 = aa70; }
	public Ab10 getAb10() { return ab10; }
	public void setAb10(Ab10 ab10) { this.ab10 = ab10; }
	public Ab13 getAb13() { return ab13; }
	public void setAb13(Ab13 ab13) { this.ab13 = ab13; }
	public Ab14 getAb14() { return ab14; }
	public void setAb14(Ab14 ab14) { this.ab14 = ab14; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Ab16 getAb16() { return ab16; }
	public void setAb16(Ab16 ab16) { this.ab16 = ab16; }
	public Ab17 getAb17() { return ab17; }
	public void setAb17(Ab17 ab17) { this.ab17 = ab17; }
	public Ab18 getAb18() { return ab18; }
	public void setAb18(Ab18 ab18) { this.ab18 = ab18; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab31 getAb31() { return ab31; }
	public void setAb31(Ab31 ab31) { this.ab31 = ab31; }
	public Ab36 getAb36() { return ab36; }
	public void setAb36(Ab36 ab36) { this.ab36 = ab36; }
	public Ab37 getAb37() { return ab37; }
	public void setAb37(Ab37 ab37) { this.ab37 = ab37; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
	public Ab45 getAb45() { return ab45; }
	public void setAb45(Ab45 ab45) { this.ab45 = ab45; }
	public Ab54 getAb54() { return ab54; }
	public void setAb54(Ab54 ab54) { this.ab54 = ab54; }
	public Ab55 getAb55() { return ab55; }
	public void setAb55(Ab55 ab55) { this.ab55 = ab55; }
	public Ab60 getAb60() { return ab60; }
	public void setAb60(Ab60 ab60) { this.ab60 = ab60; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Ba011 getBa011() { return ba011; }
	public void setBa011(Ba011 ba011) { this.ba011 = ba011; }
	public Cb021 getCb021() { return cb021; }
	public void setCb021(Cb021 cb021) { this.cb021 = cb021; }
	public Da40 getDa40() { return da40; }
	public void setDa40(Da40 da40) { this.da40 = da40; }
	public Ea011 getEa011() { return ea011; }
	public void setEa011(Ea011 ea011) { this.ea011 = ea011; }
	public Set<Ea0111> getEa0111s() { return ea0111s; }
	public void setEa0111s(Set<Ea0111> ea0111s) { this.ea0111s = ea0111s; }
	public void addToEa0111s(Ea0111 ea0111) { ea0111s.add(ea0111); }
	public Set<Ea0112> getEa0112s() { return ea0112s; }
	public void setEa0112s(Set<Ea0112> ea0112s) { this.ea0112s = ea0112s; }
	public void addToEa0112s(Ea0112 ea0112) { ea0112s.add(ea0112); }
	public Set<Ea0113> getEa0113s() { return ea0113s; }
	public void setEa0113s(Set<Ea0113> ea0113s) { this.ea0113s = ea0113s; }
	public void addToEa0113s(Ea0113 ea0113) { ea0113s.add(ea0113); }
	public Set<Ea0114> getEa0114s() { return ea0114s; }
	public void setEa0114s(Set<Ea0114> ea0114s) { this.ea0114s = ea0114s; }
	public void addToEa0114s(Ea0114 ea0114) { ea0114s.add(ea0114); }
	public Set<Ea0115> getEa0115s() { return ea0115s; }
	public void setEa0115s(Set<Ea0115> ea0115s) { this.ea0115s = ea0115s; }
	public void addToEa0115s(Ea0115 ea0115) { ea0115s.add(ea0115); }
	public String getEa011aliqecf() { return ea011aliqecf; }
	public void setEa011aliqecf(String ea011aliqecf) { this.ea011aliqecf = ea011aliqecf; }
	public Integer getEa011ci() { return ea011ci; }
	public void setEa011ci(Integer ea011ci) { this.ea011ci = ea011ci; }
	public Integer getEa011clasreceita() { return ea011clasreceita; }
	public void setEa011clasreceita(Integer ea011clasreceita) { this.ea011clasreceita = ea011clasreceita; }
	public String getEa011cnpjfab() { return ea011cnpjfab; }
	public void setEa011cnpjfab(String ea011cnpjfab) { this.ea011cnpjfab = ea011cnpjfab; }
	public String getEa011codagreg() { return ea011codagreg; }
	public void setEa011codagreg(String ea011codagreg) { this.ea011codagreg = ea011codagreg; }
	public Ab19 getAb19ByEa011codbccred() { return ea011codbccred; }
	public void setAb19ByEa011codbccred(Ab19 ea011codbccred) { this.ea011codbccred = ea011codbccred; }
	public String getEa011codenqlegal() { return ea011codenqlegal; }
	public void setEa011codenqlegal(String ea011codenqlegal) { this.ea011codenqlegal = ea011codenqlegal; }
	public String getEa011codif() { return ea011codif; }
	public void setEa011codif(String ea011codif) { this.ea011codif = ea011codif; }
	public Integer getEa011codtribiss() { return ea011codtribiss; }
	public void setEa011codtribiss(Integer ea011codtribiss) { this.ea011codtribiss = ea011codtribiss; }
	public String getEa011complem() { return ea011complem; }
	public void setEa011complem(String ea011complem) { this.ea011complem = ea011complem; }
	public Ab19 getAb19ByEa011csosn() { return ea011csosn; }
	public void setAb19ByEa011csosn(Ab19 ea011csosn) { this.ea011csosn = ea011csosn; }
	public Ab19 getAb19ByEa011cstcofins() { return ea011cstcofins; }
	public void setAb19ByEa011cstcofins(Ab19 ea011cstcofins) { this.ea011cstcofins = ea011cstcofins; }
	public Ab19 getAb19ByEa011csticms() { return ea011csticms; }
	public void setAb19ByEa011csticms(Ab19 ea011csticms) { this.ea011csticms = ea011csticms; }
	public Ab19 getAb19ByEa011cstipi() { return ea011cstipi; }
	public void setAb19ByEa011cstipi(Ab19 ea011cstipi) { this.ea011cstipi = ea011cstipi; }
	public Ab19 getAb19ByEa011cstpis() { return ea011cstpis; }
	public void setAb19ByEa011cstpis(Ab19 ea011cstpis) { this.ea011cstpis = ea011cstpis; }
	public String getEa011descr() { return ea011descr; }
	public void setEa011descr(String ea011descr) { this.ea011descr = ea011descr; }
	public Ea01 getEa01ByEa011doc() { return ea011doc; }
	public void setEa01ByEa011doc(Ea01 ea011doc) { this.ea011doc = ea011doc; }
	public Ea01 getEa01ByEa011docult() { return ea011docult; }
	public void setEa01ByEa011docult(Ea01 ea011docult) { this.ea011docult = ea011docult; }
	public Date getEa011dtentrega() { return ea011dtentrega; }
	public void setEa011dtentrega(Date ea011dtentrega) { this.ea011dtentrega = ea011dtentrega; }
	public Date getEa011dtfabric() { return ea011dtfabric; }
	public void setEa011dtfabric(Date ea011dtfabric) { this.ea011dtfabric = ea011dtfabric; }
	public Date getEa011dtlivre0() { return ea011dtlivre0; }
	public void setEa011dtlivre0(Date ea011dtlivre0) { this.ea011dtlivre0 = ea011dtlivre0; }
	public Date getEa011dtvalid() { return ea011dtvalid; }
	public void setEa011dtvalid(Date ea011dtvalid) { this.ea011dtvalid = ea011dtvalid; }
	public String getEa011espec() { return ea011espec; }
	public void setEa011espec(String ea011espec) { this.ea011espec = ea011espec; }
	public Integer getEa011formula() { return ea011formula; }
	public void setEa011formula(Integer ea011formula) { this.ea011formula = ea011formula; }
	public Integer getEa011incentivo() { return ea011incentivo; }
	public void setEa011incentivo(Integer ea011incentivo) { this.ea011incentivo = ea011incentivo; }
	public Integer getEa011indescala() { return ea011indescala; }
	public void setEa011indescala(Integer ea011indescala) { this.ea011indescala = ea011indescala; }
	public Integer getEa011indiciss() { return ea011indiciss; }
	public void setEa011indiciss(Integer ea011indiciss) { this.ea011indiciss = ea011indiciss; }
	public Ab50 getAb50() { return ea011item; }
	public void setAb50(Ab50 ea011item) { this.ea011item = ea011item; }
	public Integer getEa011itematend() { return ea011itematend; }
	public void setEa011itematend(Integer ea011itematend) { this.ea011itematend = ea011itematend; }
	public Ab19 getAb19ByEa011local() { return ea011local; }
	public void setAb19ByEa011local(Ab19 ea011local) { this.ea011local = ea011local; }
	public String getEa011lote() { return ea011lote; }
	public void setEa011lote(String ea011lote) { this.ea011lote = ea011lote; }
	public Integer getEa011motdeso() { return ea011motdeso; }
	public void setEa011motdeso(Integer ea011motdeso) { this.ea011motdeso = ea011motdeso; }
	public String getEa011msg() { return ea011msg; }
	public void setEa011msg(String ea011msg) { this.ea011msg = ea011msg; }
	public Ab19 getAb19ByEa011natoper() { return ea011natoper; }
	public void setAb19ByEa011natoper(Ab19 ea011natoper) { this.ea011natoper = ea011natoper; }
	public Integer getEa011num() { return ea011num; }
	public void setEa011num(Integer ea011num) { this.ea011num = ea011num; }
	public Integer getEa011origemcred() { return ea011origemcred; }
	public void setEa011origemcred(Integer ea011origemcred) { this.ea011origemcred = ea011origemcred; }
	public String getEa011pedcli() { return ea011pedcli; }
	public void setEa011pedcli(String ea011pedcli) { this.ea011pedcli = ea011pedcli; }
	public Decimal getEa011precomax() { return ea011precomax; }
	public void setEa011precomax(Decimal ea011precomax) { this.ea011precomax = ea011precomax; }
	public Decimal getEa011precomin() { return ea011precomin; }
	public void setEa011precomin(Decimal ea011precomin) { this.ea011precomin = ea011precomin; }
	public Set<Ea011> getEa011s() { return ea011s; }
	public void setEa011s(Set<Ea011> ea011s) { this.ea011s = ea011s; }
	public Integer getEa011seq() { return ea011seq; }
	public void setEa011seq(Integer ea011seq) { this.ea011seq = ea011seq; }
	public Integer getEa011seqpedcli() { return ea011seqpedcli; }
	public void setEa011seqpedcli(Integer ea011seqpedcli) { this.ea011seqpedcli = ea011seqpedcli; }
	public String getEa011serie() { return ea011serie; }
	public void setEa011serie(String ea011serie) { this.ea011serie = ea011serie; }
	public Integer getEa011soma() { return ea011soma; }
	public void setEa011soma(Integer ea011soma) { this.ea011soma = ea011soma; }
	public String getEa011strlivre0() { return ea011strlivre0; }
	public void setEa011strlivre0(String ea011strlivre0) { this.ea011strlivre0 = ea011strlivre0; }
	public String getEa011strnaosoma() { return ea011strnaosoma; }
	public void setEa011strnaosoma(String ea011strnaosoma) { this.ea011strnaosoma = ea011strnaosoma; }
	public String getEa011tanque() { return ea011tanque; }
	public void setEa011tanque(String ea011tanque) { this.ea011tanque = ea011tanque; }
	public Integer getEa011ti() { return ea011ti; }
	public void setEa011ti(Integer ea011ti) { this.ea011ti = ea011ti; }
	public String getEa011totecf() { return ea011totecf; }
	public void setEa011totecf(String ea011totecf) { this.ea011totecf = ea011totecf; }
	public Decimal getEa011txcomis0() { return ea011txcomis0; }
	public void setEa011txcomis0(Decimal ea011txcomis0) { this.ea011txcomis0 = ea011txcomis0; }
	public Decimal getEa011txcomis1() { return ea011txcomis1; }
	public void setEa011txcomis1(Decimal ea011txcomis1) { this.ea011txcomis1 = ea011txcomis1; }
	public Decimal getEa011txcomis2() { return ea011txcomis2; }
	public void setEa011txcomis2(Decimal ea011txcomis2) { this.ea011txcomis2 = ea011txcomis2; }
	public Decimal getEa011txcomis3() { return ea011txcomis3; }
	public void setEa011txcomis3(Decimal ea011txcomis3) { this.ea011txcomis3 = ea011txcomis3; }
	public Decimal getEa011txcomis4() { return ea011txcomis4; }
	public void setEa011txcomis4(Decimal ea011txcomis4) { this.ea011txcomis4 = ea011txcomis4; }
	public String getEa011umc() { return ea011umc; }
	public void setEa011umc(String ea011umc) { this.ea011umc = ea011umc; }
	public String getEa011umf() { return ea011umf; }
	public void setEa011umf(String ea011umf) { this.ea011umf = ea011umf; }
	public String getEa011umt() { return ea011umt; }
	public void setEa011umt(String ea011umt) { this.ea011umt = ea011umt; }
	public String getEa011umu() { return ea011umu; }
	public void setEa011umu(String ea011umu) { this.ea011umu = ea011umu; }
	public String getEa011umv() { return ea011umv; }
	public void setEa011umv(String ea011umv) { this.ea011umv = ea011umv; }
	public Integer getEa011versao() { return ea011versao; }
	public void setEa011versao(Integer ea011versao) { this.ea011versao = ea011versao; }
	public Set<Ea012> getEa012s() { return ea012s; }
	public void setEa012s(Set<Ea012> ea012s) { this.ea012s = ea012s; }
	public Set<Ea013> getEa013s() { return ea013s; }
	public void setEa013s(Set<Ea013> ea013s) { this.ea013s = ea013s; }
	public Set<Ea015> getEa015s() { return ea015s; }
	public void setEa015s(Set<Ea015> ea015s) { this.ea015s = ea015s; }
	public Set<Ea016> getEa016s() { return ea016s; }
	public void setEa016s(Set<Ea016> ea016s) { this.ea016s = ea016s; }
	public Set<Ea017> getEa017s() { return ea017s; }
	public void setEa017s(Set<Ea017> ea017s) { this.ea017s = ea017s; }
	public Set<Ea07> getEa07s() { return ea07s; }
	public void setEa07s(Set<Ea07> ea07s) { this.ea07s = ea07s; }
	public Ea601 getEa601() { return ea601; }
	public void setEa601(Ea601 ea601) { this.ea601 = ea601; }

	/** Fields ea011vlr0..ea011vlr129, read and written by position. */
	private static final Field[] CAMPOS_VLR = new Field[130];
	static {
		for (int i = 0; i < CAMPOS_VLR.length; i++) {
			try {
				CAMPOS_VLR[i] = Ea011.class.getDeclaredField(String.format("ea011vlr%01d", i));
			} catch (NoSuchFieldException e) {
				throw new ExceptionInInitializerError(e);
			}
		}
	}

	public Decimal getValor(int indice) {
		try {
			return (Decimal) CAMPOS_VLR[indice].get(this);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public void setValor(int indice, Decimal valor) {
		try {
			CAMPOS_VLR[indice].set(this, valor);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Sequence the item had in the document it was copied from (not stored). */
	private transient Integer seqOriginal;

	public Integer getSeqOriginal() { return seqOriginal; }
	public void setSeqOriginal(Integer seqOriginal) { this.seqOriginal = seqOriginal; }
}
