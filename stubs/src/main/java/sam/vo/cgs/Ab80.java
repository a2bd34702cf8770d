// Stand-in for the core library's record Ab80 (table Ab80).
package sam.vo.cgs;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa64;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa80;

public class Ab80 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab80id;
	private Aa64 aa64;
	private Aa65 ab80empresa;
	private Ab33 ab33;
	private Ab35 ab35;
	private Ab45 ab45;
	private Ab80 ab80;
	private Set<Ab801> ab801s = new LinkedHashSet<>();
	private Set<Ab802> ab802s = new LinkedHashSet<>();
	private Set<Ab803> ab803s = new LinkedHashSet<>();
	private Set<Ab804> ab804s = new LinkedHashSet<>();
	private Set<Ab805> ab805s = new LinkedHashSet<>();
	private Set<Ab806> ab806s = new LinkedHashSet<>();
	private Integer ab80b2b;
	private String ab80cabc;
	private String ab80ccbairro;
	private Aa62 ab80cccep;
	private Aa62 ab80cccepcp;
	private String ab80cccomplem;
	private Integer ab80cccp;
	private String ab80ccean;
	private String ab80ccemail;
	private String ab80ccendereco;
	private Integer ab80cchk0;
	private Integer ab80cchk1;
	private Integer ab80cchk2;
	private Integer ab80cchk3;
	private Integer ab80cchk4;
	private Aa601 ab80ccmunicipio;
	private String ab80ccnumero;
	private String ab80ccobs;
	private Integer ab80ccod0;
	private Integer ab80ccod1;
	private Integer ab80ccod2;
	private Integer ab80ccod3;
	private Integer ab80ccod4;
	private Ab31 ab80ccondpagto;
	private Integer ab80cdescdias;
	private Integer ab80cdescdtbase;
	private Decimal ab80cdesctxcond;
	private Decimal ab80cdesctxincond;
	private Ab80 ab80cdespacho;
	private Integer ab80cdespfrete;
	private Integer ab80cdespfretered;
	private Date ab80cdtvda;
	private String ab80cebairro;
	private Aa62 ab80cecep;
	private Aa62 ab80cecepcp;
	private String ab80cecomplem;
	private Integer ab80cecp;
	private String ab80ceean;
	private String ab80ceendereco;
	private String ab80ceie;
	private Aa601 ab80cemunicipio;
	private String ab80ceni;
	private String ab80cenumero;
	private String ab80ceobs;
	private Integer ab80ceti;
	private Date ab80clcdata;
	private String ab80clcobs;
	private Decimal ab80clcvalor;
	private Date ab80clcvcto;
	private Integer ab80cli;
	private Integer ab80cmodfrete;
	private String ab80cmsg0;
	private Ab19 ab80cmsg1;
	private Ab19 ab80cmsg2;
	private Ab19 ab80cmsg3;
	private Ab19 ab80cmsg4;
	private Decimal ab80cmvda;
	private Integer ab80cnfvda;
	private String ab80cniautnfe0;
	private String ab80cniautnfe1;
	private String ab80cniautnfe2;
	private String ab80codaux;
	private String ab80codigo;
	private String ab80codrel;
	private Ab19 ab80coper;
	private Ab18 ab80cpcd;
	private Ab02 ab80cport;
	private Date ab80cpvda;
	private Ab19 ab80cramo;
	private Ab80 ab80credespacho;
	private Ab80 ab80crep0;
	private Ab80 ab80crep1;
	private Ab80 ab80crep2;
	private Ab80 ab80crep3;
	private Ab80 ab80crep4;
	private String ab80cstr0;
	private String ab80cstr1;
	private String ab80cstr2;
	private String ab80cstr3;
	private String ab80cstr4;
	private Ab60 ab80ctabpreco;
	private Integer ab80ctitvenc;
	private Decimal ab80ctxcom0;
	private Decimal ab80ctxcom1;
	private Decimal ab80ctxcom2;
	private Decimal ab80ctxcom3;
	private Decimal ab80ctxcom4;
	private Date ab80cuvda;
	private Ab15 ab80cviapgto;
	private Decimal ab80cvlr0;
	private Decimal ab80cvlr1;
	private Decimal ab80cvlr2;
	private Decimal ab80cvlr3;
	private Decimal ab80cvlr4;
	private Date ab80di;
	private Aa30 ab80dn;
	private Date ab80dtfrel;
	private Date ab80dtirel;
	private Aa80 ab80ent;
	private Ab80 ab80ententrega;
	private String ab80fabc;
	private String ab80fccag;
	private String ab80fccbanco;
	private String ab80fcccta;
	private String ab80fccdigag;
	private String ab80fccdigcta;
	private Integer ab80fchk0;
	private Integer ab80fchk1;
	private Integer ab80fchk2;
	private Integer ab80fchk3;
	private Integer ab80fchk4;
	private String ab80fcno;
	private Integer ab80fcod0;
	private Integer ab80fcod1;
	private Integer ab80fcod2;
	private Integer ab80fcod3;
	private Integer ab80fcod4;
	private Ab31 ab80fcondpagto;
	private Integer ab80fdescdias;
	private Integer ab80fdescdtbase;
	private Decimal ab80fdesctxcond;
	private Ab80 ab80fdespacho;
	private Integer ab80fdespfrete;
	private Integer ab80fdespfretered;
	private Date ab80fdtcpra;
	private Integer ab80fempreita;
	private Decimal ab80fmcpra;
	private Integer ab80fmodfrete;
	private String ab80fmsg0;
	private Ab19 ab80fmsg1;
	private Ab19 ab80fmsg2;
	private Ab19 ab80fmsg3;
	private Ab19 ab80fmsg4;
	private Integer ab80fnfcpra;
	private Ab19 ab80foper;
	private Integer ab80for;
	private Ab18 ab80fpcd;
	private Date ab80fpcpra;
	private Ab02 ab80fport;
	private Ab19 ab80framo;
	private Ab80 ab80fredespacho;
	private Integer ab80frural;
	private String ab80fstr0;
	private String ab80fstr1;
	private String ab80fstr2;
	private String ab80fstr3;
	private String ab80fstr4;
	private Ab60 ab80ftabpreco;
	private Date ab80fucpra;
	private Integer ab80fusersam;
	private Ab15 ab80fviapgto;
	private Decimal ab80fvlr0;
	private Decimal ab80fvlr1;
	private Decimal ab80fvlr2;
	private Decimal ab80fvlr3;
	private Decimal ab80fvlr4;
	private Integer ab80nfedanfe;
	private Integer ab80nfexml;
	private String ab80opcartaonfce;
	private Integer ab80opcartaosat;
	private Integer ab80rdepir;
	private Ab19 ab80regtrib;
	private Integer ab80rep;
	private Integer ab80rsccdtcred;
	private Ab041 ab80rsccfbc;
	private Ab041 ab80rsccfdoc;
	private Integer ab80rscclcto;
	private String ab80rsccmsg;
	private Integer ab80rsccpv;
	private Integer ab80rsccscf;
	private Integer ab80rsccsgc;
	private Decimal ab80rscctxcom;
	private String ab80rstr0;
	private String ab80rstr1;
	private Ab80 ab80rsup;
	private Aa30 ab80ruser;
	private Decimal ab80rvlr0;
	private Decimal ab80rvlr1;
	private Ab041 ab80tfcf;
	private Ab19 ab80tipo;
	private Integer ab80trans;
	private String ab80tstr0;
	private String ab80tstr1;
	private Decimal ab80tvlr0;
	private Decimal ab80tvlr1;

	public Long getAb80id() { return ab80id; }
	public void setAb80id(Long ab80id) { this.ab80id = ab80id; }
	public Aa64 getAa64() { return aa64; }
	public void setAa64(Aa64 aa64) { this.aa64 = aa64; }
	public Aa65 getAa65() { return ab80empresa; }
	public void setAa65(Aa65 aa65) { this.ab80empresa = aa65; }
	public Ab33 getAb33() { return ab33; }
	public void setAb33(Ab33 ab33) { this.ab33 = ab33; }
	public Ab35 getAb35() { return ab35; }
	public void setAb35(Ab35 ab35) { this.ab35 = ab35; }
	public Ab45 getAb45() { return ab45; }
	public void setAb45(Ab45 ab45) { this.ab45 = ab45; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Set<Ab801> getAb801s() { return ab801s; }
	public void setAb801s(Set<Ab801> ab801s) { this.ab801s = ab801s; }
	public void addToAb801s(Ab801 ab801) { ab801s.add(ab801); }
	public Set<Ab802> getAb802s() { return ab802s; }
	public void setAb802s(Set<Ab802> ab802s) { this.ab802s = ab802s; }
	public void addToAb802s(Ab802 ab802) { ab802s.add(ab802); }
	public Set<Ab803> getAb803s() { return ab803s; }
	public void setAb803s(Set<Ab803> ab803s) { this.ab803s = ab803s; }
	public void addToAb803s(Ab803 ab803) { ab803s.add(ab803); }
	public Set<Ab804> getAb804s() { return ab804s; }
	public void setAb804s(Set<Ab804> ab804s) { this.ab804s = ab804s; }
	public void addToAb804s(Ab804 ab804) { ab804s.add(ab804); }
	public Set<Ab805> getAb805s() { return ab805s; }
	public void setAb805s(Set<Ab805> ab805s) { this.ab805s = ab805s; }
	public void addToAb805s(Ab805 ab805) { ab805s.add(ab805); }
	public Set<Ab806> getAb806s() { return ab806s; }
	public void setAb806s(Set<Ab806> ab806s) { this.ab806s = ab806s; }
	public void addToAb806s(Ab806 ab806) { ab806s.add(ab806); }
	public Integer getAb80b2b() { return ab80b2b; }
	public void setAb80b2b(Integer ab80b2b) { this.ab80b2b = ab80b2b; }
	public String getAb80cabc() { return ab80cabc; }
	public void setAb80cabc(String ab80cabc) { this.ab80cabc = ab80cabc; }
	public String getAb80ccbairro() { return ab80ccbairro; }
	public void setAb80ccbairro(String ab80ccbairro) { this.ab80ccbairro = ab80ccbairro; }
	public Aa62 getAa62ByAb80cccep() { return ab80cccep; }
	public void setAa62ByAb80cccep(Aa62 ab80cccep) { this.ab80cccep = ab80cccep; }
	public Aa62 getAa62ByAb80cccepcp() { return ab80cccepcp; }
	public void setAa62ByAb80cccepcp(Aa62 ab80cccepcp) { this.ab80cccepcp = ab80cccepcp; }
	public String getAb80cccomplem() { return ab80cccomplem; }
	public void setAb80cccomplem(String ab80cccomplem) { this.ab80cccomplem = ab80cccomplem; }
	public Integer getAb80cccp() { return ab80cccp; }
	public void setAb80cccp(Integer ab80cccp) { this.ab80cccp = ab80cccp; }
	public String getAb80ccean() { return ab80ccean; }
	public void setAb80ccean(String ab80ccean) { this.ab80ccean = ab80ccean; }
	public String getAb80ccemail() { return ab80ccemail; }
	public void setAb80ccemail(String ab80ccemail) { this.ab80ccemail = ab80ccemail; }
	public String getAb80ccendereco() { return ab80ccendereco; }
	public void setAb80ccendereco(String ab80ccendereco) { this.ab80ccendereco = ab80ccendereco; }
	public Integer getAb80cchk0() { return ab80cchk0; }
	public void setAb80cchk0(Integer ab80cchk0) { this.ab80cchk0 = ab80cchk0; }
	public Integer getAb80cchk1() { return ab80cchk1; }
	public void setAb80cchk1(Integer ab80cchk1) { this.ab80cchk1 = ab80cchk1; }
	public Integer getAb80cchk2() { return ab80cchk2; }
	public void setAb80cchk2(Integer ab80cchk2) { this.ab80cchk2 = ab80cchk2; }
	public Integer getAb80cchk3() { return ab80cchk3; }
	public void setAb80cchk3(Integer ab80cchk3) { this.ab80cchk3 = ab80cchk3; }
	public Integer getAb80cchk4() { return ab80cchk4; }
	public void setAb80cchk4(Integer ab80cchk4) { this.ab80cchk4 = ab80cchk4; }
	public Aa601 getAa601ByAb80ccmunicipio() { return ab80ccmunicipio; }
	public void setAa601ByAb80ccmunicipio(Aa601 ab80ccmunicipio) { this.ab80ccmunicipio = ab80ccmunicipio; }
	public String getAb80ccnumero() { return ab80ccnumero; }
	public void setAb80ccnumero(String ab80ccnumero) { this.ab80ccnumero = ab80ccnumero; }
	public String getAb80ccobs() { return ab80ccobs; }
	public void setAb80ccobs(String ab80ccobs) { this.ab80ccobs = ab80ccobs; }
	public Integer getAb80ccod0() { return ab80ccod0; }
	public void setAb80ccod0(Integer ab80ccod0) { this.ab80ccod0 = ab80ccod0; }
	public Integer getAb80ccod1() { return ab80ccod1; }
	public void setAb80ccod1(Integer ab80ccod1) { this.ab80ccod1 = ab80ccod1; }
	public Integer getAb80ccod2() { return ab80ccod2; }
	public void setAb80ccod2(Integer ab80ccod2) { this.ab80ccod2 = ab80ccod2; }
	public Integer getAb80ccod3() { return ab80ccod3; }
	public void setAb80ccod3(Integer ab80ccod3) { this.ab80ccod3 = ab80ccod3; }
	public Integer getAb80ccod4() { return ab80ccod4; }
	public void setAb80ccod4(Integer ab80ccod4) { this.ab80ccod4 = ab80ccod4; }
	public Ab31 getAb31ByAb80ccondpagto() { return ab80ccondpagto; }
	public void setAb31ByAb80ccondpagto(Ab31 ab80ccondpagto) { this.ab80ccondpagto = ab80ccondpagto; }
	public Integer getAb80cdescdias() { return ab80cdescdias; }
	public void setAb80cdescdias(Integer ab80cdescdias) { this.ab80cdescdias = ab80cdescdias; }
	public Integer getAb80cdescdtbase() { return ab80cdescdtbase; }
	public void setAb80cdescdtbase(Integer ab80cdescdtbase) { this.ab80cdescdtbase = ab80cdescdtbase; }
	public Decimal getAb80cdesctxcond() { return ab80cdesctxcond; }
	public void setAb80cdesctxcond(Decimal ab80cdesctxcond) { this.ab80cdesctxcond = ab80cdesctxcond; }
	public Decimal getAb80cdesctxincond() { return ab80cdesctxincond; }
	public void setAb80cdesctxincond(Decimal ab80cdesctxincond) { this.ab80cdesctxincond = ab80cdesctxincond; }
	public Ab80 getAb80ByAb80cdespacho() { return ab80cdespacho; }
	public void setAb80ByAb80cdespacho(Ab80 ab80cdespacho) { this.ab80cdespacho = ab80cdespacho; }
	public Integer getAb80cdespfrete() { return ab80cdespfrete; }
	public void setAb80cdespfrete(Integer ab80cdespfrete) { this.ab80cdespfrete = ab80cdespfrete; }
	public Integer getAb80cdespfretered() { return ab80cdespfretered; }
	public void setAb80cdespfretered(Integer ab80cdespfretered) { this.ab80cdespfretered = ab80cdespfretered; }
	public Date getAb80cdtvda() { return ab80cdtvda; }
	public void setAb80cdtvda(Date ab80cdtvda) { this.ab80cdtvda = ab80cdtvda; }
	public String getAb80cebairro() { return ab80cebairro; }
	public void setAb80cebairro(String ab80cebairro) { this.ab80cebairro = ab80cebairro; }
	public Aa62 getAa62ByAb80cecep() { return ab80cecep; }
	public void setAa62ByAb80cecep(Aa62 ab80cecep) { this.ab80cecep = ab80cecep; }
	public Aa62 getAa62ByAb80cecepcp() { return ab80cecepcp; }
	public void setAa62ByAb80cecepcp(Aa62 ab80cecepcp) { this.ab80cecepcp = ab80cecepcp; }
	public String getAb80cecomplem() { return ab80cecomplem; }
	public void setAb80cecomplem(String ab80cecomplem) { this.ab80cecomplem = ab80cecomplem; }
	public Integer getAb80cecp() { return ab80cecp; }
	public void setAb80cecp(Integer ab80cecp) { this.ab80cecp = ab80cecp; }
	public String getAb80ceean() { return ab80ceean; }
	public void setAb80ceean(String ab80ceean) { this.ab80ceean = ab80ceean; }
	public String getAb80ceendereco() { return ab80ceendereco; }
	public void setAb80ceendereco(String ab80ceendereco) { this.ab80ceendereco = ab80ceendereco; }
	public String getAb80ceie() { return ab80ceie; }
	public void setAb80ceie(String ab80ceie) { this.ab80ceie = ab80ceie; }
	public Aa601 getAa601ByAb80cemunicipio() { return ab80cemunicipio; }
	public void setAa601ByAb80cemunicipio(Aa601 ab80cemunicipio) { this.ab80cemunicipio = ab80cemunicipio; }
	public String getAb80ceni() { return ab80ceni; }
	public void setAb80ceni(String ab80ceni) { this.ab80ceni = ab80ceni; }
	public String getAb80cenumero() { return ab80cenumero; }
	public void setAb80cenumero(String ab80cenumero) { this.ab80cenumero = ab80cenumero; }
	public String getAb80ceobs() { return ab80ceobs; }
	public void setAb80ceobs(String ab80ceobs) { this.ab80ceobs = ab80ceobs; }
	public Integer getAb80ceti() { return ab80ceti; }
	public void setAb80ceti(Integer ab80ceti) { this.ab80ceti = ab80ceti; }
	public Date getAb80clcdata() { return ab80clcdata; }
	public void setAb80clcdata(Date ab80clcdata) { this.ab80clcdata = ab80clcdata; }
	public String getAb80clcobs() { return ab80clcobs; }
	public void setAb80clcobs(String ab80clcobs) { this.ab80clcobs = ab80clcobs; }
	public Decimal getAb80clcvalor() { return ab80clcvalor; }
	public void setAb80clcvalor(Decimal ab80clcvalor) { this.ab80clcvalor = ab80clcvalor; }
	public Date getAb80clcvcto() { return ab80clcvcto; }
	public void setAb80clcvcto(Date ab80clcvcto) { this.ab80clcvcto = ab80clcvcto; }
	public Integer getAb80cli() { return ab80cli; }
	public void setAb80cli(Integer ab80cli) { this.ab80cli = ab80cli; }
	public Integer getAb80cmodfrete() { return ab80cmodfrete; }
	public void setAb80cmodfrete(Integer ab80cmodfrete) { this.ab80cmodfrete = ab80cmodfrete; }
	public String getAb80cmsg0() { return ab80cmsg0; }
	public void setAb80cmsg0(String ab80cmsg0) { this.ab80cmsg0 = ab80cmsg0; }
	public Ab19 getAb19ByAb80cmsg1() { return ab80cmsg1; }
	public void setAb19ByAb80cmsg1(Ab19 ab80cmsg1) { this.ab80cmsg1 = ab80cmsg1; }
	public Ab19 getAb19ByAb80cmsg2() { return ab80cmsg2; }
	public void setAb19ByAb80cmsg2(Ab19 ab80cmsg2) { this.ab80cmsg2 = ab80cmsg2; }
	public Ab19 getAb19ByAb80cmsg3() { return ab80cmsg3; }
	public void setAb19ByAb80cmsg3(Ab19 ab80cmsg3) { this.ab80cmsg3 = ab80cmsg3; }
	public Ab19 getAb19ByAb80cmsg4() { return ab80cmsg4; }
	public void setAb19ByAb80cmsg4(Ab19 ab80cmsg4) { this.ab80cmsg4 = ab80cmsg4; }
	public Decimal getAb80cmvda() { return ab80cmvda; }
	public void setAb80cmvda(Decimal ab80cmvda) { this.ab80cmvda = ab80cmvda; }
	public Integer getAb80cnfvda() { return ab80cnfvda; }
	public void setAb80cnfvda(Integer ab80cnfvda) { this.ab80cnfvda = ab80cnfvda; }
	public String getAb80cniautnfe0() { return ab80cniautnfe0; }
	public void setAb80cniautnfe0(String ab80cniautnfe0) { this.ab80cniautnfe0 = ab80cniautnfe0; }
	public String getAb80cniautnfe1() { return ab80cniautnfe1; }
	public void setAb80cniautnfe1(String ab80cniautnfe1) { this.ab80cniautnfe1 = ab80cniautnfe1; }
	public String getAb80cniautnfe2() { return ab80cniautnfe2; }
	public void setAb80cniautnfe2(String ab80cniautnfe2) { this.ab80cniautnfe2 = ab80cniautnfe2; }
	public String getAb80codaux() { return ab80codaux; }
	public void setAb80codaux(String ab80codaux) { this.ab80codaux = ab80codaux; }
	public String getAb80codigo() { return ab80codigo; }
	public void setAb80codigo(String ab80codigo) { this.ab80codigo = ab80codigo; }
	public String getAb80codrel() { return ab80codrel; }
	public void setAb80codrel(String ab80codrel) { this.ab80codrel = ab80codrel; }
	public Ab19 getAb19ByAb80coper() { return ab80coper; }
	public void setAb19ByAb80coper(Ab19 ab80coper) { this.ab80coper = ab80coper; }
	public Ab18 getAb18ByAb80cpcd() { return ab80cpcd; }
	public void setAb18ByAb80cpcd(Ab18 ab80cpcd) { this.ab80cpcd = ab80cpcd; }
	public Ab02 getAb02ByAb80cport() { return ab80cport; }
	public void setAb02ByAb80cport(Ab02 ab80cport) { this.ab80cport = ab80cport; }
	public Date getAb80cpvda() { return ab80cpvda; }
	public void setAb80cpvda(Date ab80cpvda) { this.ab80cpvda = ab80cpvda; }
	public Ab19 getAb19ByAb80cramo() { return ab80cramo; }
	public void setAb19ByAb80cramo(Ab19 ab80cramo) { this.ab80cramo = ab80cramo; }
	public Ab80 getAb80ByAb80credespacho() { return ab80credespacho; }
	public void setAb80ByAb80credespacho(Ab80 ab80credespacho) { this.ab80credespacho = ab80credespacho; }
	public Ab80 getAb80ByAb80crep0() { return ab80crep0; }
	public void setAb80ByAb80crep0(Ab80 ab80crep0) { this.ab80crep0 = ab80crep0; }
	public Ab80 getAb80ByAb80crep1() { return ab80crep1; }
	public void setAb80ByAb80crep1(Ab80 ab80crep1) { this.ab80crep1 = ab80crep1; }
	public Ab80 getAb80ByAb80crep2() { return ab80crep2; }
	public void setAb80ByAb80crep2(Ab80 ab80crep2) { this.ab80crep2 = ab80crep2; }
	public Ab80 getAb80ByAb80crep3() { return ab80crep3; }
	public void setAb80ByAb80crep3(Ab80 ab80crep3) { this.ab80crep3 = ab80crep3; }
	public Ab80 getAb80ByAb80crep4() { return ab80crep4; }
	public void setAb80ByAb80crep4(Ab80 ab80crep4) { this.ab80crep4 = ab80crep4; }
	public String getAb80cstr0() { return ab80cstr0; }
	public void setAb80cstr0(String ab80cstr0) { this.ab80cstr0 = ab80cstr0; }
	public String getAb80cstr1() { return ab80cstr1; }
	public void setAb80cstr1(String ab80cstr1) { this.ab80cstr1 = ab80cstr1; }
	public String getAb80cstr2() { return ab80cstr2; }
	public void setAb80cstr2(String ab80cstr2) { this.ab80cstr2 = ab80cstr2; }
	public String getAb80cstr3() { return ab80cstr3; }
	public void setAb80cstr3(String ab80cstr3) { this.ab80cstr3 = ab80cstr3; }
	public String getAb80cstr4() { return ab80cstr4; }
	public void setAb80cstr4(String ab80cstr4) { this.ab80cstr4 = ab80cstr4; }
	public Ab60 getAb60ByAb80ctabpreco() { return ab80ctabpreco; }
	public void setAb60ByAb80ctabpreco(Ab60 ab80ctabpreco) { this.ab80ctabpreco = ab80ctabpreco; }
	public Integer getAb80ctitvenc() { return ab80ctitvenc; }
	public void setAb80ctitvenc(Integer ab80ctitvenc) { this.ab80ctitvenc = ab80ctitvenc; }
	public Decimal getAb80ctxcom0() { return ab80ctxcom0; }
	public void setAb80ctxcom0(Decimal ab80ctxcom0) { this.ab80ctxcom0 = ab80ctxcom0; }
	public Decimal getAb80ctxcom1() { return ab80ctxcom1; }
	public void setAb80ctxcom1(Decimal ab80ctxcom1) { this.ab80ctxcom1 = ab80ctxcom1; }
	public Decimal getAb80ctxcom2() { return ab80ctxcom2; }
	public void setAb80ctxcom2(Decimal ab80ctxcom2) { this.ab80ctxcom2 = ab80ctxcom2; }
	public Decimal getAb80ctxcom3() { return ab80ctxcom3; }
	public void setAb80ctxcom3(Decimal ab80ctxcom3) { this.ab80ctxcom3 = ab80ctxcom3; }
	public Decimal getAb80ctxcom4() { return ab80ctxcom4; }
	public void setAb80ctxcom4(Decimal ab80ctxcom4) { this.ab80ctxcom4 = ab80ctxcom4; }
	public Date getAb80cuvda() { return ab80cuvda; }
	public void setAb80cuvda(Date ab80cuvda) { this.ab80cuvda = ab80cuvda; }
	public Ab15 getAb15ByAb80cviapgto() { return ab80cviapgto; }
	public void setAb15ByAb80cviapgto(Ab15 ab80cviapgto) { this.ab80cviapgto = ab80cviapgto; }
	public Decimal getAb80cvlr0() { return ab80cvlr0; }
	public void setAb80cvlr0(Decimal ab80cvlr0) { this.ab80cvlr0 = ab80cvlr0; }
	public Decimal getAb80cvlr1() { return ab80cvlr1; }
	public void setAb80cvlr1(Decimal ab80cvlr1) { this.ab80cvlr1 = ab80cvlr1; }
	public Decimal getAb80cvlr2() { return ab80cvlr2; }
	public void setAb80cvlr2(Decimal ab80cvlr2) { this.ab80cvlr2 = ab80cvlr2; }
	public Decimal getAb80cvlr3() { return ab80cvlr3; }
	public void setAb80cvlr3(Decimal ab80cvlr3) { this.ab80cvlr3 = ab80cvlr3; }
	public Decimal getAb80cvlr4() { return ab80cvlr4; }
	public void setAb80cvlr4(Decimal ab80cvlr4) { this.ab80cvlr4 = ab80cvlr4; }
	public Date getAb80di() { return ab80di; }
	public void setAb80di(Date ab80di) { this.ab80di = ab80di; }
	public Aa30 getAa30ByAb80dn() { return ab80dn; }
	public void setAa30ByAb80dn(Aa30 ab80dn) { this.ab80dn = ab80dn; }
	public Date getAb80dtfrel() { return ab80dtfrel; }
	public void setAb80dtfrel(Date ab80dtfrel) { this.ab80dtfrel = ab80dtfrel; }
	public Date getAb80dtirel() { return ab80dtirel; }
	public void setAb80dtirel(Date ab80dtirel) { this.ab80dtirel = ab80dtirel; }
	public Aa80 getAa80() { return ab80ent; }
	public void setAa80(Aa80 ab80ent) { this.ab80ent = ab80ent; }
	public Ab80 getAb80ByAb80ententrega() { return ab80ententrega; }
	public void setAb80ByAb80ententrega(Ab80 ab80ententrega) { this.ab80ententrega = ab80ententrega; }
	public String getAb80fabc() { return ab80fabc; }
	public void setAb80fabc(String ab80fabc) { this.ab80fabc = ab80fabc; }
	public String getAb80fccag() { return ab80fccag; }
	public void setAb80fccag(String ab80fccag) { this.ab80fccag = ab80fccag; }
	public String getAb80fccbanco() { return ab80fccbanco; }
	public void setAb80fccbanco(String ab80fccbanco) { this.ab80fccbanco = ab80fccbanco; }
	public String getAb80fcccta() { return ab80fcccta; }
	public void setAb80fcccta(String ab80fcccta) { this.ab80fcccta = ab80fcccta; }
	public String getAb80fccdigag() { return ab80fccdigag; }
	public void setAb80fccdigag(String ab80fccdigag) { this.ab80fccdigag = ab80fccdigag; }
	public String getAb80fccdigcta() { return ab80fccdigcta; }
	public void setAb80fccdigcta(String ab80fccdigcta) { this.ab80fccdigcta = ab80fccdigcta; }
	public Integer getAb80fchk0() { return ab80fchk0; }
	public void setAb80fchk0(Integer ab80fchk0) { this.ab80fchk0 = ab80fchk0; }
	public Integer getAb80fchk1() { return ab80fchk1; }
	public void setAb80fchk1(Integer ab80fchk1) { this.ab80fchk1 = ab80fchk1; }
	public Integer getAb80fchk2() { return ab80fchk2; }
	public void setAb80fchk2(Integer ab80fchk2) { this.ab80fchk2 = ab80fchk2; }
	public Integer getAb80fchk3() { return ab80fchk3; }
	public void setAb80fchk3(Integer ab80fchk3) { this.ab80fchk3 = ab80fchk3; }
	public Integer getAb80fchk4() { return ab80fchk4; }
	public void setAb80fchk4(Integer ab80fchk4) { this.ab80fchk4 = ab80fchk4; }
	public String getAb80fcno() { return ab80fcno; }
	public void setAb80fcno(String ab80fcno) { this.ab80fcno = ab80fcno; }
	public Integer getAb80fcod0() { return ab80fcod0; }
	public void setAb80fcod0(Integer ab80fcod0) { this.ab80fcod0 = ab80fcod0; }
	public Integer getAb80fcod1() { return ab80fcod1; }
	public void setAb80fcod1(Integer ab80fcod1) { this.ab80fcod1 = ab80fcod1; }
	public Integer getAb80fcod2() { return ab80fcod2; }
	public void setAb80fcod2(Integer ab80fcod2) { this.ab80fcod2 = ab80fcod2; }
	public Integer getAb80fcod3() { return ab80fcod3; }
	public void setAb80fcod3(Integer ab80fcod3) { this.ab80fcod3 = ab80fcod3; }
	public Integer getAb80fcod4() { return ab80fcod4; }
	public void setAb80fcod4(Integer ab80fcod4) { this.ab80fcod4 = ab80fcod4; }
	public Ab31 getAb31ByAb80fcondpagto() { return ab80fcondpagto; }
	public void setAb31ByAb80fcondpagto(Ab31 ab80fcondpagto) { this.ab80fcondpagto = ab80fcondpagto; }
	public Integer getAb80fdescdias() { return ab80fdescdias; }
	public void setAb80fdescdias(Integer ab80fdescdias) { this.ab80fdescdias = ab80fdescdias; }
	public Integer getAb80fdescdtbase() { return ab80fdescdtbase; }
	public void setAb80fdescdtbase(Integer ab80fdescdtbase) { this.ab80fdescdtbase = ab80fdescdtbase; }
	public Decimal getAb80fdesctxcond() { return ab80fdesctxcond; }
	public void setAb80fdesctxcond(Decimal ab80fdesctxcond) { this.ab80fdesctxcond = ab80fdesctxcond; }
	public Ab80 getAb80ByAb80fdespacho() { return ab80fdespacho; }
	public void setAb80ByAb80fdespacho(Ab80 ab80fdespacho) { this.ab80fdespacho = ab80fdespacho; }
	public Integer getAb80fdespfrete() { return ab80fdespfrete; }
	public void setAb80fdespfrete(Integer ab80fdespfrete) { this.ab80fdespfrete = ab80fdespfrete; }
	public Integer getAb80fdespfretered() { return ab80fdespfretered; }
	public void setAb80fdespfretered(Integer ab80fdespfretered) { this.ab80fdespfretered = ab80fdespfretered; }
	public Date getAb80fdtcpra() { return ab80fdtcpra; }
	public void setAb80fdtcpra(Date ab80fdtcpra) { this.ab80fdtcpra = ab80fdtcpra; }
	public Integer getAb80fempreita() { return ab80fempreita; }
	public void setAb80fempreita(Integer ab80fempreita) { this.ab80fempreita = ab80fempreita; }
	public Decimal getAb80fmcpra() { return ab80fmcpra; }
	public void setAb80fmcpra(Decimal ab80fmcpra) { this.ab80fmcpra = ab80fmcpra; }
	public Integer getAb80fmodfrete() { return ab80fmodfrete; }
	public void setAb80fmodfrete(Integer ab80fmodfrete) { this.ab80fmodfrete = ab80fmodfrete; }
	public String getAb80fmsg0() { return ab80fmsg0; }
	public void setAb80fmsg0(String ab80fmsg0) { this.ab80fmsg0 = ab80fmsg0; }
	public Ab19 getAb19ByAb80fmsg1() { return ab80fmsg1; }
	public void setAb19ByAb80fmsg1(Ab19 ab80fmsg1) { this.ab80fmsg1 = ab80fmsg1; }
	public Ab19 getAb19ByAb80fmsg2() { return ab80fmsg2; }
	public void setAb19ByAb80fmsg2(Ab19 ab80fmsg2) { this.ab80fmsg2 = ab80fmsg2; }
	public Ab19 getAb19ByAb80fmsg3() { return ab80fmsg3; }
	public void setAb19ByAb80fmsg3(Ab19 ab80fmsg3) { this.ab80fmsg3 = ab80fmsg3; }
	public Ab19 getAb19ByAb80fmsg4() { return ab80fmsg4; }
	public void setAb19ByAb80fmsg4(Ab19 ab80fmsg4) { this.ab80fmsg4 = ab80fmsg4; }
	public Integer getAb80fnfcpra() { return ab80fnfcpra; }
	public void setAb80fnfcpra(Integer ab80fnfcpra) { this.ab80fnfcpra = ab80fnfcpra; }
	public Ab19 getAb19ByAb80foper() { return ab80foper; }
	public void setAb19ByAb80foper(Ab19 ab80foper) { this.ab80foper = ab80foper; }
	public Integer getAb80for() { return ab80for; }
	public void setAb80for(Integer ab80for) { this.ab80for = ab80for; }
	public Ab18 getAb18ByAb80fpcd() { return ab80fpcd; }
	public void setAb18ByAb80fpcd(Ab18 ab80fpcd) { this.ab80fpcd = ab80fpcd; }
	public Date getAb80fpcpra() { return ab80fpcpra; }
	public void setAb80fpcpra(Date ab80fpcpra) { this.ab80fpcpra = ab80fpcpra; }
	public Ab02 getAb02ByAb80fport() { return ab80fport; }
	public void setAb02ByAb80fport(Ab02 ab80fport) { this.ab80fport = ab80fport; }
	public Ab19 getAb19ByAb80framo() { return ab80framo; }
	public void setAb19ByAb80framo(Ab19 ab80framo) { this.ab80framo = ab80framo; }
	public Ab80 getAb80ByAb80fredespacho() { return ab80fredespacho; }
	public void setAb80ByAb80fredespacho(Ab80 ab80fredespacho) { this.ab80fredespacho = ab80fredespacho; }
	public Integer getAb80frural() { return ab80frural; }
	public void setAb80frural(Integer ab80frural) { this.ab80frural = ab80frural; }
	public String getAb80fstr0() { return ab80fstr0; }
	public void setAb80fstr0(String ab80fstr0) { this.ab80fstr0 = ab80fstr0; }
	public String getAb80fstr1() { return ab80fstr1; }
	public void setAb80fstr1(String ab80fstr1) { this.ab80fstr1 = ab80fstr1; }
	public String getAb80fstr2() { return ab80fstr2; }
	public void setAb80fstr2(String ab80fstr2) { this.ab80fstr2 = ab80fstr2; }
	public String getAb80fstr3() { return ab80fstr3; }
	public void setAb80fstr3(String ab80fstr3) { this.ab80fstr3 = ab80fstr3; }
	public String getAb80fstr4() { return ab80fstr4; }
	public void setAb80fstr4(String ab80fstr4) { this.ab80fstr4 = ab80fstr4; }
	public Ab60 getAb60ByAb80ftabpreco() { return ab80ftabpreco; }
	public void setAb60ByAb80ftabpreco(Ab60 ab80ftabpreco) { this.ab80ftabpreco = ab80ftabpreco; }
	public Date getAb80fucpra() { return ab80fucpra; }
	public void setAb80fucpra(Date ab80fucpra) { this.ab80fucpra = ab80fucpra; }
	public Integer getAb80fusersam() { return ab80fusersam; }
	public void setAb80fusersam(Integer ab80fusersam) { this.ab80fusersam = ab80fusersam; }
	public Ab15 getAb15ByAb80fviapgto() { return ab80fviapgto; }
	public void setAb15ByAb80fviapgto(Ab15 ab80fviapgto) { this.ab80fviapgto = ab80fviapgto; }
	public Decimal getAb80fvlr0() { return ab80fvlr0; }
	public void setAb80fvlr0(Decimal ab80fvlr0) { this.ab80fvlr0 = ab80fvlr0; }
	public Decimal getAb80fvlr1() { return ab80fvlr1; }
	public void setAb80fvlr1(Decimal ab80fvlr1) { this.ab80fvlr1 = ab80fvlr1; }
	public Decimal getAb80fvlr2() { return ab80fvlr2; }
	public void setAb80fvlr2(Decimal ab80fvlr2) { this.ab80fvlr2 = ab80fvlr2; }
	public Decimal getAb80fvlr3() { return ab80fvlr3; }
	public void setAb80fvlr3(Decimal ab80fvlr3) { this.ab80fvlr3 = ab80fvlr3; }
	public Decimal getAb80fvlr4() { return ab80fvlr4; }
	public void setAb80fvlr4(Decimal ab80fvlr4) { this.ab80fvlr4 = ab80fvlr4; }
	public Integer getAb80nfedanfe() { return ab80nfedanfe; }
	public void setAb80nfedanfe(Integer ab80nfedanfe) { this.ab80nfedanfe = ab80nfedanfe; }
	public Integer getAb80nfexml() { return ab80nfexml; }
	public void setAb80nfexml(Integer ab80nfexml) { this.ab80nfexml = ab80nfexml; }
	public String getAb80opcartaonfce() { return ab80opcartaonfce; }
	public void setAb80opcartaonfce(String ab80opcartaonfce) { this.ab80opcartaonfce = ab80opcartaonfce; }
	public Integer getAb80opcartaosat() { return ab80opcartaosat; }
	public void setAb80opcartaosat(Integer ab80opcartaosat) { this.ab80opcartaosat = ab80opcartaosat; }
	public Integer getAb80rdepir() { return ab80rdepir; }
	public void setAb80rdepir(Integer ab80rdepir) { this.ab80rdepir = ab80rdepir; }
	public Ab19 getAb19ByAb80regtrib() { return ab80regtrib; }
	public void setAb19ByAb80regtrib(Ab19 ab80regtrib) { this.ab80regtrib = ab80regtrib; }
	public Integer getAb80rep() { return ab80rep; }
	public void setAb80rep(Integer ab80rep) { this.ab80rep = ab80rep; }
	public Integer getAb80rsccdtcred() { return ab80rsccdtcred; }
	public void setAb80rsccdtcred(Integer ab80rsccdtcred) { this.ab80rsccdtcred = ab80rsccdtcred; }
	public Ab041 getAb041ByAb80rsccfbc() { return ab80rsccfbc; }
	public void setAb041ByAb80rsccfbc(Ab041 ab80rsccfbc) { this.ab80rsccfbc = ab80rsccfbc; }
	public Ab041 getAb041ByAb80rsccfdoc() { return ab80rsccfdoc; }
	public void setAb041ByAb80rsccfdoc(Ab041 ab80rsccfdoc) { this.ab80rsccfdoc = ab80rsccfdoc; }
	public Integer getAb80rscclcto() { return ab80rscclcto; }
	public void setAb80rscclcto(Integer ab80rscclcto) { this.ab80rscclcto = ab80rscclcto; }
	public String getAb80rsccmsg() { return ab80rsccmsg; }
	public void setAb80rsccmsg(String ab80rsccmsg) { this.ab80rsccmsg = ab80rsccmsg; }
	public Integer getAb80rsccpv() { return ab80rsccpv; }
	public void setAb80rsccpv(Integer ab80rsccpv) { this.ab80rsccpv = ab80rsccpv; }
	public Integer getAb80rsccscf() { return ab80rsccscf; }
	public void setAb80rsccscf(Integer ab80rsccscf) { this.ab80rsccscf = ab80rsccscf; }
	public Integer getAb80rsccsgc() { return ab80rsccsgc; }
	public void setAb80rsccsgc(Integer ab80rsccsgc) { this.ab80rsccsgc = ab80rsccsgc; }
	public Decimal getAb80rscctxcom() { return ab80rscctxcom; }
	public void setAb80rscctxcom(Decimal ab80rscctxcom) { this.ab80rscctxcom = ab80rscctxcom; }
	public String getAb80rstr0() { return ab80rstr0; }
	public void setAb80rstr0(String ab80rstr0) { this.ab80rstr0 = ab80rstr0; }
	public String getAb80rstr1() { return ab80rstr1; }
	public void setAb80rstr1(String ab80rstr1) { this.ab80rstr1 = ab80rstr1; }
	public Ab80 getAb80ByAb80rsup() { return ab80rsup; }
	public void setAb80ByAb80rsup(Ab80 ab80rsup) { this.ab80rsup = ab80rsup; }
	public Aa30 getAa30ByAb80ruser() { return ab80ruser; }
	public void setAa30ByAb80ruser(Aa30 ab80ruser) { this.ab80ruser = ab80ruser; }
	public Decimal getAb80rvlr0() { return ab80rvlr0; }
	public void setAb80rvlr0(Decimal ab80rvlr0) { this.ab80rvlr0 = ab80rvlr0; }
	public Decimal getAb80rvlr1() { return ab80rvlr1; }
	public void setAb80rvlr1(Decimal ab80rvlr1) { this.ab80rvlr1 = ab80rvlr1; }
	public Ab041 getAb041ByAb80tfcf() { return ab80tfcf; }
	public void setAb041ByAb80tfcf(Ab041 ab80tfcf) { this.ab80tfcf = ab80tfcf; }
	public Ab19 getAb19ByAb80tipo() { return ab80tipo; }
	public void setAb19ByAb80tipo(Ab19 ab80tipo) { this.ab80tipo = ab80tipo; }
	public Integer getAb80trans() { return ab80trans; }
	public void setAb80trans(Integer ab80trans) { this.ab80trans = ab80trans; }
	public String getAb80tstr0() { return ab80tstr0; }
	public void setAb80tstr0(String ab80tstr0) { this.ab80tstr0 = ab80tstr0; }
	public String getAb80tstr1() { return ab80tstr1; }
	public void setAb80tstr1(String ab80tstr1) { this.ab80tstr1 = ab80tstr1; }
	public Decimal getAb80tvlr0() { return ab80tvlr0; }
	public void setAb80tvlr0(Decimal ab80tvlr0) { this.ab80tvlr0 = ab80tvlr0; }
	public Decimal getAb80tvlr1() { return ab80tvlr1; }
	public void setAb80tvlr1(Decimal ab80tvlr1) { this.ab80tvlr1 = ab80tvlr1; }

	/** The lookup join also brings the municipality and state of the entity's address (aa601nome, aa60uf), which entity grids show. */
	@Override
	public String getJoinF4() {
		return super.getJoinF4() + " LEFT JOIN Aa601 aa601 ON aa601.aa601id = aa80.aa80municipio LEFT JOIN Aa60 aa60 ON aa60.aa60id = aa601.aa601uf";
	}
}
