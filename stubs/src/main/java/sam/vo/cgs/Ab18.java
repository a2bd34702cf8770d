// Stand-in for the core library's record Ab18 (table Ab18).
package sam.vo.cgs;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab18 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab18id;
	private Aa65 aa65;
	private Ab02 ab02;
	private Ab14 ab14;
	private Ab18 ab18;
	private Set<Ab182> ab182s = new LinkedHashSet<>();
	private Set<Ab183> ab183s = new LinkedHashSet<>();
	private Integer ab18ajustpedentparc;
	private Integer ab18aprov;
	private Integer ab18apuripi;
	private Ab13 ab18cfop;
	private Ab19 ab18cfps;
	private Integer ab18ci;
	private Integer ab18clasreceita;
	private Integer ab18codantst;
	private Ab19 ab18codbccred;
	private Integer ab18codconsumo;
	private String ab18codenqlegal;
	private String ab18codigo;
	private Integer ab18coditem;
	private Ab49 ab18codlctscf;
	private Ab49 ab18codlctscfq;
	private Ab59 ab18codmovb;
	private Ab59 ab18codmove;
	private Ab59 ab18codmoveb;
	private Ab59 ab18codmoveent;
	private Ab59 ab18codmovent;
	private Ab59 ab18codmoverb;
	private Ab59 ab18codmovere;
	private Ab59 ab18codmovrb;
	private Ab59 ab18codmovre;
	private Ab59 ab18codmovs;
	private Integer ab18consfinal;
	private Integer ab18consresplan;
	private Integer ab18convmonet;
	private Integer ab18cpobasedescscf;
	private Integer ab18cpovlrscf;
	private Ab19 ab18csosnb;
	private Ab19 ab18cstb;
	private Ab19 ab18cstcofins;
	private Ab19 ab18cstipi;
	private Ab19 ab18cstpis;
	private String ab18descr;
	private Date ab18di;
	private Ab19 ab18dipamb;
	private Ab45 ab18banco;
	private Ab14 ab18psintegra;
	private Ab15 ab18doctipo;
	private Integer ab18docvlrzero;
	private Integer ab18dtentrega;
	private String ab18du;
	private Integer ab18elimprev;
	private Integer ab18emisdoc;
	private Integer ab18emisfat;
	private Integer ab18emisoe;
	private Integer ab18emisrot;
	private Ab80 ab18entesp;
	private Ab80 ab18entfixa;
	private String ab18especie;
	private Integer ab18exibestoque;
	private Ab041 ab18fcd;
	private Integer ab18fci;
	private Ab041 ab18fcode;
	private Ab041 ab18fmd;
	private Integer ab18formula;
	private Integer ab18frete1parc;
	private Integer ab18gerarprev;
	private Integer ab18icmsst1parc;
	private String ab18idm;
	private Integer ab18imprdtes;
	private Integer ab18ipi1parc;
	private Ab19 ab18local;
	private Ab19 ab18locale;
	private Ab19 ab18localer;
	private String ab18lote;
	private Integer ab18ls;
	private String ab18marca;
	private Integer ab18motdeso;
	private Integer ab18mparcped;
	private Ab40 ab18natfrete;
	private Ab40 ab18natitem;
	private Ab19 ab18natoper;
	private Ab40 ab18natoutras;
	private Ab40 ab18natseguro;
	private Integer ab18nfe;
	private Integer ab18nfp;
	private String ab18numero;
	private Integer ab18nv;
	private String ab18obs;
	private String ab18obscontrib;
	private String ab18obsdoc;
	private String ab18obsfisco;
	private Integer ab18oper;
	private Ab19 ab18operacao;
	private Integer ab18origemcred;
	private Ab16 ab18pccd;
	private Decimal ab18percpedatend;
	private Decimal ab18percunit;
	private Ab17 ab18pfcd;
	private Integer ab18presenca;
	private Integer ab18procitensatend;
	private Integer ab18quitarped;
	private Ab19 ab18recol;
	private Integer ab18requeroc;
	private Integer ab18requerped;
	private Ab13 ab18retcfop;
	private String ab18retcodenqlegal;
	private Ab19 ab18retcsosnb;
	private Ab19 ab18retcstb;
	private Ab19 ab18retcstcofins;
	private Ab19 ab18retcstipi;
	private Ab19 ab18retcstpis;
	private Ab19 ab18retdipamb;
	private Ab041 ab18retfmd;
	private Ab19 ab18retnatoper;
	private String ab18retobs;
	private Integer ab18retorno;
	private Ab16 ab18retpccd;
	private Ab17 ab18retpfcd;
	private Integer ab18retref;
	private Integer ab18retreg;
	private Integer ab18scc;
	private Integer ab18sce;
	private Integer ab18scf;
	private String ab18serie;
	private Integer ab18sgc;
	private Integer ab18sgtir;
	private Integer ab18si;
	private Ab19 ab18sitdoc;
	private Integer ab18slf;
	private Integer ab18st;
	private Ab54 ab18stat;
	private Ab54 ab18state;
	private Ab54 ab18stater;
	private Ab11 ab18subitem1;
	private Ab11 ab18subitem2;
	private Integer ab18tipoiss;
	private Integer ab18tipooper;
	private Integer ab18tipooperst;
	private Ab15 ab18tiposcf;
	private Ab19 ab18tiposerv;
	private Integer ab18transposse;
	private Integer ab18txcomis;
	private Integer ab18uffiscal;
	private Integer ab18ultpreco;
	private Integer ab18verestped;
	private Ab15 ab18viapgto;
	private Integer ab18zerarfrete;
	private Ab45 ab45;

	public Long getAb18id() { return ab18id; }
	public void setAb18id(Long ab18id) { this.ab18id = ab18id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab02 getAb02() { return ab02; }
	public void setAb02(Ab02 ab02) { this.ab02 = ab02; }
	public Ab14 getAb14() { return ab14; }
	public void setAb14(Ab14 ab14) { this.ab14 = ab14; }
	public Ab18 getAb18() { return ab18; }
	public void setAb18(Ab18 ab18) { this.ab18 = ab18; }
	public Set<Ab182> getAb182s() { return ab182s; }
	public void setAb182s(Set<Ab182> ab182s) { this.ab182s = ab182s; }
	public void addToAb182s(Ab182 ab182) { ab182s.add(ab182); }
	public Set<Ab183> getAb183s() { return ab183s; }
	public void setAb183s(Set<Ab183> ab183s) { this.ab183s = ab183s; }
	public void addToAb183s(Ab183 ab183) { ab183s.add(ab183); }
	public Integer getAb18ajustpedentparc() { return ab18ajustpedentparc; }
	public void setAb18ajustpedentparc(Integer ab18ajustpedentparc) { this.ab18ajustpedentparc = ab18ajustpedentparc; }
	public Integer getAb18aprov() { return ab18aprov; }
	public void setAb18aprov(Integer ab18aprov) { this.ab18aprov = ab18aprov; }
	public Integer getAb18apuripi() { return ab18apuripi; }
	public void setAb18apuripi(Integer ab18apuripi) { this.ab18apuripi = ab18apuripi; }
	public Ab13 getAb13ByAb18cfop() { return ab18cfop; }
	public void setAb13ByAb18cfop(Ab13 ab18cfop) { this.ab18cfop = ab18cfop; }
	public Ab19 getAb19ByAb18cfps() { return ab18cfps; }
	public void setAb19ByAb18cfps(Ab19 ab18cfps) { this.ab18cfps = ab18cfps; }
	public Integer getAb18ci() { return ab18ci; }
	public void setAb18ci(Integer ab18ci) { this.ab18ci = ab18ci; }
	public Integer getAb18clasreceita() { return ab18clasreceita; }
	public void setAb18clasreceita(Integer ab18clasreceita) { this.ab18clasreceita = ab18clasreceita; }
	public Integer getAb18codantst() { return ab18codantst; }
	public void setAb18codantst(Integer ab18codantst) { this.ab18codantst = ab18codantst; }
	public Ab19 getAb19ByAb18codbccred() { return ab18codbccred; }
	public void setAb19ByAb18codbccred(Ab19 ab18codbccred) { this.ab18codbccred = ab18codbccred; }
	public Integer getAb18codconsumo() { return ab18codconsumo; }
	public void setAb18codconsumo(Integer ab18codconsumo) { this.ab18codconsumo = ab18codconsumo; }
	public String getAb18codenqlegal() { return ab18codenqlegal; }
	public void setAb18codenqlegal(String ab18codenqlegal) { this.ab18codenqlegal = ab18codenqlegal; }
	public String getAb18codigo() { return ab18codigo; }
	public void setAb18codigo(String ab18codigo) { this.ab18codigo = ab18codigo; }
	public Integer getAb18coditem() { return ab18coditem; }
	public void setAb18coditem(Integer ab18coditem) { this.ab18coditem = ab18coditem; }
	public Ab49 getAb49ByAb18codlctscf() { return ab18codlctscf; }
	public void setAb49ByAb18codlctscf(Ab49 ab18codlctscf) { this.ab18codlctscf = ab18codlctscf; }
	public Ab49 getAb49ByAb18codlctscfq() { return ab18codlctscfq; }
	public void setAb49ByAb18codlctscfq(Ab49 ab18codlctscfq) { this.ab18codlctscfq = ab18codlctscfq; }
	public Ab59 getAb59ByAb18codmovb() { return ab18codmovb; }
	public void setAb59ByAb18codmovb(Ab59 ab18codmovb) { this.ab18codmovb = ab18codmovb; }
	public Ab59 getAb59ByAb18codmove() { return ab18codmove; }
	public void setAb59ByAb18codmove(Ab59 ab18codmove) { this.ab18codmove = ab18codmove; }
	public Ab59 getAb59ByAb18codmoveb() { return ab18codmoveb; }
	public void setAb59ByAb18codmoveb(Ab59 ab18codmoveb) { this.ab18codmoveb = ab18codmoveb; }
	public Ab59 getAb59ByAb18codmoveent() { return ab18codmoveent; }
	public void setAb59ByAb18codmoveent(Ab59 ab18codmoveent) { this.ab18codmoveent = ab18codmoveent; }
	public Ab59 getAb59ByAb18codmovent() { return ab18codmovent; }
	public void setAb59ByAb18codmovent(Ab59 ab18codmovent) { this.ab18codmovent = ab18codmovent; }
	public Ab59 getAb59ByAb18codmoverb() { return ab18codmoverb; }
	public void setAb59ByAb18codmoverb(Ab59 ab18codmoverb) { this.ab18codmoverb = ab18codmoverb; }
	public Ab59 getAb59ByAb18codmovere() { return ab18codmovere; }
	public void setAb59ByAb18codmovere(Ab59 ab18codmovere) { this.ab18codmovere = ab18codmovere; }
	public Ab59 getAb59ByAb18codmovrb() { return ab18codmovrb; }
	public void setAb59ByAb18codmovrb(Ab59 ab18codmovrb) { this.ab18codmovrb = ab18codmovrb; }
	public Ab59 getAb59ByAb18codmovre() { return ab18codmovre; }
	public void setAb59ByAb18codmovre(Ab59 ab18codmovre) { this.ab18codmovre = ab18codmovre; }
	public Ab59 getAb59ByAb18codmovs() { return ab18codmovs; }
	public void setAb59ByAb18codmovs(Ab59 ab18codmovs) { this.ab18codmovs = ab18codmovs; }
	public Integer getAb18consfinal() { return ab18consfinal; }
	public void setAb18consfinal(Integer ab18consfinal) { this.ab18consfinal = ab18consfinal; }
	public Integer getAb18consresplan() { return ab18consresplan; }
	public void setAb18consresplan(Integer ab18consresplan) { this.ab18consresplan = ab18consresplan; }
	public Integer getAb18convmonet() { return ab18convmonet; }
	public void setAb18convmonet(Integer ab18convmonet) { this.ab18convmonet = ab18convmonet; }
	public Integer getAb18cpobasedescscf() { return ab18cpobasedescscf; }
	public void setAb18cpobasedescscf(Integer ab18cpobasedescscf) { this.ab18cpobasedescscf = ab18cpobasedescscf; }
	public Integer getAb18cpovlrscf() { return ab18cpovlrscf; }
	public void setAb18cpovlrscf(Integer ab18cpovlrscf) { this.ab18cpovlrscf = ab18cpovlrscf; }
	public Ab19 getAb19ByAb18csosnb() { return ab18csosnb; }
	public void setAb19ByAb18csosnb(Ab19 ab18csosnb) { this.ab18csosnb = ab18csosnb; }
	public Ab19 getAb19ByAb18cstb() { return ab18cstb; }
	public void setAb19ByAb18cstb(Ab19 ab18cstb) { this.ab18cstb = ab18cstb; }
	public Ab19 getAb19ByAb18cstcofins() { return ab18cstcofins; }
	public void setAb19ByAb18cstcofins(Ab19 ab18cstcofins) { this.ab18cstcofins = ab18cstcofins; }
	public Ab19 getAb19ByAb18cstipi() { return ab18cstipi; }
	public void setAb19ByAb18cstipi(Ab19 ab18cstipi) { this.ab18cstipi = ab18cstipi; }
	public Ab19 getAb19ByAb18cstpis() { return ab18cstpis; }
	public void setAb19ByAb18cstpis(Ab19 ab18cstpis) { this.ab18cstpis = ab18cstpis; }
	public String getAb18descr() { return ab18descr; }
	public void setAb18descr(String ab18descr) { this.ab18descr = ab18descr; }
	public Date getAb18di() { return ab18di; }
	public void setAb18di(Date ab18di) { this.ab18di = ab18di; }
	public Ab19 getAb19ByAb18dipamb() { return ab18dipamb; }
	public void setAb19ByAb18dipamb(Ab19 ab18dipamb) { this.ab18dipamb = ab18dipamb; }
	public Ab15 getAb15ByAb18doctipo() { return ab18doctipo; }
	public void setAb15ByAb18doctipo(Ab15 ab18doctipo) { this.ab18doctipo = ab18doctipo; }
	public Integer getAb18docvlrzero() { return ab18docvlrzero; }
	public void setAb18docvlrzero(Integer ab18docvlrzero) { this.ab18docvlrzero = ab18docvlrzero; }
	public Integer getAb18dtentrega() { return ab18dtentrega; }
	public void setAb18dtentrega(Integer ab18dtentrega) { this.ab18dtentrega = ab18dtentrega; }
	public String getAb18du() { return ab18du; }
	public void setAb18du(String ab18du) { this.ab18du = ab18du; }
	public Integer getAb18elimprev() { return ab18elimprev; }
	public void setAb18elimprev(Integer ab18elimprev) { this.ab18elimprev = ab18elimprev; }
	public Integer getAb18emisdoc() { return ab18emisdoc; }
	public void setAb18emisdoc(Integer ab18emisdoc) { this.ab18emisdoc = ab18emisdoc; }
	public Integer getAb18emisfat() { return ab18emisfat; }
	public void setAb18emisfat(Integer ab18emisfat) { this.ab18emisfat = ab18emisfat; }
	public Integer getAb18emisoe() { return ab18emisoe; }
	public void setAb18emisoe(Integer ab18emisoe) { this.ab18emisoe = ab18emisoe; }
	public Integer getAb18emisrot() { return ab18emisrot; }
	public void setAb18emisrot(Integer ab18emisrot) { this.ab18emisrot = ab18emisrot; }
	public Ab80 getAb80ByAb18entesp() { return ab18entesp; }
	public void setAb80ByAb18entesp(Ab80 ab18entesp) { this.ab18entesp = ab18entesp; }
	public Ab80 getAb80ByAb18entfixa() { return ab18entfixa; }
	public void setAb80ByAb18entfixa(Ab80 ab18entfixa) { this.ab18entfixa = ab18entfixa; }
	public String getAb18especie() { return ab18especie; }
	public void setAb18especie(String ab18especie) { this.ab18especie = ab18especie; }
	public Integer getAb18exibestoque() { return ab18exibestoque; }
	public void setAb18exibestoque(Integer ab18exibestoque) { this.ab18exibestoque = ab18exibestoque; }
	public Ab041 getAb041ByAb18fcd() { return ab18fcd; }
	public void setAb041ByAb18fcd(Ab041 ab18fcd) { this.ab18fcd = ab18fcd; }
	public Integer getAb18fci() { return ab18fci; }
	public void setAb18fci(Integer ab18fci) { this.ab18fci = ab18fci; }
	public Ab041 getAb041ByAb18fcode() { return ab18fcode; }
	public void setAb041ByAb18fcode(Ab041 ab18fcode) { this.ab18fcode = ab18fcode; }
	public Ab041 getAb041ByAb18fmd() { return ab18fmd; }
	public void setAb041ByAb18fmd(Ab041 ab18fmd) { this.ab18fmd = ab18fmd; }
	public Integer getAb18formula() { return ab18formula; }
	public void setAb18formula(Integer ab18formula) { this.ab18formula = ab18formula; }
	public Integer getAb18frete1parc() { return ab18frete1parc; }
	public void setAb18frete1parc(Integer ab18frete1parc) { this.ab18frete1parc = ab18frete1parc; }
	public Integer getAb18gerarprev() { return ab18gerarprev; }
	public void setAb18gerarprev(Integer ab18gerarprev) { this.ab18gerarprev = ab18gerarprev; }
	public Integer getAb18icmsst1parc() { return ab18icmsst1parc; }
	public void setAb18icmsst1parc(Integer ab18icmsst1parc) { this.ab18icmsst1parc = ab18icmsst1parc; }
	public String getAb18idm() { return ab18idm; }
	public void setAb18idm(String ab18idm) { this.ab18idm = ab18idm; }
	public Integer getAb18imprdtes() { return ab18imprdtes; }
	public void setAb18imprdtes(Integer ab18imprdtes) { this.ab18imprdtes = ab18imprdtes; }
	public Integer getAb18ipi1parc() { return ab18ipi1parc; }
	public void setAb18ipi1parc(Integer ab18ipi1parc) { this.ab18ipi1parc = ab18ipi1parc; }
	public Ab19 getAb19ByAb18local() { return ab18local; }
	public void setAb19ByAb18local(Ab19 ab18local) { this.ab18local = ab18local; }
	public Ab19 getAb19ByAb18locale() { return ab18locale; }
	public void setAb19ByAb18locale(Ab19 ab18locale) { this.ab18locale = ab18locale; }
	public Ab19 getAb19ByAb18localer() { return ab18localer; }
	public void setAb19ByAb18localer(Ab19 ab18localer) { this.ab18localer = ab18localer; }
	public String getAb18lote() { return ab18lote; }
	public void setAb18lote(String ab18lote) { this.ab18lote = ab18lote; }
	public Integer getAb18ls() { return ab18ls; }
	public void setAb18ls(Integer ab18ls) { this.ab18ls = ab18ls; }
	public String getAb18marca() { return ab18marca; }
	public void setAb18marca(String ab18marca) { this.ab18marca = ab18marca; }
	public Integer getAb18motdeso() { return ab18motdeso; }
	public void setAb18motdeso(Integer ab18motdeso) { this.ab18motdeso = ab18motdeso; }
	public Integer getAb18mparcped() { return ab18mparcped; }
	public void setAb18mparcped(Integer ab18mparcped) { this.ab18mparcped = ab18mparcped; }
	public Ab40 getAb40ByAb18natfrete() { return ab18natfrete; }
	public void setAb40ByAb18natfrete(Ab40 ab18natfrete) { this.ab18natfrete = ab18natfrete; }
	public Ab40 getAb40ByAb18natitem() { return ab18natitem; }
	public void setAb40ByAb18natitem(Ab40 ab18natitem) { this.ab18natitem = ab18natitem; }
	public Ab19 getAb19ByAb18natoper() { return ab18natoper; }
	public void setAb19ByAb18natoper(Ab19 ab18natoper) { this.ab18natoper = ab18natoper; }
	public Ab40 getAb40ByAb18natoutras() { return ab18natoutras; }
	public void setAb40ByAb18natoutras(Ab40 ab18natoutras) { this.ab18natoutras = ab18natoutras; }
	public Ab40 getAb40ByAb18natseguro() { return ab18natseguro; }
	public void setAb40ByAb18natseguro(Ab40 ab18natseguro) { this.ab18natseguro = ab18natseguro; }
	public Integer getAb18nfe() { return ab18nfe; }
	public void setAb18nfe(Integer ab18nfe) { this.ab18nfe = ab18nfe; }
	public Integer getAb18nfp() { return ab18nfp; }
	public void setAb18nfp(Integer ab18nfp) { this.ab18nfp = ab18nfp; }
	public String getAb18numero() { return ab18numero; }
	public void setAb18numero(String ab18numero) { this.ab18numero = ab18numero; }
	public Integer getAb18nv() { return ab18nv; }
	public void setAb18nv(Integer ab18nv) { this.ab18nv = ab18nv; }
	public String getAb18obs() { return ab18obs; }
	public void setAb18obs(String ab18obs) { this.ab18obs = ab18obs; }
	public String getAb18obscontrib() { return ab18obscontrib; }
	public void setAb18obscontrib(String ab18obscontrib) { this.ab18obscontrib = ab18obscontrib; }
	public String getAb18obsdoc() { return ab18obsdoc; }
	public void setAb18obsdoc(String ab18obsdoc) { this.ab18obsdoc = ab18obsdoc; }
	public String getAb18obsfisco() { return ab18obsfisco; }
	public void setAb18obsfisco(String ab18obsfisco) { this.ab18obsfisco = ab18obsfisco; }
	public Integer getAb18oper() { return ab18oper; }
	public void setAb18oper(Integer ab18oper) { this.ab18oper = ab18oper; }
	public Ab19 getAb19ByAb18operacao() { return ab18operacao; }
	public void setAb19ByAb18operacao(Ab19 ab18operacao) { this.ab18operacao = ab18operacao; }
	public Integer getAb18origemcred() { return ab18origemcred; }
	public void setAb18origemcred(Integer ab18origemcred) { this.ab18origemcred = ab18origemcred; }
	public Ab16 getAb16ByAb18pccd() { return ab18pccd; }
	public void setAb16ByAb18pccd(Ab16 ab18pccd) { this.ab18pccd = ab18pccd; }
	public Decimal getAb18percpedatend() { return ab18percpedatend; }
	public void setAb18percpedatend(Decimal ab18percpedatend) { this.ab18percpedatend = ab18percpedatend; }
	public Decimal getAb18percunit() { return ab18percunit; }
	public void setAb18percunit(Decimal ab18percunit) { this.ab18percunit = ab18percunit; }
	public Ab17 getAb17ByAb18pfcd() { return ab18pfcd; }
	public void setAb17ByAb18pfcd(Ab17 ab18pfcd) { this.ab18pfcd = ab18pfcd; }
	public Integer getAb18presenca() { return ab18presenca; }
	public void setAb18presenca(Integer ab18presenca) { this.ab18presenca = ab18presenca; }
	public Integer getAb18procitensatend() { return ab18procitensatend; }
	public void setAb18procitensatend(Integer ab18procitensatend) { this.ab18procitensatend = ab18procitensatend; }
	public Integer getAb18quitarped() { return ab18quitarped; }
	public void setAb18quitarped(Integer ab18quitarped) { this.ab18quitarped = ab18quitarped; }
	public Ab19 getAb19ByAb18recol() { return ab18recol; }
	public void setAb19ByAb18recol(Ab19 ab18recol) { this.ab18recol = ab18recol; }
	public Integer getAb18requeroc() { return ab18requeroc; }
	public void setAb18requeroc(Integer ab18requeroc) { this.ab18requeroc = ab18requeroc; }
	public Integer getAb18requerped() { return ab18requerped; }
	public void setAb18requerped(Integer ab18requerped) { this.ab18requerped = ab18requerped; }
	public Ab13 getAb13ByAb18retcfop() { return ab18retcfop; }
	public void setAb13ByAb18retcfop(Ab13 ab18retcfop) { this.ab18retcfop = ab18retcfop; }
	public String getAb18retcodenqlegal() { return ab18retcodenqlegal; }
	public void setAb18retcodenqlegal(String ab18retcodenqlegal) { this.ab18retcodenqlegal = ab18retcodenqlegal; }
	public Ab19 getAb19ByAb18retcsosnb() { return ab18retcsosnb; }
	public void setAb19ByAb18retcsosnb(Ab19 ab18retcsosnb) { this.ab18retcsosnb = ab18retcsosnb; }
	public Ab19 getAb19ByAb18retcstb() { return ab18retcstb; }
	public void setAb19ByAb18retcstb(Ab19 ab18retcstb) { this.ab18retcstb = ab18retcstb; }
	public Ab19 getAb19ByAb18retcstcofins() { return ab18retcstcofins; }
	public void setAb19ByAb18retcstcofins(Ab19 ab18retcstcofins) { this.ab18retcstcofins = ab18retcstcofins; }
	public Ab19 getAb19ByAb18retcstipi() { return ab18retcstipi; }
	public void setAb19ByAb18retcstipi(Ab19 ab18retcstipi) { this.ab18retcstipi = ab18retcstipi; }
	public Ab19 getAb19ByAb18retcstpis() { return ab18retcstpis; }
	public void setAb19ByAb18retcstpis(Ab19 ab18retcstpis) { this.ab18retcstpis = ab18retcstpis; }
	public Ab19 getAb19ByAb18retdipamb() { return ab18retdipamb; }
	public void setAb19ByAb18retdipamb(Ab19 ab18retdipamb) { this.ab18retdipamb = ab18retdipamb; }
	public Ab041 getAb041ByAb18retfmd() { return ab18retfmd; }
	public void setAb041ByAb18retfmd(Ab041 ab18retfmd) { this.ab18retfmd = ab18retfmd; }
	public Ab19 getAb19ByAb18retnatoper() { return ab18retnatoper; }
	public void setAb19ByAb18retnatoper(Ab19 ab18retnatoper) { this.ab18retnatoper = ab18retnatoper; }
	public String getAb18retobs() { return ab18retobs; }
	public void setAb18retobs(String ab18retobs) { this.ab18retobs = ab18retobs; }
	public Integer getAb18retorno() { return ab18retorno; }
	public void setAb18retorno(Integer ab18retorno) { this.ab18retorno = ab18retorno; }
	public Ab16 getAb16ByAb18retpccd() { return ab18retpccd; }
	public void setAb16ByAb18retpccd(Ab16 ab18retpccd) { this.ab18retpccd = ab18retpccd; }
	public Ab17 getAb17ByAb18retpfcd() { return ab18retpfcd; }
	public void setAb17ByAb18retpfcd(Ab17 ab18retpfcd) { this.ab18retpfcd = ab18retpfcd; }
	public Integer getAb18retref() { return ab18retref; }
	public void setAb18retref(Integer ab18retref) { this.ab18retref = ab18retref; }
	public Integer getAb18retreg() { return ab18retreg; }
	public void setAb18retreg(Integer ab18retreg) { this.ab18retreg = ab18retreg; }
	public Integer getAb18scc() { return ab18scc; }
	public void setAb18scc(Integer ab18scc) { this.ab18scc = ab18scc; }
	public Integer getAb18sce() { return ab18sce; }
	public void setAb18sce(Integer ab18sce) { this.ab18sce = ab18sce; }
	public Integer getAb18scf() { return ab18scf; }
	public void setAb18scf(Integer ab18scf) { this.ab18scf = ab18scf; }
	public String getAb18serie() { return ab18serie; }
	public void setAb18serie(String ab18serie) { this.ab18serie = ab18serie; }
	public Integer getAb18sgc() { return ab18sgc; }
	public void setAb18sgc(Integer ab18sgc) { this.ab18sgc = ab18sgc; }
	public Integer getAb18sgtir() { return ab18sgtir; }
	public void setAb18sgtir(Integer ab18sgtir) { this.ab18sgtir = ab18sgtir; }
	public Integer getAb18si() { return ab18si; }
	public void setAb18si(Integer ab18si) { this.ab18si = ab18si; }
	public Ab19 getAb19ByAb18sitdoc() { return ab18sitdoc; }
	public void setAb19ByAb18sitdoc(Ab19 ab18sitdoc) { this.ab18sitdoc = ab18sitdoc; }
	public Integer getAb18slf() { return ab18slf; }
	public void setAb18slf(Integer ab18slf) { this.ab18slf = ab18slf; }
	public Integer getAb18st() { return ab18st; }
	public void setAb18st(Integer ab18st) { this.ab18st = ab18st; }
	public Ab54 getAb54ByAb18stat() { return ab18stat; }
	public void setAb54ByAb18stat(Ab54 ab18stat) { this.ab18stat = ab18stat; }
	public Ab54 getAb54ByAb18state() { return ab18state; }
	public void setAb54ByAb18state(Ab54 ab18state) { this.ab18state = ab18state; }
	public Ab54 getAb54ByAb18stater() { return ab18stater; }
	public void setAb54ByAb18stater(Ab54 ab18stater) { this.ab18stater = ab18stater; }
	public Ab11 getAb11ByAb18subitem1() { return ab18subitem1; }
	public void setAb11ByAb18subitem1(Ab11 ab18subitem1) { this.ab18subitem1 = ab18subitem1; }
	public Ab11 getAb11ByAb18subitem2() { return ab18subitem2; }
	public void setAb11ByAb18subitem2(Ab11 ab18subitem2) { this.ab18subitem2 = ab18subitem2; }
	public Integer getAb18tipoiss() { return ab18tipoiss; }
	public void setAb18tipoiss(Integer ab18tipoiss) { this.ab18tipoiss = ab18tipoiss; }
	public Integer getAb18tipooper() { return ab18tipooper; }
	public void setAb18tipooper(Integer ab18tipooper) { this.ab18tipooper = ab18tipooper; }
	public Integer getAb18tipooperst() { return ab18tipooperst; }
	public void setAb18tipooperst(Integer ab18tipooperst) { this.ab18tipooperst = ab18tipooperst; }
	public Ab15 getAb15ByAb18tiposcf() { return ab18tiposcf; }
	public void setAb15ByAb18tiposcf(Ab15 ab18tiposcf) { this.ab18tiposcf = ab18tiposcf; }
	public Ab19 getAb19ByAb18tiposerv() { return ab18tiposerv; }
	public void setAb19ByAb18tiposerv(Ab19 ab18tiposerv) { this.ab18tiposerv = ab18tiposerv; }
	public Integer getAb18transposse() { return ab18transposse; }
	public void setAb18transposse(Integer ab18transposse) { this.ab18transposse = ab18transposse; }
	public Integer getAb18txcomis() { return ab18txcomis; }
	public void setAb18txcomis(Integer ab18txcomis) { this.ab18txcomis = ab18txcomis; }
	public Integer getAb18uffiscal() { return ab18uffiscal; }
	public void setAb18uffiscal(Integer ab18uffiscal) { this.ab18uffiscal = ab18uffiscal; }
	public Integer getAb18ultpreco() { return ab18ultpreco; }
	public void setAb18ultpreco(Integer ab18ultpreco) { this.ab18ultpreco = ab18ultpreco; }
	public Integer getAb18verestped() { return ab18verestped; }
	public void setAb18verestped(Integer ab18verestped) { this.ab18verestped = ab18verestped; }
	public Ab15 getAb15ByAb18viapgto() { return ab18viapgto; }
	public void setAb15ByAb18viapgto(Ab15 ab18viapgto) { this.ab18viapgto = ab18viapgto; }
	public Integer getAb18zerarfrete() { return ab18zerarfrete; }
	public void setAb18zerarfrete(Integer ab18zerarfrete) { this.ab18zerarfrete = ab18zerarfrete; }
	public Ab45 getAb45() { return ab45; }
	public void setAb45(Ab45 ab45) { this.ab45 = ab45; }
	public Ab45 getAb45ByAb18banco() { return ab18banco; }
	public void setAb45ByAb18banco(Ab45 ab18banco) { this.ab18banco = ab18banco; }
	public Ab14 getAb14ByAb18psintegra() { return ab18psintegra; }
	public void setAb14ByAb18psintegra(Ab14 ab18psintegra) { this.ab18psintegra = ab18psintegra; }
}
