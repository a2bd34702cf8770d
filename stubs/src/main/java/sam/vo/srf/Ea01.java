// Stand-in for the core library's record Ea01 (table Ea01).
package sam.vo.srf;

import java.lang.reflect.Field;
import java.sql.Time;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa70;
import sam.vo.cgs.Ab14;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab38;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab60;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da40;

public class Ea01 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea01id;
	private Aa65 ea01empresa;
	private Ab14 ab14;
	private Ab38 ab38;
	private Ab45 ab45;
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
	private Integer ea01alc;
	private Date ea01aprovdata;
	private Date ea01atreldata;
	private Integer ea01atrelnum;
	private Ab15 ea01atreltipo;
	private String ea01cancchave;
	private Date ea01cancdata;
	private Time ea01canchora;
	private Ab19 ea01cancmotivo;
	private String ea01cancobs;
	private Integer ea01cancpedido;
	private String ea01cfop;
	private Ab19 ea01cgps;
	private String ea01chavenfe;
	private Integer ea01codconsumo;
	private Integer ea01codvalidnfe;
	private Ab31 ea01condpgto;
	private String ea01descrdesc;
	private String ea01descrvalidnfe;
	private Ab19 ea01devmotivo;
	private Aa30 ea01dn;
	private Date ea01dtdesbloq;
	private Date ea01dtemis;
	private Date ea01dtentrega;
	private Date ea01dtes;
	private Date ea01dtinc;
	private Date ea01dtrecnfe;
	private Date ea01dtvctoped;
	private String ea01du;
	private Integer ea01ecfcaixa;
	private String ea01ecfmod;
	private String ea01ecfserie;
	private Integer ea01emisdoc;
	private Integer ea01emisfat;
	private Integer ea01emisoe;
	private Integer ea01emisrot;
	private Integer ea01emissao;
	private Ab80 ea01ent;
	private String ea01especie;
	private Integer ea01fci;
	private String ea01horainc;
	private Time ea01horarecnfe;
	private Time ea01hremis;
	private Time ea01hres;
	private Integer ea01idmemis;
	private String ea01iest;
	private Integer ea01imprdtes;
	private Integer ea01ls;
	private String ea01marca;
	private Aa70 ea01moeda;
	private String ea01natoper;
	private Integer ea01nfp;
	private Integer ea01num;
	private String ea01numero;
	private Integer ea01nv;
	private String ea01obs1;
	private String ea01obs2;
	private String ea01obs3;
	private String ea01obs4;
	private String ea01obs5;
	private String ea01obs6;
	private Integer ea01oper;
	private Integer ea01parcelas;
	private Ab18 ea01pcd;
	private Integer ea01pedatend;
	private String ea01protnfe;
	private Ea30 ea01reducaoz;
	private Ab80 ea01rep0;
	private Ab80 ea01rep1;
	private Ab80 ea01rep2;
	private Ab80 ea01rep3;
	private Ab80 ea01rep4;
	private Integer ea01scc;
	private Integer ea01sce;
	private Integer ea01scf;
	private String ea01serie;
	private Integer ea01sgc;
	private Integer ea01sgtir;
	private Integer ea01si;
	private Ab19 ea01sitdoc;
	private Integer ea01slf;
	private String ea01subserie;
	private Ab60 ea01tabpreco;
	private Ab15 ea01tipo;
	private Integer ea01tipoent;
	private Integer ea01tipooper;
	private Decimal ea01totalret;
	private Integer ea01tpcte;
	private Decimal ea01txcomis0;
	private Decimal ea01txcomis1;
	private Decimal ea01txcomis2;
	private Decimal ea01txcomis3;
	private Decimal ea01txcomis4;
	private Aa30 ea01uinc;
	private Integer ea01validnfe;
	private Integer ea01versao;
	private Ab15 ea01viapgto;
	private Decimal ea01vlr0;
	private Decimal ea01vlr1;
	private Decimal ea01vlr10;
	private Decimal ea01vlr100;
	private Decimal ea01vlr101;
	private Decimal ea01vlr102;
	private Decimal ea01vlr103;
	private Decimal ea01vlr104;
	private Decimal ea01vlr105;
	private Decimal ea01vlr106;
	private Decimal ea01vlr107;
	private Decimal ea01vlr108;
	private Decimal ea01vlr109;
	private Decimal ea01vlr11;
	private Decimal ea01vlr110;
	private Decimal ea01vlr111;
	private Decimal ea01vlr112;
	private Decimal ea01vlr113;
	private Decimal ea01vlr114;
	private Decimal ea01vlr115;
	private Decimal ea01vlr116;
	private Decimal ea01vlr117;
	private Decimal ea01vlr118;
	private Decimal ea01vlr119;
	private Decimal ea01vlr12;
	private Decimal ea01vlr120;
	private Decimal ea01vlr121;
	private Decimal ea01vlr122;
	private Decimal ea01vlr123;
	private Decimal ea01vlr124;
	private Decimal ea01vlr125;
	private Decimal ea01vlr126;
	private Decimal ea01vlr127;
	private Decimal ea01vlr128;
	private Decimal ea01vlr129;
	private Decimal ea01vlr13;
	private Decimal ea01vlr14;
	private Decimal ea01vlr15;
	private Decimal ea01vlr16;
	private Decimal ea01vlr17;
	private Decimal ea01vlr18;
	private Decimal ea01vlr19;
	private Decimal ea01vlr2;
	private Decimal ea01vlr20;
	private Decimal ea01vlr21;
	private Decimal ea01vlr22;
	private Decimal ea01vlr23;
	private Decimal ea01vlr24;
	private Decimal ea01vlr25;
	private Decimal ea01vlr26;
	private Decimal ea01vlr27;
	private Decimal ea01vlr28;
	private Decimal ea01vlr29;
	private Decimal ea01vlr3;
	private Decimal ea01vlr30;
	private Decimal ea01vlr31;
	private Decimal ea01vlr32;
	private Decimal ea01vlr33;
	private Decimal ea01vlr34;
	private Decimal ea01vlr35;
	private Decimal ea01vlr36;
	private Decimal ea01vlr37;
	private Decimal ea01vlr38;
	private Decimal ea01vlr39;
	private Decimal ea01vlr4;
	private Decimal ea01vlr40;
	private Decimal ea01vlr41;
	private Decimal ea01vlr42;
	private Decimal ea01vlr43;
	private Decimal ea01vlr44;
	private Decimal ea01vlr45;
	private Decimal ea01vlr46;
	private Decimal ea01vlr47;
	private Decimal ea01vlr48;
	private Decimal ea01vlr49;
	private Decimal ea01vlr5;
	private Decimal ea01vlr50;
	private Decimal ea01vlr51;
	private Decimal ea01vlr52;
	private Decimal ea01vlr53;
	private Decimal ea01vlr54;
	private Decimal ea01vlr55;
	private Decimal ea01vlr56;
	private Decimal ea01vlr57;
	private Decimal ea01vlr58;
	private Decimal ea01vlr59;
	private Decimal ea01vlr6;
	private Decimal ea01vlr60;
	private Decimal ea01vlr61;
	private Decimal ea01vlr62;
	private Decimal ea01vlr63;
	private Decimal ea01vlr64;
	private Decimal ea01vlr65;
	private Decimal ea01vlr66;
	private Decimal ea01vlr67;
	private Decimal ea01vlr68;
	private Decimal ea01vlr69;
	private Decimal ea01vlr7;
	private Decimal ea01vlr70;
	private Decimal ea01vlr71;
	private Decimal ea01vlr72;
	private Decimal ea01vlr73;
	private Decimal ea01vlr74;
	private Decimal ea01vlr75;
	private Decimal ea01vlr76;
	private Decimal ea01vlr77;
	private Decimal ea01vlr78;
	private Decimal ea01vlr79;
	private Decimal ea01vlr8;
	private Decimal ea01vlr80;
	private Decimal ea01vlr81;
	private Decimal ea01vlr82;
	private Decimal ea01vlr83;
	private Decimal ea01vlr84;
	private Decimal ea01vlr85;
	private Decimal ea01vlr86;
	private Decimal ea01vlr87;
	private Decimal ea01vlr88;
	private Decimal ea01vlr89;
	private Decimal ea01vlr9;
	private Decimal ea01vlr90;
	private Decimal ea01vlr91;
	private Decimal ea01vlr92;
	private Decimal ea01vlr93;
	private Decimal ea01vlr94;
	private Decimal ea01vlr95;
	private Decimal ea01vlr96;
	private Decimal ea01vlr97;
	private Decimal ea01vlr98;
	private Decimal ea01vlr99;
	private Set<Ea03> ea03s = new LinkedHashSet<>();
	private Set<Ea04> ea04s = new LinkedHashSet<>();
	private Set<Ea05> ea05s = new LinkedHashSet<>();
	private Set<Ea06> ea06s = new LinkedHashSet<>();
	private Set<Ea07> ea07s = new LinkedHashSet<>();

	public Long getEa01id() { return ea01id; }
	public void setEa01id(Long ea01id) { this.ea01id = ea01id; }
	public Aa65 getAa65() { return ea01empresa; }
	public void setAa65(Aa65 aa65) { this.ea01empresa = aa65; }
	public Ab14 getAb14() { return ab14; }
	public void setAb14(Ab14 ab14) { this.ab14 = ab14; }
	public Ab38 getAb38() { return ab38; }
	public void setAb38(Ab38 ab38) { this.ab38 = ab38; }
	public Ab45 getAb45() { return ab45; }
	public void setAb45(Ab45 ab45) { this.ab45 = ab45; }
	public Da40 getDa40() { return da40; }
	public void setDa40(Da40 da40) { this.da40 = da40; }
	public Set<Ea011> getEa011s() { return ea011s; }
	public void setEa011s(Set<Ea011> ea011s) { this.ea011s = ea011s; }
	public void addToEa011s(Ea011 ea011) { ea011s.add(ea011); }
	public Set<Ea012> getEa012s() { return ea012s; }
	public void setEa012s(Set<Ea012> ea012s) { this.ea012s = ea012s; }
	public void addToEa012s(Ea012 ea012) { ea012s.add(ea012); }
	public Set<Ea013> getEa013s() { return ea013s; }
	public void setEa013s(Set<Ea013> ea013s) { this.ea013s = ea013s; }
	public void addToEa013s(Ea013 ea013) { ea013s.add(ea013); }
	public Set<Ea014> getEa014s() { return ea014s; }
	public void setEa014s(Set<Ea014> ea014s) { this.ea014s = ea014s; }
	public void addToEa014s(Ea014 ea014) { ea014s.add(ea014); }
	public Set<Ea015> getEa015s() { return ea015s; }
	public void setEa015s(Set<Ea015> ea015s) { this.ea015s = ea015s; }
	public void addToEa015s(Ea015 ea015) { ea015s.add(ea015); }
	public Set<Ea016> getEa016s() { return ea016s; }
	public void setEa016s(Set<Ea016> ea016s) { this.ea016s = ea016s; }
	public void addToEa016s(Ea016 ea016) { ea016s.add(ea016); }
	public Set<Ea017> getEa017s() { return ea017s; }
	public void setEa017s(Set<Ea017> ea017s) { this.ea017s = ea017s; }
	public void addToEa017s(Ea017 ea017) { ea017s.add(ea017); }
	public Set<Ea018> getEa018s() { return ea018s; }
	public void setEa018s(Set<Ea018> ea018s) { this.ea018s = ea018s; }
	public Set<Ea019> getEa019s() { return ea019s; }
	public void setEa019s(Set<Ea019> ea019s) { this.ea019s = ea019s; }
	public Integer getEa01alc() { return ea01alc; }
	public void setEa01alc(Integer ea01alc) { this.ea01alc = ea01alc; }
	public Date getEa01aprovdata() { return ea01aprovdata; }
	public void setEa01aprovdata(Date ea01aprovdata) { this.ea01aprovdata = ea01aprovdata; }
	public Date getEa01atreldata() { return ea01atreldata; }
	public void setEa01atreldata(Date ea01atreldata) { this.ea01atreldata = ea01atreldata; }
	public Integer getEa01atrelnum() { return ea01atrelnum; }
	public void setEa01atrelnum(Integer ea01atrelnum) { this.ea01atrelnum = ea01atrelnum; }
	public Ab15 getAb15ByEa01atreltipo() { return ea01atreltipo; }
	public void setAb15ByEa01atreltipo(Ab15 ea01atreltipo) { this.ea01atreltipo = ea01atreltipo; }
	public String getEa01cancchave() { return ea01cancchave; }
	public void setEa01cancchave(String ea01cancchave) { this.ea01cancchave = ea01cancchave; }
	public Date getEa01cancdata() { return ea01cancdata; }
	public void setEa01cancdata(Date ea01cancdata) { this.ea01cancdata = ea01cancdata; }
	public Time getEa01canchora() { return ea01canchora; }
	public void setEa01canchora(Time ea01canchora) { this.ea01canchora = ea01canchora; }
	public Ab19 getAb19ByEa01cancmotivo() { return ea01cancmotivo; }
	public void setAb19ByEa01cancmotivo(Ab19 ea01cancmotivo) { this.ea01cancmotivo = ea01cancmotivo; }
	public String getEa01cancobs() { return ea01cancobs; }
	public void setEa01cancobs(String ea01cancobs) { this.ea01cancobs = ea01cancobs; }
	public Integer getEa01cancpedido() { return ea01cancpedido; }
	public void setEa01cancpedido(Integer ea01cancpedido) { this.ea01cancpedido = ea01cancpedido; }
	public String getEa01cfop() { return ea01cfop; }
	public void setEa01cfop(String ea01cfop) { this.ea01cfop = ea01cfop; }
	public Ab19 getAb19ByEa01cgps() { return ea01cgps; }
	public void setAb19ByEa01cgps(Ab19 ea01cgps) { this.ea01cgps = ea01cgps; }
	public String getEa01chavenfe() { return ea01chavenfe; }
	public void setEa01chavenfe(String ea01chavenfe) { this.ea01chavenfe = ea01chavenfe; }
	public Integer getEa01codconsumo() { return ea01codconsumo; }
	public void setEa01codconsumo(Integer ea01codconsumo) { this.ea01codconsumo = ea01codconsumo; }
	public Integer getEa01codvalidnfe() { return ea01codvalidnfe; }
	public void setEa01codvalidnfe(Integer ea01codvalidnfe) { this.ea01codvalidnfe = ea01codvalidnfe; }
	public Ab31 getAb31() { return ea01condpgto; }
	public void setAb31(Ab31 ea01condpgto) { this.ea01condpgto = ea01condpgto; }
	public String getEa01descrdesc() { return ea01descrdesc; }
	public void setEa01descrdesc(String ea01descrdesc) { this.ea01descrdesc = ea01descrdesc; }
	public String getEa01descrvalidnfe() { return ea01descrvalidnfe; }
	public void setEa01descrvalidnfe(String ea01descrvalidnfe) { this.ea01descrvalidnfe = ea01descrvalidnfe; }
	public Ab19 getAb19ByEa01devmotivo() { return ea01devmotivo; }
	public void setAb19ByEa01devmotivo(Ab19 ea01devmotivo) { this.ea01devmotivo = ea01devmotivo; }
	public Aa30 getAa30ByEa01dn() { return ea01dn; }
	public void setAa30ByEa01dn(Aa30 ea01dn) { this.ea01dn = ea01dn; }
	public Date getEa01dtdesbloq() { return ea01dtdesbloq; }
	public void setEa01dtdesbloq(Date ea01dtdesbloq) { this.ea01dtdesbloq = ea01dtdesbloq; }
	public Date getEa01dtemis() { return ea01dtemis; }
	public void setEa01dtemis(Date ea01dtemis) { this.ea01dtemis = ea01dtemis; }
	public Date getEa01dtentrega() { return ea01dtentrega; }
	public void setEa01dtentrega(Date ea01dtentrega) { this.ea01dtentrega = ea01dtentrega; }
	public Date getEa01dtes() { return ea01dtes; }
	public void setEa01dtes(Date ea01dtes) { this.ea01dtes = ea01dtes; }
	public Date getEa01dtinc() { return ea01dtinc; }
	public void setEa01dtinc(Date ea01dtinc) { this.ea01dtinc = ea01dtinc; }
	public Date getEa01dtrecnfe() { return ea01dtrecnfe; }
	public void setEa01dtrecnfe(Date ea01dtrecnfe) { this.ea01dtrecnfe = ea01dtrecnfe; }
	public Date getEa01dtvctoped() { return ea01dtvctoped; }
	public void setEa01dtvctoped(Date ea01dtvctoped) { this.ea01dtvctoped = ea01dtvctoped; }
	public String getEa01du() { return ea01du; }
	public void setEa01du(String ea01du) { this.ea01du = ea01du; }
	public Integer getEa01ecfcaixa() { return ea01ecfcaixa; }
	public void setEa01ecfcaixa(Integer ea01ecfcaixa) { this.ea01ecfcaixa = ea01ecfcaixa; }
	public String getEa01ecfmod() { return ea01ecfmod; }
	public void setEa01ecfmod(String ea01ecfmod) { this.ea01ecfmod = ea01ecfmod; }
	public String getEa01ecfserie() { return ea01ecfserie; }
	public void setEa01ecfserie(String ea01ecfserie) { this.ea01ecfserie = ea01ecfserie; }
	public Integer getEa01emisdoc() { return ea01emisdoc; }
	public void setEa01emisdoc(Integer ea01emisdoc) { this.ea01emisdoc = ea01emisdoc; }
	public Integer getEa01emisfat() { return ea01emisfat; }
	public void setEa01emisfat(Integer ea01emisfat) { this.ea01emisfat = ea01emisfat; }
	public Integer getEa01emisoe() { return ea01emisoe; }
	public void setEa01emisoe(Integer ea01emisoe) { this.ea01emisoe = ea01emisoe; }
	public Integer getEa01emisrot() { return ea01emisrot; }
	public void setEa01emisrot(Integer ea01emisrot) { this.ea01emisrot = ea01emisrot; }
	public Integer getEa01emissao() { return ea01emissao; }
	public void setEa01emissao(Integer ea01emissao) { this.ea01emissao = ea01emissao; }
	public Ab80 getAb80ByEa01ent() { return ea01ent; }
	public void setAb80ByEa01ent(Ab80 ea01ent) { this.ea01ent = ea01ent; }
	public String getEa01especie() { return ea01especie; }
	public void setEa01especie(String ea01especie) { this.ea01especie = ea01especie; }
	public Integer getEa01fci() { return ea01fci; }
	public void setEa01fci(Integer ea01fci) { this.ea01fci = ea01fci; }
	public String getEa01horainc() { return ea01horainc; }
	public void setEa01horainc(String ea01horainc) { this.ea01horainc = ea01horainc; }
	public Time getEa01horarecnfe() { return ea01horarecnfe; }
	public void setEa01horarecnfe(Time ea01horarecnfe) { this.ea01horarecnfe = ea01horarecnfe; }
	public Time getEa01hremis() { return ea01hremis; }
	public void setEa01hremis(Time ea01hremis) { this.ea01hremis = ea01hremis; }
	public Time getEa01hres() { return ea01hres; }
	public void setEa01hres(Time ea01hres) { this.ea01hres = ea01hres; }
	public Integer getEa01idmemis() { return ea01idmemis; }
	public void setEa01idmemis(Integer ea01idmemis) { this.ea01idmemis = ea01idmemis; }
	public String getEa01iest() { return ea01iest; }
	public void setEa01iest(String ea01iest) { this.ea01iest = ea01iest; }
	public Integer getEa01imprdtes() { return ea01imprdtes; }
	public void setEa01imprdtes(Integer ea01imprdtes) { this.ea01imprdtes = ea01imprdtes; }
	public Integer getEa01ls() { return ea01ls; }
	public void setEa01ls(Integer ea01ls) { this.ea01ls = ea01ls; }
	public String getEa01marca() { return ea01marca; }
	public void setEa01marca(String ea01marca) { this.ea01marca = ea01marca; }
	public Aa70 getAa70() { return ea01moeda; }
	public void setAa70(Aa70 ea01moeda) { this.ea01moeda = ea01moeda; }
	public String getEa01natoper() { return ea01natoper; }
	public void setEa01natoper(String ea01natoper) { this.ea01natoper = ea01natoper; }
	public Integer getEa01nfp() { return ea01nfp; }
	public void setEa01nfp(Integer ea01nfp) { this.ea01nfp = ea01nfp; }
	public Integer getEa01num() { return ea01num; }
	public void setEa01num(Integer ea01num) { this.ea01num = ea01num; }
	public String getEa01numero() { return ea01numero; }
	public void setEa01numero(String ea01numero) { this.ea01numero = ea01numero; }
	public Integer getEa01nv() { return ea01nv; }
	public void setEa01nv(Integer ea01nv) { this.ea01nv = ea01nv; }
	public String getEa01obs1() { return ea01obs1; }
	public void setEa01obs1(String ea01obs1) { this.ea01obs1 = ea01obs1; }
	public String getEa01obs2() { return ea01obs2; }
	public void setEa01obs2(String ea01obs2) { this.ea01obs2 = ea01obs2; }
	public String getEa01obs3() { return ea01obs3; }
	public void setEa01obs3(String ea01obs3) { this.ea01obs3 = ea01obs3; }
	public String getEa01obs4() { return ea01obs4; }
	public void setEa01obs4(String ea01obs4) { this.ea01obs4 = ea01obs4; }
	public String getEa01obs5() { return ea01obs5; }
	public void setEa01obs5(String ea01obs5) { this.ea01obs5 = ea01obs5; }
	public String getEa01obs6() { return ea01obs6; }
	public void setEa01obs6(String ea01obs6) { this.ea01obs6 = ea01obs6; }
	public Integer getEa01oper() { return ea01oper; }
	public void setEa01oper(Integer ea01oper) { this.ea01oper = ea01oper; }
	public Integer getEa01parcelas() { return ea01parcelas; }
	public void setEa01parcelas(Integer ea01parcelas) { this.ea01parcelas = ea01parcelas; }
	public Ab18 getAb18() { return ea01pcd; }
	public void setAb18(Ab18 ea01pcd) { this.ea01pcd = ea01pcd; }
	public Integer getEa01pedatend() { return ea01pedatend; }
	public void setEa01pedatend(Integer ea01pedatend) { this.ea01pedatend = ea01pedatend; }
	public String getEa01protnfe() { return ea01protnfe; }
	public void setEa01protnfe(String ea01protnfe) { this.ea01protnfe = ea01protnfe; }
	public Ab80 getAb80ByEa01rep0() { return ea01rep0; }
	public void setAb80ByEa01rep0(Ab80 ea01rep0) { this.ea01rep0 = ea01rep0; }
	public Ab80 getAb80ByEa01rep1() { return ea01rep1; }
	public void setAb80ByEa01rep1(Ab80 ea01rep1) { this.ea01rep1 = ea01rep1; }
	public Ab80 getAb80ByEa01rep2() { return ea01rep2; }
	public void setAb80ByEa01rep2(Ab80 ea01rep2) { this.ea01rep2 = ea01rep2; }
	public Ab80 getAb80ByEa01rep3() { return ea01rep3; }
	public void setAb80ByEa01rep3(Ab80 ea01rep3) { this.ea01rep3 = ea01rep3; }
	public Ab80 getAb80ByEa01rep4() { return ea01rep4; }
	public void setAb80ByEa01rep4(Ab80 ea01rep4) { this.ea01rep4 = ea01rep4; }
	public Integer getEa01scc() { return ea01scc; }
	public void setEa01scc(Integer ea01scc) { this.ea01scc = ea01scc; }
	public Integer getEa01sce() { return ea01sce; }
	public void setEa01sce(Integer ea01sce) { this.ea01sce = ea01sce; }
	public Integer getEa01scf() { return ea01scf; }
	public void setEa01scf(Integer ea01scf) { this.ea01scf = ea01scf; }
	public String getEa01serie() { return ea01serie; }
	public void setEa01serie(String ea01serie) { this.ea01serie = ea01serie; }
	public Integer getEa01sgc() { return ea01sgc; }
	public void setEa01sgc(Integer ea01sgc) { this.ea01sgc = ea01sgc; }
	public Integer getEa01sgtir() { return ea01sgtir; }
	public void setEa01sgtir(Integer ea01sgtir) { this.ea01sgtir = ea01sgtir; }
	public Integer getEa01si() { return ea01si; }
	public void setEa01si(Integer ea01si) { this.ea01si = ea01si; }
	public Ab19 getAb19ByEa01sitdoc() { return ea01sitdoc; }
	public void setAb19ByEa01sitdoc(Ab19 ea01sitdoc) { this.ea01sitdoc = ea01sitdoc; }
	public Integer getEa01slf() { return ea01slf; }
	public void setEa01slf(Integer ea01slf) { this.ea01slf = ea01slf; }
	public String getEa01subserie() { return ea01subserie; }
	public void setEa01subserie(String ea01subserie) { this.ea01subserie = ea01subserie; }
	public Ab60 getAb60() { return ea01tabpreco; }
	public void setAb60(Ab60 ea01tabpreco) { this.ea01tabpreco = ea01tabpreco; }
	public Ab15 getAb15ByEa01tipo() { return ea01tipo; }
	public void setAb15ByEa01tipo(Ab15 ea01tipo) { this.ea01tipo = ea01tipo; }
	public Integer getEa01tipoent() { return ea01tipoent; }
	public void setEa01tipoent(Integer ea01tipoent) { this.ea01tipoent = ea01tipoent; }
	public Integer getEa01tipooper() { return ea01tipooper; }
	public void setEa01tipooper(Integer ea01tipooper) { this.ea01tipooper = ea01tipooper; }
	public Decimal getEa01totalret() { return ea01totalret; }
	public void setEa01totalret(Decimal ea01totalret) { this.ea01totalret = ea01totalret; }
	public Integer getEa01tpcte() { return ea01tpcte; }
	public void setEa01tpcte(Integer ea01tpcte) { this.ea01tpcte = ea01tpcte; }
	public Decimal getEa01txcomis0() { return ea01txcomis0; }
	public void setEa01txcomis0(Decimal ea01txcomis0) { this.ea01txcomis0 = ea01txcomis0; }
	public Decimal getEa01txcomis1() { return ea01txcomis1; }
	public void setEa01txcomis1(Decimal ea01txcomis1) { this.ea01txcomis1 = ea01txcomis1; }
	public Decimal getEa01txcomis2() { return ea01txcomis2; }
	public void setEa01txcomis2(Decimal ea01txcomis2) { this.ea01txcomis2 = ea01txcomis2; }
	public Decimal getEa01txcomis3() { return ea01txcomis3; }
	public void setEa01txcomis3(Decimal ea01txcomis3) { this.ea01txcomis3 = ea01txcomis3; }
	public Decimal getEa01txcomis4() { return ea01txcomis4; }
	public void setEa01txcomis4(Decimal ea01txcomis4) { this.ea01txcomis4 = ea01txcomis4; }
	public Aa30 getAa30ByEa01uinc() { return ea01uinc; }
	public void setAa30ByEa01uinc(Aa30 ea01uinc) { this.ea01uinc = ea01uinc; }
	public Integer getEa01validnfe() { return ea01validnfe; }
	public void setEa01validnfe(Integer ea01validnfe) { this.ea01validnfe = ea01validnfe; }
	public Integer getEa01versao() { return ea01versao; }
	public void setEa01versao(Integer ea01versao) { this.ea01versao = ea01versao; }
	public Ab15 getAb15ByEa01viapgto() { return ea01viapgto; }
	public void setAb15ByEa01viapgto(Ab15 ea01viapgto) { this.ea01viapgto = ea01viapgto; }
	public Set<Ea03> getEa03s() { return ea03s; }
	public void setEa03s(Set<Ea03> ea03s) { this.ea03s = ea03s; }
	public void addToEa03s(Ea03 ea03) { ea03s.add(ea03); }
	public Set<Ea04> getEa04s() { return ea04s; }
	public void setEa04s(Set<Ea04> ea04s) { this.ea04s = ea04s; }
	public void addToEa04s(Ea04 ea04) { ea04s.add(ea04); }
	public Set<Ea05> getEa05s() { return ea05s; }
	public void setEa05s(Set<Ea05> ea05s) { this.ea05s = ea05s; }
	public void addToEa05s(Ea05 ea05) { ea05s.add(ea05); }
	public Set<Ea06> getEa06s() { return ea06s; }
	public void setEa06s(Set<Ea06> ea06s) { this.ea06s = ea06s; }
	public Set<Ea07> getEa07s() { return ea07s; }
	public void setEa07s(Set<Ea07> ea07s) { this.ea07s = ea07s; }

	/** Fields ea01vlr0..ea01vlr129, read and written by position. */
	private static final Field[] CAMPOS_VLR = new Field[130];
	static {
		for (int i = 0; i < CAMPOS_VLR.length; i++) {
			try {
				CAMPOS_VLR[i] = Ea01.class.getDeclaredField(String.format("ea01vlr%01d", i));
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

	/** Working data of an imported or transmitted document (not stored). */
	private transient String pathNFe;
	private transient String pathNFeBackup;
	private transient String pathB2B;
	private transient List<String> chavesNFe;
	private transient Integer tpCTe;
	private transient Integer nCFeCanc;

	/** The document's additional data (its Ea012 row), created and attached when it has none. */
	public Ea012 getDadosAdicionaisEa012() {
		if (ea012s != null) {
			for (Ea012 ea012 : ea012s) {
				if (ea012 != null) return ea012;
			}
		}
		Ea012 ea012 = new Ea012();
		ea012.setEa01(this);
		if (ea012s == null) ea012s = new LinkedHashSet<>();
		ea012s.add(ea012);
		return ea012;
	}

	/** File of the XML (NF-e/CT-e) the document came from, and its backup copy. */
	public String getPathNFe() { return pathNFe; }
	public void setPathNFe(String pathNFe) { this.pathNFe = pathNFe; }
	public String getPathNFeBackup() { return pathNFeBackup; }
	public void setPathNFeBackup(String pathNFeBackup) { this.pathNFeBackup = pathNFeBackup; }
	/** Folder of the B2B file generated for the document. */
	public String getPathB2B() { return pathB2B; }
	public void setPathB2B(String pathB2B) { this.pathB2B = pathB2B; }
	/** Access keys of the NF-e a CT-e refers to. */
	public List<String> getChavesNFe() { return chavesNFe; }
	public void setChavesNFe(List<String> chavesNFe) { this.chavesNFe = chavesNFe; }
	/** Kind of CT-e (tpCTe of the XML: 0 normal, 1 complement, 2 cancellation, 3 substitute). */
	public Integer getTpCTe() { return tpCTe; }
	public void setTpCTe(Integer tpCTe) { this.tpCTe = tpCTe; }
	/** Number (nCFe) of the SAT coupon that cancelled this one. */
	public Integer getnCFeCanc() { return nCFeCanc; }
	public void setnCFeCanc(Integer nCFeCanc) { this.nCFeCanc = nCFeCanc; }
}
