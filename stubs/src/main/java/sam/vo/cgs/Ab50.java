// Stand-in for the core library's record Ab50 (table Ab50).
package sam.vo.cgs;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa50;
import sam.vo.cas.Aa55;
import sam.vo.cas.Aa65;

/**
 * Holds one Ab50 record as plain mutable fields, with a getter that returns each field directly
 * and a setter that replaces it, and no validation, copying or change tracking. Every child
 * collection starts as an empty LinkedHashSet, so the addTo methods work on a fresh instance, keep
 * insertion order, and silently drop an element equal to one already present. The getters hand out
 * the live set rather than a copy, and calling a setter with null makes the matching addTo throw a
 * NullPointerException. Several accessors are named after the referenced type instead of the
 * field: getAa50 reads ab50item, getAb55 reads ab50contrprev, getAb10 reads ab50ncm and getAb54
 * reads ab50stat.
 */
public class Ab50 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab50id;
	private Aa55 aa55;
	private Aa65 aa65;
	private Ab44 ab44;
	private Set<Ab501> ab501s = new LinkedHashSet<>();
	private Set<Ab502> ab502s = new LinkedHashSet<>();
	private Set<Ab503> ab503s = new LinkedHashSet<>();
	private Set<Ab504> ab504s = new LinkedHashSet<>();
	private Set<Ab505> ab505s = new LinkedHashSet<>();
	private Set<Ab506> ab506s = new LinkedHashSet<>();
	private Set<Ab507> ab507s = new LinkedHashSet<>();
	private Set<Ab508> ab508s = new LinkedHashSet<>();
	private Set<Ab509> ab509s = new LinkedHashSet<>();
	private String ab50abc;
	private Integer ab50atulctos;
	private Decimal ab50bcicmsstant;
	private Decimal ab50bcicmsstatu;
	private Integer ab50calcniveis;
	private Integer ab50calcvalid;
	private Ab20 ab50cce;
	private Ab20 ab50ccs;
	private String ab50cest;
	private Integer ab50clasreceita;
	private String ab50class;
	private String ab50cnpjfab;
	private Ab19 ab50codanp;
	private Ab19 ab50codbccred;
	private Integer ab50coddnf;
	private String ab50codenqlegal;
	private String ab50codigo;
	private Ab19 ab50codserv;
	private Integer ab50codtribiss;
	private Ab55 ab50contrprev;
	private Integer ab50cprahomol;
	private Integer ab50cq;
	private Ab19 ab50csosn;
	private Integer ab50csta;
	private Ab19 ab50cstcofinse;
	private Ab19 ab50cstcofinss;
	private Ab19 ab50csticms;
	private Ab19 ab50cstipie;
	private Ab19 ab50cstipis;
	private Ab19 ab50cstpise;
	private Ab19 ab50cstpiss;
	private Decimal ab50custo;
	private Integer ab50cvdnf;
	private Date ab50di;
	private Integer ab50diasvalid;
	private Integer ab50dispcompra;
	private Integer ab50dispvenda;
	private Date ab50dtcusto;
	private Date ab50dtlivre;
	private Date ab50dtlivre1;
	private Date ab50dtmaior;
	private Date ab50dtmenor;
	private Date ab50dtultimo;
	private Date ab50dtultinv;
	private String ab50du;
	private String ab50ean;
	private String ab50eant;
	private Decimal ab50estmax;
	private Decimal ab50estmin;
	private Decimal ab50estseg;
	private Decimal ab50fcfv;
	private Decimal ab50fcuc;
	private Decimal ab50fcui;
	private Decimal ab50fcusodnf;
	private Decimal ab50fcvi;
	private Decimal ab50fcvu;
	private Decimal ab50fcvv;
	private Ab19 ab50genero;
	private Integer ab50grupo;
	private Integer ab50icmsdif;
	private Decimal ab50icmsstant;
	private Decimal ab50icmsstatu;
	private Integer ab50incentivo;
	private Integer ab50indescala;
	private Integer ab50indiciss;
	private Integer ab50inv;
	private Aa50 ab50item;
	private Ab50 ab50itemest;
	private Ab50 ab50iteminv;
	private Integer ab50itemterc;
	private Integer ab50leadtime;
	private String ab50livre;
	private Ab19 ab50local;
	private Decimal ab50lotemin;
	private Integer ab50loteserie;
	private Decimal ab50maior;
	private Decimal ab50menor;
	private Integer ab50modbcicms;
	private Integer ab50modbcicmsst;
	private Integer ab50movest;
	private Integer ab50mps;
	private Ab19 ab50msg;
	private Decimal ab50multilote;
	private Ab40 ab50nate;
	private Ab40 ab50nats;
	private Ab10 ab50ncm;
	private Integer ab50nivelcpra;
	private Integer ab50nivelvda;
	private Integer ab50nv;
	private String ab50obs;
	private Integer ab50origemcred;
	private Decimal ab50pmant;
	private Decimal ab50pmatu;
	private Decimal ab50pontos;
	private Decimal ab50precolivre;
	private Decimal ab50precolivre1;
	private Decimal ab50ptoped;
	private Integer ab50rastreavel;
	private Integer ab50reduzido;
	private Ab19 ab50servreinf;
	private Ab54 ab50stat;
	private String ab50str0;
	private String ab50str1;
	private String ab50str2;
	private String ab50str3;
	private String ab50str4;
	private Integer ab50tipo;
	private Integer ab50tiporec;
	private Decimal ab50txamostra;
	private Decimal ab50txcom0;
	private Decimal ab50txcom1;
	private Decimal ab50txcom2;
	private Decimal ab50txcom3;
	private Decimal ab50txcom4;
	private Decimal ab50tximpostos;
	private Decimal ab50txindireto;
	private Decimal ab50txmargem;
	private Decimal ab50txtolera;
	private Decimal ab50ultimo;
	private String ab50uma;
	private String ab50umf;
	private String ab50umi;
	private String ab50umt;
	private String ab50umu;
	private String ab50umv;
	private String ab50umvol;
	private Decimal ab50vlr0;
	private Decimal ab50vlr1;
	private Decimal ab50vlr10;
	private Decimal ab50vlr11;
	private Decimal ab50vlr12;
	private Decimal ab50vlr13;
	private Decimal ab50vlr14;
	private Decimal ab50vlr15;
	private Decimal ab50vlr16;
	private Decimal ab50vlr17;
	private Decimal ab50vlr18;
	private Decimal ab50vlr19;
	private Decimal ab50vlr2;
	private Decimal ab50vlr3;
	private Decimal ab50vlr4;
	private Decimal ab50vlr5;
	private Decimal ab50vlr6;
	private Decimal ab50vlr7;
	private Decimal ab50vlr8;
	private Decimal ab50vlr9;
	private Set<Ab510> ab510s = new LinkedHashSet<>();
	private Set<Ab511> ab511s = new LinkedHashSet<>();
	private Set<Ab51> ab51s = new LinkedHashSet<>();

	public Long getAb50id() { return ab50id; }
	public void setAb50id(Long ab50id) { this.ab50id = ab50id; }
	public Aa55 getAa55() { return aa55; }
	public void setAa55(Aa55 aa55) { this.aa55 = aa55; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab44 getAb44() { return ab44; }
	public void setAb44(Ab44 ab44) { this.ab44 = ab44; }
	public Set<Ab501> getAb501s() { return ab501s; }
	public void setAb501s(Set<Ab501> ab501s) { this.ab501s = ab501s; }
	public void addToAb501s(Ab501 ab501) { ab501s.add(ab501); }
	public Set<Ab502> getAb502s() { return ab502s; }
	public void setAb502s(Set<Ab502> ab502s) { this.ab502s = ab502s; }
	public void addToAb502s(Ab502 ab502) { ab502s.add(ab502); }
	public Set<Ab503> getAb503s() { return ab503s; }
	public void setAb503s(Set<Ab503> ab503s) { this.ab503s = ab503s; }
	public void addToAb503s(Ab503 ab503) { ab503s.add(ab503); }
	public Set<Ab504> getAb504s() { return ab504s; }
	public void setAb504s(Set<Ab504> ab504s) { this.ab504s = ab504s; }
	public void addToAb504s(Ab504 ab504) { ab504s.add(ab504); }
	public Set<Ab505> getAb505s() { return ab505s; }
	public void setAb505s(Set<Ab505> ab505s) { this.ab505s = ab505s; }
	public void addToAb505s(Ab505 ab505) { ab505s.add(ab505); }
	public Set<Ab506> getAb506s() { return ab506s; }
	public void setAb506s(Set<Ab506> ab506s) { this.ab506s = ab506s; }
	public void addToAb506s(Ab506 ab506) { ab506s.add(ab506); }
	public Set<Ab507> getAb507s() { return ab507s; }
	public void setAb507s(Set<Ab507> ab507s) { this.ab507s = ab507s; }
	public void addToAb507s(Ab507 ab507) { ab507s.add(ab507); }
	public Set<Ab508> getAb508s() { return ab508s; }
	public void setAb508s(Set<Ab508> ab508s) { this.ab508s = ab508s; }
	public void addToAb508s(Ab508 ab508) { ab508s.add(ab508); }
	public Set<Ab509> getAb509s() { return ab509s; }
	public void setAb509s(Set<Ab509> ab509s) { this.ab509s = ab509s; }
	public void addToAb509s(Ab509 ab509) { ab509s.add(ab509); }
	public String getAb50abc() { return ab50abc; }
	public void setAb50abc(String ab50abc) { this.ab50abc = ab50abc; }
	public Integer getAb50atulctos() { return ab50atulctos; }
	public void setAb50atulctos(Integer ab50atulctos) { this.ab50atulctos = ab50atulctos; }
	public Decimal getAb50bcicmsstant() { return ab50bcicmsstant; }
	public void setAb50bcicmsstant(Decimal ab50bcicmsstant) { this.ab50bcicmsstant = ab50bcicmsstant; }
	public Decimal getAb50bcicmsstatu() { return ab50bcicmsstatu; }
	public void setAb50bcicmsstatu(Decimal ab50bcicmsstatu) { this.ab50bcicmsstatu = ab50bcicmsstatu; }
	public Integer getAb50calcniveis() { return ab50calcniveis; }
	public void setAb50calcniveis(Integer ab50calcniveis) { this.ab50calcniveis = ab50calcniveis; }
	public Integer getAb50calcvalid() { return ab50calcvalid; }
	public void setAb50calcvalid(Integer ab50calcvalid) { this.ab50calcvalid = ab50calcvalid; }
	public Ab20 getAb20ByAb50cce() { return ab50cce; }
	public void setAb20ByAb50cce(Ab20 ab50cce) { this.ab50cce = ab50cce; }
	public Ab20 getAb20ByAb50ccs() { return ab50ccs; }
	public void setAb20ByAb50ccs(Ab20 ab50ccs) { this.ab50ccs = ab50ccs; }
	public String getAb50cest() { return ab50cest; }
	public void setAb50cest(String ab50cest) { this.ab50cest = ab50cest; }
	public Integer getAb50clasreceita() { return ab50clasreceita; }
	public void setAb50clasreceita(Integer ab50clasreceita) { this.ab50clasreceita = ab50clasreceita; }
	public String getAb50class() { return ab50class; }
	public void setAb50class(String ab50class) { this.ab50class = ab50class; }
	public String getAb50cnpjfab() { return ab50cnpjfab; }
	public void setAb50cnpjfab(String ab50cnpjfab) { this.ab50cnpjfab = ab50cnpjfab; }
	public Ab19 getAb19ByAb50codanp() { return ab50codanp; }
	public void setAb19ByAb50codanp(Ab19 ab50codanp) { this.ab50codanp = ab50codanp; }
	public Ab19 getAb19ByAb50codbccred() { return ab50codbccred; }
	public void setAb19ByAb50codbccred(Ab19 ab50codbccred) { this.ab50codbccred = ab50codbccred; }
	public Integer getAb50coddnf() { return ab50coddnf; }
	public void setAb50coddnf(Integer ab50coddnf) { this.ab50coddnf = ab50coddnf; }
	public String getAb50codenqlegal() { return ab50codenqlegal; }
	public void setAb50codenqlegal(String ab50codenqlegal) { this.ab50codenqlegal = ab50codenqlegal; }
	public String getAb50codigo() { return ab50codigo; }
	public void setAb50codigo(String ab50codigo) { this.ab50codigo = ab50codigo; }
	public Ab19 getAb19ByAb50codserv() { return ab50codserv; }
	public void setAb19ByAb50codserv(Ab19 ab50codserv) { this.ab50codserv = ab50codserv; }
	public Integer getAb50codtribiss() { return ab50codtribiss; }
	public void setAb50codtribiss(Integer ab50codtribiss) { this.ab50codtribiss = ab50codtribiss; }
	public Ab55 getAb55() { return ab50contrprev; }
	public void setAb55(Ab55 ab50contrprev) { this.ab50contrprev = ab50contrprev; }
	public Integer getAb50cprahomol() { return ab50cprahomol; }
	public void setAb50cprahomol(Integer ab50cprahomol) { this.ab50cprahomol = ab50cprahomol; }
	public Integer getAb50cq() { return ab50cq; }
	public void setAb50cq(Integer ab50cq) { this.ab50cq = ab50cq; }
	public Ab19 getAb19ByAb50csosn() { return ab50csosn; }
	public void setAb19ByAb50csosn(Ab19 ab50csosn) { this.ab50csosn = ab50csosn; }
	public Integer getAb50csta() { return ab50csta; }
	public void setAb50csta(Integer ab50csta) { this.ab50csta = ab50csta; }
	public Ab19 getAb19ByAb50cstcofinse() { return ab50cstcofinse; }
	public void setAb19ByAb50cstcofinse(Ab19 ab50cstcofinse) { this.ab50cstcofinse = ab50cstcofinse; }
	public Ab19 getAb19ByAb50cstcofinss() { return ab50cstcofinss; }
	public void setAb19ByAb50cstcofinss(Ab19 ab50cstcofinss) { this.ab50cstcofinss = ab50cstcofinss; }
	public Ab19 getAb19ByAb50csticms() { return ab50csticms; }
	public void setAb19ByAb50csticms(Ab19 ab50csticms) { this.ab50csticms = ab50csticms; }
	public Ab19 getAb19ByAb50cstipie() { return ab50cstipie; }
	public void setAb19ByAb50cstipie(Ab19 ab50cstipie) { this.ab50cstipie = ab50cstipie; }
	public Ab19 getAb19ByAb50cstipis() { return ab50cstipis; }
	public void setAb19ByAb50cstipis(Ab19 ab50cstipis) { this.ab50cstipis = ab50cstipis; }
	public Ab19 getAb19ByAb50cstpise() { return ab50cstpise; }
	public void setAb19ByAb50cstpise(Ab19 ab50cstpise) { this.ab50cstpise = ab50cstpise; }
	public Ab19 getAb19ByAb50cstpiss() { return ab50cstpiss; }
	public void setAb19ByAb50cstpiss(Ab19 ab50cstpiss) { this.ab50cstpiss = ab50cstpiss; }
	public Decimal getAb50custo() { return ab50custo; }
	public void setAb50custo(Decimal ab50custo) { this.ab50custo = ab50custo; }
	public Integer getAb50cvdnf() { return ab50cvdnf; }
	public void setAb50cvdnf(Integer ab50cvdnf) { this.ab50cvdnf = ab50cvdnf; }
	public Date getAb50di() { return ab50di; }
	public void setAb50di(Date ab50di) { this.ab50di = ab50di; }
	public Integer getAb50diasvalid() { return ab50diasvalid; }
	public void setAb50diasvalid(Integer ab50diasvalid) { this.ab50diasvalid = ab50diasvalid; }
	public Integer getAb50dispcompra() { return ab50dispcompra; }
	public void setAb50dispcompra(Integer ab50dispcompra) { this.ab50dispcompra = ab50dispcompra; }
	public Integer getAb50dispvenda() { return ab50dispvenda; }
	public void setAb50dispvenda(Integer ab50dispvenda) { this.ab50dispvenda = ab50dispvenda; }
	public Date getAb50dtcusto() { return ab50dtcusto; }
	public void setAb50dtcusto(Date ab50dtcusto) { this.ab50dtcusto = ab50dtcusto; }
	public Date getAb50dtlivre() { return ab50dtlivre; }
	public void setAb50dtlivre(Date ab50dtlivre) { this.ab50dtlivre = ab50dtlivre; }
	public Date getAb50dtlivre1() { return ab50dtlivre1; }
	public void setAb50dtlivre1(Date ab50dtlivre1) { this.ab50dtlivre1 = ab50dtlivre1; }
	public Date getAb50dtmaior() { return ab50dtmaior; }
	public void setAb50dtmaior(Date ab50dtmaior) { this.ab50dtmaior = ab50dtmaior; }
	public Date getAb50dtmenor() { return ab50dtmenor; }
	public void setAb50dtmenor(Date ab50dtmenor) { this.ab50dtmenor = ab50dtmenor; }
	public Date getAb50dtultimo() { return ab50dtultimo; }
	public void setAb50dtultimo(Date ab50dtultimo) { this.ab50dtultimo = ab50dtultimo; }
	public Date getAb50dtultinv() { return ab50dtultinv; }
	public void setAb50dtultinv(Date ab50dtultinv) { this.ab50dtultinv = ab50dtultinv; }
	public String getAb50du() { return ab50du; }
	public void setAb50du(String ab50du) { this.ab50du = ab50du; }
	public String getAb50ean() { return ab50ean; }
	public void setAb50ean(String ab50ean) { this.ab50ean = ab50ean; }
	public String getAb50eant() { return ab50eant; }
	public void setAb50eant(String ab50eant) { this.ab50eant = ab50eant; }
	public Decimal getAb50estmax() { return ab50estmax; }
	public void setAb50estmax(Decimal ab50estmax) { this.ab50estmax = ab50estmax; }
	public Decimal getAb50estmin() { return ab50estmin; }
	public void setAb50estmin(Decimal ab50estmin) { this.ab50estmin = ab50estmin; }
	public Decimal getAb50estseg() { return ab50estseg; }
	public void setAb50estseg(Decimal ab50estseg) { this.ab50estseg = ab50estseg; }
	public Decimal getAb50fcfv() { return ab50fcfv; }
	public void setAb50fcfv(Decimal ab50fcfv) { this.ab50fcfv = ab50fcfv; }
	public Decimal getAb50fcuc() { return ab50fcuc; }
	public void setAb50fcuc(Decimal ab50fcuc) { this.ab50fcuc = ab50fcuc; }
	public Decimal getAb50fcui() { return ab50fcui; }
	public void setAb50fcui(Decimal ab50fcui) { this.ab50fcui = ab50fcui; }
	public Decimal getAb50fcusodnf() { return ab50fcusodnf; }
	public void setAb50fcusodnf(Decimal ab50fcusodnf) { this.ab50fcusodnf = ab50fcusodnf; }
	public Decimal getAb50fcvi() { return ab50fcvi; }
	public void setAb50fcvi(Decimal ab50fcvi) { this.ab50fcvi = ab50fcvi; }
	public Decimal getAb50fcvu() { return ab50fcvu; }
	public void setAb50fcvu(Decimal ab50fcvu) { this.ab50fcvu = ab50fcvu; }
	public Decimal getAb50fcvv() { return ab50fcvv; }
	public void setAb50fcvv(Decimal ab50fcvv) { this.ab50fcvv = ab50fcvv; }
	public Ab19 getAb19ByAb50genero() { return ab50genero; }
	public void setAb19ByAb50genero(Ab19 ab50genero) { this.ab50genero = ab50genero; }
	public Integer getAb50grupo() { return ab50grupo; }
	public void setAb50grupo(Integer ab50grupo) { this.ab50grupo = ab50grupo; }
	public Integer getAb50icmsdif() { return ab50icmsdif; }
	public void setAb50icmsdif(Integer ab50icmsdif) { this.ab50icmsdif = ab50icmsdif; }
	public Decimal getAb50icmsstant() { return ab50icmsstant; }
	public void setAb50icmsstant(Decimal ab50icmsstant) { this.ab50icmsstant = ab50icmsstant; }
	public Decimal getAb50icmsstatu() { return ab50icmsstatu; }
	public void setAb50icmsstatu(Decimal ab50icmsstatu) { this.ab50icmsstatu = ab50icmsstatu; }
	public Integer getAb50incentivo() { return ab50incentivo; }
	public void setAb50incentivo(Integer ab50incentivo) { this.ab50incentivo = ab50incentivo; }
	public Integer getAb50indescala() { return ab50indescala; }
	public void setAb50indescala(Integer ab50indescala) { this.ab50indescala = ab50indescala; }
	public Integer getAb50indiciss() { return ab50indiciss; }
	public void setAb50indiciss(Integer ab50indiciss) { this.ab50indiciss = ab50indiciss; }
	public Integer getAb50inv() { return ab50inv; }
	public void setAb50inv(Integer ab50inv) { this.ab50inv = ab50inv; }
	public Aa50 getAa50() { return ab50item; }
	public void setAa50(Aa50 ab50item) { this.ab50item = ab50item; }
	public Ab50 getAb50ByAb50itemest() { return ab50itemest; }
	public void setAb50ByAb50itemest(Ab50 ab50itemest) { this.ab50itemest = ab50itemest; }
	public Ab50 getAb50ByAb50iteminv() { return ab50iteminv; }
	public void setAb50ByAb50iteminv(Ab50 ab50iteminv) { this.ab50iteminv = ab50iteminv; }
	public Integer getAb50itemterc() { return ab50itemterc; }
	public void setAb50itemterc(Integer ab50itemterc) { this.ab50itemterc = ab50itemterc; }
	public Integer getAb50leadtime() { return ab50leadtime; }
	public void setAb50leadtime(Integer ab50leadtime) { this.ab50leadtime = ab50leadtime; }
	public String getAb50livre() { return ab50livre; }
	public void setAb50livre(String ab50livre) { this.ab50livre = ab50livre; }
	public Ab19 getAb19ByAb50local() { return ab50local; }
	public void setAb19ByAb50local(Ab19 ab50local) { this.ab50local = ab50local; }
	public Decimal getAb50lotemin() { return ab50lotemin; }
	public void setAb50lotemin(Decimal ab50lotemin) { this.ab50lotemin = ab50lotemin; }
	public Integer getAb50loteserie() { return ab50loteserie; }
	public void setAb50loteserie(Integer ab50loteserie) { this.ab50loteserie = ab50loteserie; }
	public Decimal getAb50maior() { return ab50maior; }
	public void setAb50maior(Decimal ab50maior) { this.ab50maior = ab50maior; }
	public Decimal getAb50menor() { return ab50menor; }
	public void setAb50menor(Decimal ab50menor) { this.ab50menor = ab50menor; }
	public Integer getAb50modbcicms() { return ab50modbcicms; }
	public void setAb50modbcicms(Integer ab50modbcicms) { this.ab50modbcicms = ab50modbcicms; }
	public Integer getAb50modbcicmsst() { return ab50modbcicmsst; }
	public void setAb50modbcicmsst(Integer ab50modbcicmsst) { this.ab50modbcicmsst = ab50modbcicmsst; }
	public Integer getAb50movest() { return ab50movest; }
	public void setAb50movest(Integer ab50movest) { this.ab50movest = ab50movest; }
	public Integer getAb50mps() { return ab50mps; }
	public void setAb50mps(Integer ab50mps) { this.ab50mps = ab50mps; }
	public Ab19 getAb19ByAb50msg() { return ab50msg; }
	public void setAb19ByAb50msg(Ab19 ab50msg) { this.ab50msg = ab50msg; }
	public Decimal getAb50multilote() { return ab50multilote; }
	public void setAb50multilote(Decimal ab50multilote) { this.ab50multilote = ab50multilote; }
	public Ab40 getAb40ByAb50nate() { return ab50nate; }
	public void setAb40ByAb50nate(Ab40 ab50nate) { this.ab50nate = ab50nate; }
	public Ab40 getAb40ByAb50nats() { return ab50nats; }
	public void setAb40ByAb50nats(Ab40 ab50nats) { this.ab50nats = ab50nats; }
	public Ab10 getAb10() { return ab50ncm; }
	public void setAb10(Ab10 ab50ncm) { this.ab50ncm = ab50ncm; }
	public Integer getAb50nivelcpra() { return ab50nivelcpra; }
	public void setAb50nivelcpra(Integer ab50nivelcpra) { this.ab50nivelcpra = ab50nivelcpra; }
	public Integer getAb50nivelvda() { return ab50nivelvda; }
	public void setAb50nivelvda(Integer ab50nivelvda) { this.ab50nivelvda = ab50nivelvda; }
	public Integer getAb50nv() { return ab50nv; }
	public void setAb50nv(Integer ab50nv) { this.ab50nv = ab50nv; }
	public String getAb50obs() { return ab50obs; }
	public void setAb50obs(String ab50obs) { this.ab50obs = ab50obs; }
	public Integer getAb50origemcred() { return ab50origemcred; }
	public void setAb50origemcred(Integer ab50origemcred) { this.ab50origemcred = ab50origemcred; }
	public Decimal getAb50pmant() { return ab50pmant; }
	public void setAb50pmant(Decimal ab50pmant) { this.ab50pmant = ab50pmant; }
	public Decimal getAb50pmatu() { return ab50pmatu; }
	public void setAb50pmatu(Decimal ab50pmatu) { this.ab50pmatu = ab50pmatu; }
	public Decimal getAb50pontos() { return ab50pontos; }
	public void setAb50pontos(Decimal ab50pontos) { this.ab50pontos = ab50pontos; }
	public Decimal getAb50precolivre() { return ab50precolivre; }
	public void setAb50precolivre(Decimal ab50precolivre) { this.ab50precolivre = ab50precolivre; }
	public Decimal getAb50precolivre1() { return ab50precolivre1; }
	public void setAb50precolivre1(Decimal ab50precolivre1) { this.ab50precolivre1 = ab50precolivre1; }
	public Decimal getAb50ptoped() { return ab50ptoped; }
	public void setAb50ptoped(Decimal ab50ptoped) { this.ab50ptoped = ab50ptoped; }
	public Integer getAb50rastreavel() { return ab50rastreavel; }
	public void setAb50rastreavel(Integer ab50rastreavel) { this.ab50rastreavel = ab50rastreavel; }
	public Integer getAb50reduzido() { return ab50reduzido; }
	public void setAb50reduzido(Integer ab50reduzido) { this.ab50reduzido = ab50reduzido; }
	public Ab19 getAb19ByAb50servreinf() { return ab50servreinf; }
	public void setAb19ByAb50servreinf(Ab19 ab50servreinf) { this.ab50servreinf = ab50servreinf; }
	public Ab54 getAb54() { return ab50stat; }
	public void setAb54(Ab54 ab50stat) { this.ab50stat = ab50stat; }
	public String getAb50str0() { return ab50str0; }
	public void setAb50str0(String ab50str0) { this.ab50str0 = ab50str0; }
	public String getAb50str1() { return ab50str1; }
	public void setAb50str1(String ab50str1) { this.ab50str1 = ab50str1; }
	public String getAb50str2() { return ab50str2; }
	public void setAb50str2(String ab50str2) { this.ab50str2 = ab50str2; }
	public String getAb50str3() { return ab50str3; }
	public void setAb50str3(String ab50str3) { this.ab50str3 = ab50str3; }
	public String getAb50str4() { return ab50str4; }
	public void setAb50str4(String ab50str4) { this.ab50str4 = ab50str4; }
	public Integer getAb50tipo() { return ab50tipo; }
	public void setAb50tipo(Integer ab50tipo) { this.ab50tipo = ab50tipo; }
	public Integer getAb50tiporec() { return ab50tiporec; }
	public void setAb50tiporec(Integer ab50tiporec) { this.ab50tiporec = ab50tiporec; }
	public Decimal getAb50txamostra() { return ab50txamostra; }
	public void setAb50txamostra(Decimal ab50txamostra) { this.ab50txamostra = ab50txamostra; }
	public Decimal getAb50txcom0() { return ab50txcom0; }
	public void setAb50txcom0(Decimal ab50txcom0) { this.ab50txcom0 = ab50txcom0; }
	public Decimal getAb50txcom1() { return ab50txcom1; }
	public void setAb50txcom1(Decimal ab50txcom1) { this.ab50txcom1 = ab50txcom1; }
	public Decimal getAb50txcom2() { return ab50txcom2; }
	public void setAb50txcom2(Decimal ab50txcom2) { this.ab50txcom2 = ab50txcom2; }
	public Decimal getAb50txcom3() { return ab50txcom3; }
	public void setAb50txcom3(Decimal ab50txcom3) { this.ab50txcom3 = ab50txcom3; }
	public Decimal getAb50txcom4() { return ab50txcom4; }
	public void setAb50txcom4(Decimal ab50txcom4) { this.ab50txcom4 = ab50txcom4; }
	public Decimal getAb50tximpostos() { return ab50tximpostos; }
	public void setAb50tximpostos(Decimal ab50tximpostos) { this.ab50tximpostos = ab50tximpostos; }
	public Decimal getAb50txindireto() { return ab50txindireto; }
	public void setAb50txindireto(Decimal ab50txindireto) { this.ab50txindireto = ab50txindireto; }
	public Decimal getAb50txmargem() { return ab50txmargem; }
	public void setAb50txmargem(Decimal ab50txmargem) { this.ab50txmargem = ab50txmargem; }
	public Decimal getAb50txtolera() { return ab50txtolera; }
	public void setAb50txtolera(Decimal ab50txtolera) { this.ab50txtolera = ab50txtolera; }
	public Decimal getAb50ultimo() { return ab50ultimo; }
	public void setAb50ultimo(Decimal ab50ultimo) { this.ab50ultimo = ab50ultimo; }
	public String getAb50uma() { return ab50uma; }
	public void setAb50uma(String ab50uma) { this.ab50uma = ab50uma; }
	public String getAb50umf() { return ab50umf; }
	public void setAb50umf(String ab50umf) { this.ab50umf = ab50umf; }
	public String getAb50umi() { return ab50umi; }
	public void setAb50umi(String ab50umi) { this.ab50umi = ab50umi; }
	public String getAb50umt() { return ab50umt; }
	public void setAb50umt(String ab50umt) { this.ab50umt = ab50umt; }
	public String getAb50umu() { return ab50umu; }
	public void setAb50umu(String ab50umu) { this.ab50umu = ab50umu; }
	public String getAb50umv() { return ab50umv; }
	public void setAb50umv(String ab50umv) { this.ab50umv = ab50umv; }
	public String getAb50umvol() { return ab50umvol; }
	public void setAb50umvol(String ab50umvol) { this.ab50umvol = ab50umvol; }
	public Decimal getAb50vlr0() { return ab50vlr0; }
	public void setAb50vlr0(Decimal ab50vlr0) { this.ab50vlr0 = ab50vlr0; }
	public Decimal getAb50vlr1() { return ab50vlr1; }
	public void setAb50vlr1(Decimal ab50vlr1) { this.ab50vlr1 = ab50vlr1; }
	public Decimal getAb50vlr10() { return ab50vlr10; }
	public void setAb50vlr10(Decimal ab50vlr10) { this.ab50vlr10 = ab50vlr10; }
	public Decimal getAb50vlr11() { return ab50vlr11; }
	public void setAb50vlr11(Decimal ab50vlr11) { this.ab50vlr11 = ab50vlr11; }
	public Decimal getAb50vlr12() { return ab50vlr12; }
	public void setAb50vlr12(Decimal ab50vlr12) { this.ab50vlr12 = ab50vlr12; }
	public Decimal getAb50vlr13() { return ab50vlr13; }
	public void setAb50vlr13(Decimal ab50vlr13) { this.ab50vlr13 = ab50vlr13; }
	public Decimal getAb50vlr14() { return ab50vlr14; }
	public void setAb50vlr14(Decimal ab50vlr14) { this.ab50vlr14 = ab50vlr14; }
	public Decimal getAb50vlr15() { return ab50vlr15; }
	public void setAb50vlr15(Decimal ab50vlr15) { this.ab50vlr15 = ab50vlr15; }
	public Decimal getAb50vlr16() { return ab50vlr16; }
	public void setAb50vlr16(Decimal ab50vlr16) { this.ab50vlr16 = ab50vlr16; }
	public Decimal getAb50vlr17() { return ab50vlr17; }
	public void setAb50vlr17(Decimal ab50vlr17) { this.ab50vlr17 = ab50vlr17; }
	public Decimal getAb50vlr18() { return ab50vlr18; }
	public void setAb50vlr18(Decimal ab50vlr18) { this.ab50vlr18 = ab50vlr18; }
	public Decimal getAb50vlr19() { return ab50vlr19; }
	public void setAb50vlr19(Decimal ab50vlr19) { this.ab50vlr19 = ab50vlr19; }
	public Decimal getAb50vlr2() { return ab50vlr2; }
	public void setAb50vlr2(Decimal ab50vlr2) { this.ab50vlr2 = ab50vlr2; }
	public Decimal getAb50vlr3() { return ab50vlr3; }
	public void setAb50vlr3(Decimal ab50vlr3) { this.ab50vlr3 = ab50vlr3; }
	public Decimal getAb50vlr4() { return ab50vlr4; }
	public void setAb50vlr4(Decimal ab50vlr4) { this.ab50vlr4 = ab50vlr4; }
	public Decimal getAb50vlr5() { return ab50vlr5; }
	public void setAb50vlr5(Decimal ab50vlr5) { this.ab50vlr5 = ab50vlr5; }
	public Decimal getAb50vlr6() { return ab50vlr6; }
	public void setAb50vlr6(Decimal ab50vlr6) { this.ab50vlr6 = ab50vlr6; }
	public Decimal getAb50vlr7() { return ab50vlr7; }
	public void setAb50vlr7(Decimal ab50vlr7) { this.ab50vlr7 = ab50vlr7; }
	public Decimal getAb50vlr8() { return ab50vlr8; }
	public void setAb50vlr8(Decimal ab50vlr8) { this.ab50vlr8 = ab50vlr8; }
	public Decimal getAb50vlr9() { return ab50vlr9; }
	public void setAb50vlr9(Decimal ab50vlr9) { this.ab50vlr9 = ab50vlr9; }
	public Set<Ab510> getAb510s() { return ab510s; }
	public void setAb510s(Set<Ab510> ab510s) { this.ab510s = ab510s; }
	public void addToAb510s(Ab510 ab510) { ab510s.add(ab510); }
	public Set<Ab511> getAb511s() { return ab511s; }
	public void setAb511s(Set<Ab511> ab511s) { this.ab511s = ab511s; }
	public void addToAb511s(Ab511 ab511) { ab511s.add(ab511); }
	public Set<Ab51> getAb51s() { return ab51s; }
	public void setAb51s(Set<Ab51> ab51s) { this.ab51s = ab51s; }
	public void addToAb51s(Ab51 ab51) { ab51s.add(ab51); }
}
