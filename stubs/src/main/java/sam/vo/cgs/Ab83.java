// Stand-in for the core library's record Ab83 (table Ab83).
package sam.vo.cgs;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa19;
import sam.vo.cas.Aa44;
import sam.vo.cas.Aa45;
import sam.vo.cas.Aa46;
import sam.vo.cas.Aa47;
import sam.vo.cas.Aa49;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa66;

/**
 * Holds one Ab83 record as plain fields, with a getter and setter for each that only read or
 * assign the field, with no checks, conversion or copying. Some accessor names differ from the
 * field they touch; for example, getAb98 and setAb98 work on ab83cargo, and getAa62ByAb83cep works
 * on ab83cep. The six child sets start as empty LinkedHashSet instances, so each addTo method
 * appends in insertion order and ignores an element the set already holds. A set setter swaps in
 * the caller's set by reference, so later addTo calls change that same set; after a null is set,
 * the matching addTo throws NullPointerException.
 */
public class Ab83 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab83id;
	private Aa19 aa19;
	private Aa44 aa44;
	private Aa45 aa45;
	private Aa46 aa46;
	private Aa47 aa47;
	private Aa49 aa49;
	private Ab45 ab45;
	private Set<Ab831> ab831s = new LinkedHashSet<>();
	private Set<Ab832> ab832s = new LinkedHashSet<>();
	private Set<Ab833> ab833s = new LinkedHashSet<>();
	private Set<Ab834> ab834s = new LinkedHashSet<>();
	private Set<Ab835> ab835s = new LinkedHashSet<>();
	private Set<Ab836> ab836s = new LinkedHashSet<>();
	private Ab19 ab83admisrais;
	private String ab83agencia;
	private String ab83aiebairro;
	private Aa62 ab83aiecep;
	private String ab83aiecnpj;
	private String ab83aieendereco;
	private Aa601 ab83aiemunicipio;
	private String ab83aienome;
	private String ab83aienumero;
	private Integer ab83alvara;
	private Integer ab83aplichor;
	private Integer ab83aprendiz;
	private String ab83bairro;
	private Ab98 ab83cargo;
	private Ab20 ab83cc;
	private Aa62 ab83cep;
	private Integer ab83ci;
	private String ab83cipa;
	private Integer ab83clasestrang;
	private String ab83cnh;
	private String ab83cnhcat;
	private Date ab83cnhdtexped;
	private Date ab83cnhdtvcto;
	private Date ab83cnhprihab;
	private String ab83cnhuf;
	private String ab83codaux;
	private String ab83codigo;
	private String ab83complem;
	private Integer ab83conjbras;
	private String ab83conta;
	private String ab83contafgts;
	private Integer ab83contribinss;
	private Integer ab83cp;
	private String ab83cpf;
	private Ab19 ab83cr;
	private Date ab83crdtexped;
	private Date ab83crdtvalid;
	private String ab83crnome;
	private String ab83crnr;
	private String ab83crrr;
	private String ab83crsigla;
	private Integer ab83cs;
	private Date ab83ctpsdtemis;
	private String ab83ctpsee;
	private String ab83ctpsnum;
	private String ab83ctpsserie;
	private Date ab83data0;
	private Date ab83data1;
	private Date ab83data2;
	private Date ab83data3;
	private Date ab83data4;
	private String ab83ddd1;
	private String ab83ddd2;
	private Integer ab83defauditivo;
	private Integer ab83defcota;
	private Integer ab83deffisico;
	private Integer ab83defintelecto;
	private Integer ab83defmental;
	private String ab83defobs;
	private Integer ab83defreabil;
	private Integer ab83defvisual;
	private String ab83digagencia;
	private String ab83digcta;
	private Ab88 ab83divhe;
	private Date ab83dtadmis;
	private Date ab83dtalt;
	private Date ab83dtapos;
	private Date ab83dtcheg;
	private Date ab83dtexmedico;
	private Date ab83dtfc;
	private Date ab83dthomol;
	private Date ab83dtic;
	private Date ab83dtmolestia;
	private Date ab83dtnat;
	private Date ab83dtnit;
	private Date ab83dtpgres;
	private Date ab83dtprojres;
	private Date ab83dtres;
	private Date ab83dttmpserv;
	private Date ab83dttransf;
	private String ab83du;
	private Integer ab83dvt;
	private Date ab83eaadmis;
	private String ab83eacateg;
	private String ab83eacnpj;
	private String ab83eamatric;
	private String ab83eecnpj;
	private String ab83email;
	private Aa65 ab83emporigem;
	private Aa65 ab83empresa;
	private String ab83endereco;
	private Date ab83esdti;
	private Integer ab83estagiario;
	private String ab83estapolseg;
	private String ab83estareaatu;
	private String ab83estcpfsup;
	private Date ab83estdtterm;
	private Integer ab83estnat;
	private Integer ab83estnivel;
	private String ab83estnomesup;
	private Decimal ab83estvlrbolsa;
	private Date ab83evalidctps;
	private Date ab83evaliv;
	private String ab83evisto;
	private Integer ab83filhobras;
	private String ab83fone1;
	private String ab83fone2;
	private String ab83foto;
	private String ab83habprof;
	private String ab83hc;
	private String ab83hd;
	private String ab83homol;
	private Integer ab83hs;
	private String ab83ieebairro;
	private Aa62 ab83ieecep;
	private String ab83ieecnpj;
	private String ab83ieeendereco;
	private Aa601 ab83ieemunicipio;
	private String ab83ieenome;
	private String ab83ieenumero;
	private Integer ab83indadmis;
	private String ab83jordescr;
	private Integer ab83jortipo;
	private String ab83justalt;
	private String ab83mae;
	private Integer ab83mesdtbase;
	private String ab83motcrm;
	private Integer ab83motdesldir;
	private Date ab83motdtexame;
	private String ab83motexame;
	private String ab83motlab;
	private String ab83motuf;
	private Aa601 ab83municipio;
	private Aa601 ab83munlocaltrab;
	private Aa601 ab83munnasc;
	private Ab19 ab83nac;
	private Date ab83nasc;
	private String ab83nat;
	private Integer ab83natativ;
	private String ab83nit;
	private String ab83nome;
	private String ab83numero;
	private Integer ab83nv;
	private String ab83obscad;
	private String ab83obstrab;
	private Ab19 ab83oco;
	private Decimal ab83pafgts;
	private String ab83pai;
	private Aa66 ab83pais;
	private Aa66 ab83paisnasc;
	private Aa66 ab83paisorigem;
	private Decimal ab83pares;
	private Integer ab83pat;
	private String ab83portnat;
	private Integer ab83primempr;
	private String ab83rcomp;
	private Integer ab83recapos;
	private Integer ab83regjor;
	private Integer ab83regparc;
	private String ab83revez;
	private String ab83rg;
	private String ab83rgee;
	private Date ab83rgexped;
	private String ab83rgoe;
	private String ab83rgoecod;
	private Date ab83rnedtexped;
	private String ab83rnenum;
	private String ab83rneoe;
	private String ab83saldescr;
	private Integer ab83salfv;
	private Integer ab83saltipo;
	private Decimal ab83salvlr;
	private String ab83saque;
	private Integer ab83sca;
	private Decimal ab83sdofgts;
	private Integer ab83segdesemp;
	private Integer ab83sexo;
	private Ab96 ab83sindass1;
	private Ab96 ab83sindass2;
	private Ab96 ab83sindassist;
	private Ab96 ab83sindconfed;
	private Ab96 ab83sindsindical;
	private String ab83str0;
	private String ab83str1;
	private String ab83str2;
	private String ab83str3;
	private String ab83str4;
	private Ab89 ab83tabhor;
	private String ab83tenum;
	private String ab83tesecao;
	private String ab83tezona;
	private Integer ab83tipo;
	private Integer ab83tiponac;
	private Ab19 ab83tpcontrato;
	private Integer ab83tphor;
	private Integer ab83tpprev;
	private Integer ab83tsind;
	private Ab19 ab83tsrais;
	private Decimal ab83txauton;
	private Decimal ab83txconf;
	private Decimal ab83txempr;
	private Decimal ab83txfgts;
	private Decimal ab83txfrete;
	private Decimal ab83txsat;
	private Decimal ab83txterc;
	private String ab83ut;
	private Ab19 ab83vincemp;
	private Decimal ab83vlr0;
	private Decimal ab83vlr1;
	private Decimal ab83vlr10;
	private Decimal ab83vlr11;
	private Decimal ab83vlr12;
	private Decimal ab83vlr13;
	private Decimal ab83vlr14;
	private Decimal ab83vlr2;
	private Decimal ab83vlr3;
	private Decimal ab83vlr4;
	private Decimal ab83vlr5;
	private Decimal ab83vlr6;
	private Decimal ab83vlr7;
	private Decimal ab83vlr8;
	private Decimal ab83vlr9;
	private Integer ab83vt0;
	private Integer ab83vt1;
	private Integer ab83vt2;
	private Integer ab83vt3;
	private Integer ab83vt4;
	private Ab94 ab94;
	private Ab97 ab97;

	public Long getAb83id() { return ab83id; }
	public void setAb83id(Long ab83id) { this.ab83id = ab83id; }
	public Aa19 getAa19() { return aa19; }
	public void setAa19(Aa19 aa19) { this.aa19 = aa19; }
	public Aa44 getAa44() { return aa44; }
	public void setAa44(Aa44 aa44) { this.aa44 = aa44; }
	public Aa45 getAa45() { return aa45; }
	public void setAa45(Aa45 aa45) { this.aa45 = aa45; }
	public Aa46 getAa46() { return aa46; }
	public void setAa46(Aa46 aa46) { this.aa46 = aa46; }
	public Aa47 getAa47() { return aa47; }
	public void setAa47(Aa47 aa47) { this.aa47 = aa47; }
	public Aa49 getAa49() { return aa49; }
	public void setAa49(Aa49 aa49) { this.aa49 = aa49; }
	public Ab45 getAb45() { return ab45; }
	public void setAb45(Ab45 ab45) { this.ab45 = ab45; }
	public Set<Ab831> getAb831s() { return ab831s; }
	public void setAb831s(Set<Ab831> ab831s) { this.ab831s = ab831s; }
	public void addToAb831s(Ab831 ab831) { ab831s.add(ab831); }
	public Set<Ab832> getAb832s() { return ab832s; }
	public void setAb832s(Set<Ab832> ab832s) { this.ab832s = ab832s; }
	public void addToAb832s(Ab832 ab832) { ab832s.add(ab832); }
	public Set<Ab833> getAb833s() { return ab833s; }
	public void setAb833s(Set<Ab833> ab833s) { this.ab833s = ab833s; }
	public void addToAb833s(Ab833 ab833) { ab833s.add(ab833); }
	public Set<Ab834> getAb834s() { return ab834s; }
	public void setAb834s(Set<Ab834> ab834s) { this.ab834s = ab834s; }
	public void addToAb834s(Ab834 ab834) { ab834s.add(ab834); }
	public Set<Ab835> getAb835s() { return ab835s; }
	public void setAb835s(Set<Ab835> ab835s) { this.ab835s = ab835s; }
	public void addToAb835s(Ab835 ab835) { ab835s.add(ab835); }
	public Set<Ab836> getAb836s() { return ab836s; }
	public void setAb836s(Set<Ab836> ab836s) { this.ab836s = ab836s; }
	public void addToAb836s(Ab836 ab836) { ab836s.add(ab836); }
	public Ab19 getAb19ByAb83admisrais() { return ab83admisrais; }
	public void setAb19ByAb83admisrais(Ab19 ab83admisrais) { this.ab83admisrais = ab83admisrais; }
	public String getAb83agencia() { return ab83agencia; }
	public void setAb83agencia(String ab83agencia) { this.ab83agencia = ab83agencia; }
	public String getAb83aiebairro() { return ab83aiebairro; }
	public void setAb83aiebairro(String ab83aiebairro) { this.ab83aiebairro = ab83aiebairro; }
	public Aa62 getAa62ByAb83aiecep() { return ab83aiecep; }
	public void setAa62ByAb83aiecep(Aa62 ab83aiecep) { this.ab83aiecep = ab83aiecep; }
	public String getAb83aiecnpj() { return ab83aiecnpj; }
	public void setAb83aiecnpj(String ab83aiecnpj) { this.ab83aiecnpj = ab83aiecnpj; }
	public String getAb83aieendereco() { return ab83aieendereco; }
	public void setAb83aieendereco(String ab83aieendereco) { this.ab83aieendereco = ab83aieendereco; }
	public Aa601 getAa601ByAb83aiemunicipio() { return ab83aiemunicipio; }
	public void setAa601ByAb83aiemunicipio(Aa601 ab83aiemunicipio) { this.ab83aiemunicipio = ab83aiemunicipio; }
	public String getAb83aienome() { return ab83aienome; }
	public void setAb83aienome(String ab83aienome) { this.ab83aienome = ab83aienome; }
	public String getAb83aienumero() { return ab83aienumero; }
	public void setAb83aienumero(String ab83aienumero) { this.ab83aienumero = ab83aienumero; }
	public Integer getAb83alvara() { return ab83alvara; }
	public void setAb83alvara(Integer ab83alvara) { this.ab83alvara = ab83alvara; }
	public Integer getAb83aplichor() { return ab83aplichor; }
	public void setAb83aplichor(Integer ab83aplichor) { this.ab83aplichor = ab83aplichor; }
	public Integer getAb83aprendiz() { return ab83aprendiz; }
	public void setAb83aprendiz(Integer ab83aprendiz) { this.ab83aprendiz = ab83aprendiz; }
	public String getAb83bairro() { return ab83bairro; }
	public void setAb83bairro(String ab83bairro) { this.ab83bairro = ab83bairro; }
	public Ab98 getAb98() { return ab83cargo; }
	public void setAb98(Ab98 ab83cargo) { this.ab83cargo = ab83cargo; }
	public Ab20 getAb20() { return ab83cc; }
	public void setAb20(Ab20 ab83cc) { this.ab83cc = ab83cc; }
	public Aa62 getAa62ByAb83cep() { return ab83cep; }
	public void setAa62ByAb83cep(Aa62 ab83cep) { this.ab83cep = ab83cep; }
	public Integer getAb83ci() { return ab83ci; }
	public void setAb83ci(Integer ab83ci) { this.ab83ci = ab83ci; }
	public String getAb83cipa() { return ab83cipa; }
	public void setAb83cipa(String ab83cipa) { this.ab83cipa = ab83cipa; }
	public Integer getAb83clasestrang() { return ab83clasestrang; }
	public void setAb83clasestrang(Integer ab83clasestrang) { this.ab83clasestrang = ab83clasestrang; }
	public String getAb83cnh() { return ab83cnh; }
	public void setAb83cnh(String ab83cnh) { this.ab83cnh = ab83cnh; }
	public String getAb83cnhcat() { return ab83cnhcat; }
	public void setAb83cnhcat(String ab83cnhcat) { this.ab83cnhcat = ab83cnhcat; }
	public Date getAb83cnhdtexped() { return ab83cnhdtexped; }
	public void setAb83cnhdtexped(Date ab83cnhdtexped) { this.ab83cnhdtexped = ab83cnhdtexped; }
	public Date getAb83cnhdtvcto() { return ab83cnhdtvcto; }
	public void setAb83cnhdtvcto(Date ab83cnhdtvcto) { this.ab83cnhdtvcto = ab83cnhdtvcto; }
	public Date getAb83cnhprihab() { return ab83cnhprihab; }
	public void setAb83cnhprihab(Date ab83cnhprihab) { this.ab83cnhprihab = ab83cnhprihab; }
	public String getAb83cnhuf() { return ab83cnhuf; }
	public void setAb83cnhuf(String ab83cnhuf) { this.ab83cnhuf = ab83cnhuf; }
	public String getAb83codaux() { return ab83codaux; }
	public void setAb83codaux(String ab83codaux) { this.ab83codaux = ab83codaux; }
	public String getAb83codigo() { return ab83codigo; }
	public void setAb83codigo(String ab83codigo) { this.ab83codigo = ab83codigo; }
	public String getAb83complem() { return ab83complem; }
	public void setAb83complem(String ab83complem) { this.ab83complem = ab83complem; }
	public Integer getAb83conjbras() { return ab83conjbras; }
	public void setAb83conjbras(Integer ab83conjbras) { this.ab83conjbras = ab83conjbras; }
	public String getAb83conta() { return ab83conta; }
	public void setAb83conta(String ab83conta) { this.ab83conta = ab83conta; }
	public String getAb83contafgts() { return ab83contafgts; }
	public void setAb83contafgts(String ab83contafgts) { this.ab83contafgts = ab83contafgts; }
	public Integer getAb83contribinss() { return ab83contribinss; }
	public void setAb83contribinss(Integer ab83contribinss) { this.ab83contribinss = ab83contribinss; }
	public Integer getAb83cp() { return ab83cp; }
	public void setAb83cp(Integer ab83cp) { this.ab83cp = ab83cp; }
	public String getAb83cpf() { return ab83cpf; }
	public void setAb83cpf(String ab83cpf) { this.ab83cpf = ab83cpf; }
	public Ab19 getAb19ByAb83cr() { return ab83cr; }
	public void setAb19ByAb83cr(Ab19 ab83cr) { this.ab83cr = ab83cr; }
	public Date getAb83crdtexped() { return ab83crdtexped; }
	public void setAb83crdtexped(Date ab83crdtexped) { this.ab83crdtexped = ab83crdtexped; }
	public Date getAb83crdtvalid() { return ab83crdtvalid; }
	public void setAb83crdtvalid(Date ab83crdtvalid) { this.ab83crdtvalid = ab83crdtvalid; }
	public String getAb83crnome() { return ab83crnome; }
	public void setAb83crnome(String ab83crnome) { this.ab83crnome = ab83crnome; }
	public String getAb83crnr() { return ab83crnr; }
	public void setAb83crnr(String ab83crnr) { this.ab83crnr = ab83crnr; }
	public String getAb83crrr() { return ab83crrr; }
	public void setAb83crrr(String ab83crrr) { this.ab83crrr = ab83crrr; }
	public String getAb83crsigla() { return ab83crsigla; }
	public void setAb83crsigla(String ab83crsigla) { this.ab83crsigla = ab83crsigla; }
	public Integer getAb83cs() { return ab83cs; }
	public void setAb83cs(Integer ab83cs) { this.ab83cs = ab83cs; }
	public Date getAb83ctpsdtemis() { return ab83ctpsdtemis; }
	public void setAb83ctpsdtemis(Date ab83ctpsdtemis) { this.ab83ctpsdtemis = ab83ctpsdtemis; }
	public String getAb83ctpsee() { return ab83ctpsee; }
	public void setAb83ctpsee(String ab83ctpsee) { this.ab83ctpsee = ab83ctpsee; }
	public String getAb83ctpsnum() { return ab83ctpsnum; }
	public void setAb83ctpsnum(String ab83ctpsnum) { this.ab83ctpsnum = ab83ctpsnum; }
	public String getAb83ctpsserie() { return ab83ctpsserie; }
	public void setAb83ctpsserie(String ab83ctpsserie) { this.ab83ctpsserie = ab83ctpsserie; }
	public Date getAb83data0() { return ab83data0; }
	public void setAb83data0(Date ab83data0) { this.ab83data0 = ab83data0; }
	public Date getAb83data1() { return ab83data1; }
	public void setAb83data1(Date ab83data1) { this.ab83data1 = ab83data1; }
	public Date getAb83data2() { return ab83data2; }
	public void setAb83data2(Date ab83data2) { this.ab83data2 = ab83data2; }
	public Date getAb83data3() { return ab83data3; }
	public void setAb83data3(Date ab83data3) { this.ab83data3 = ab83data3; }
	public Date getAb83data4() { return ab83data4; }
	public void setAb83data4(Date ab83data4) { this.ab83data4 = ab83data4; }
	public String getAb83ddd1() { return ab83ddd1; }
	public void setAb83ddd1(String ab83ddd1) { this.ab83ddd1 = ab83ddd1; }
	public String getAb83ddd2() { return ab83ddd2; }
	public void setAb83ddd2(String ab83ddd2) { this.ab83ddd2 = ab83ddd2; }
	public Integer getAb83defauditivo() { return ab83defauditivo; }
	public void setAb83defauditivo(Integer ab83defauditivo) { this.ab83defauditivo = ab83defauditivo; }
	public Integer getAb83defcota() { return ab83defcota; }
	public void setAb83defcota(Integer ab83defcota) { this.ab83defcota = ab83defcota; }
	public Integer getAb83deffisico() { return ab83deffisico; }
	public void setAb83deffisico(Integer ab83deffisico) { this.ab83deffisico = ab83deffisico; }
	public Integer getAb83defintelecto() { return ab83defintelecto; }
	public void setAb83defintelecto(Integer ab83defintelecto) { this.ab83defintelecto = ab83defintelecto; }
	public Integer getAb83defmental() { return ab83defmental; }
	public void setAb83defmental(Integer ab83defmental) { this.ab83defmental = ab83defmental; }
	public String getAb83defobs() { return ab83defobs; }
	public void setAb83defobs(String ab83defobs) { this.ab83defobs = ab83defobs; }
	public Integer getAb83defreabil() { return ab83defreabil; }
	public void setAb83defreabil(Integer ab83defreabil) { this.ab83defreabil = ab83defreabil; }
	public Integer getAb83defvisual() { return ab83defvisual; }
	public void setAb83defvisual(Integer ab83defvisual) { this.ab83defvisual = ab83defvisual; }
	public String getAb83digagencia() { return ab83digagencia; }
	public void setAb83digagencia(String ab83digagencia) { this.ab83digagencia = ab83digagencia; }
	public String getAb83digcta() { return ab83digcta; }
	public void setAb83digcta(String ab83digcta) { this.ab83digcta = ab83digcta; }
	public Ab88 getAb88() { return ab83divhe; }
	public void setAb88(Ab88 ab83divhe) { this.ab83divhe = ab83divhe; }
	public Date getAb83dtadmis() { return ab83dtadmis; }
	public void setAb83dtadmis(Date ab83dtadmis) { this.ab83dtadmis = ab83dtadmis; }
	public Date getAb83dtalt() { return ab83dtalt; }
	public void setAb83dtalt(Date ab83dtalt) { this.ab83dtalt = ab83dtalt; }
	public Date getAb83dtapos() { return ab83dtapos; }
	public void setAb83dtapos(Date ab83dtapos) { this.ab83dtapos = ab83dtapos; }
	public Date getAb83dtcheg() { return ab83dtcheg; }
	public void setAb83dtcheg(Date ab83dtcheg) { this.ab83dtcheg = ab83dtcheg; }
	public Date getAb83dtexmedico() { return ab83dtexmedico; }
	public void setAb83dtexmedico(Date ab83dtexmedico) { this.ab83dtexmedico = ab83dtexmedico; }
	public Date getAb83dtfc() { return ab83dtfc; }
	public void setAb83dtfc(Date ab83dtfc) { this.ab83dtfc = ab83dtfc; }
	public Date getAb83dthomol() { return ab83dthomol; }
	public void setAb83dthomol(Date ab83dthomol) { this.ab83dthomol = ab83dthomol; }
	public Date getAb83dtic() { return ab83dtic; }
	public void setAb83dtic(Date ab83dtic) { this.ab83dtic = ab83dtic; }
	public Date getAb83dtmolestia() { return ab83dtmolestia; }
	public void setAb83dtmolestia(Date ab83dtmolestia) { this.ab83dtmolestia = ab83dtmolestia; }
	public Date getAb83dtnat() { return ab83dtnat; }
	public void setAb83dtnat(Date ab83dtnat) { this.ab83dtnat = ab83dtnat; }
	public Date getAb83dtnit() { return ab83dtnit; }
	public void setAb83dtnit(Date ab83dtnit) { this.ab83dtnit = ab83dtnit; }
	public Date getAb83dtpgres() { return ab83dtpgres; }
	public void setAb83dtpgres(Date ab83dtpgres) { this.ab83dtpgres = ab83dtpgres; }
	public Date getAb83dtprojres() { return ab83dtprojres; }
	public void setAb83dtprojres(Date ab83dtprojres) { this.ab83dtprojres = ab83dtprojres; }
	public Date getAb83dtres() { return ab83dtres; }
	public void setAb83dtres(Date ab83dtres) { this.ab83dtres = ab83dtres; }
	public Date getAb83dttmpserv() { return ab83dttmpserv; }
	public void setAb83dttmpserv(Date ab83dttmpserv) { this.ab83dttmpserv = ab83dttmpserv; }
	public Date getAb83dttransf() { return ab83dttransf; }
	public void setAb83dttransf(Date ab83dttransf) { this.ab83dttransf = ab83dttransf; }
	public String getAb83du() { return ab83du; }
	public void setAb83du(String ab83du) { this.ab83du = ab83du; }
	public Integer getAb83dvt() { return ab83dvt; }
	public void setAb83dvt(Integer ab83dvt) { this.ab83dvt = ab83dvt; }
	public Date getAb83eaadmis() { return ab83eaadmis; }
	public void setAb83eaadmis(Date ab83eaadmis) { this.ab83eaadmis = ab83eaadmis; }
	public String getAb83eacateg() { return ab83eacateg; }
	public void setAb83eacateg(String ab83eacateg) { this.ab83eacateg = ab83eacateg; }
	public String getAb83eacnpj() { return ab83eacnpj; }
	public void setAb83eacnpj(String ab83eacnpj) { this.ab83eacnpj = ab83eacnpj; }
	public String getAb83eamatric() { return ab83eamatric; }
	public void setAb83eamatric(String ab83eamatric) { this.ab83eamatric = ab83eamatric; }
	public String getAb83eecnpj() { return ab83eecnpj; }
	public void setAb83eecnpj(String ab83eecnpj) { this.ab83eecnpj = ab83eecnpj; }
	public String getAb83email() { return ab83email; }
	public void setAb83email(String ab83email) { this.ab83email = ab83email; }
	public Aa65 getAa65ByAb83emporigem() { return ab83emporigem; }
	public void setAa65ByAb83emporigem(Aa65 ab83emporigem) { this.ab83emporigem = ab83emporigem; }
	public Aa65 getAa65ByAb83empresa() { return ab83empresa; }
	public void setAa65ByAb83empresa(Aa65 ab83empresa) { this.ab83empresa = ab83empresa; }
	public String getAb83endereco() { return ab83endereco; }
	public void setAb83endereco(String ab83endereco) { this.ab83endereco = ab83endereco; }
	public Date getAb83esdti() { return ab83esdti; }
	public void setAb83esdti(Date ab83esdti) { this.ab83esdti = ab83esdti; }
	public Integer getAb83estagiario() { return ab83estagiario; }
	public void setAb83estagiario(Integer ab83estagiario) { this.ab83estagiario = ab83estagiario; }
	public String getAb83estapolseg() { return ab83estapolseg; }
	public void setAb83estapolseg(String ab83estapolseg) { this.ab83estapolseg = ab83estapolseg; }
	public String getAb83estareaatu() { return ab83estareaatu; }
	public void setAb83estareaatu(String ab83estareaatu) { this.ab83estareaatu = ab83estareaatu; }
	public String getAb83estcpfsup() { return ab83estcpfsup; }
	public void setAb83estcpfsup(String ab83estcpfsup) { this.ab83estcpfsup = ab83estcpfsup; }
	public Date getAb83estdtterm() { return ab83estdtterm; }
	public void setAb83estdtterm(Date ab83estdtterm) { this.ab83estdtterm = ab83estdtterm; }
	public Integer getAb83estnat() { return ab83estnat; }
	public void setAb83estnat(Integer ab83estnat) { this.ab83estnat = ab83estnat; }
	public Integer getAb83estnivel() { return ab83estnivel; }
	public void setAb83estnivel(Integer ab83estnivel) { this.ab83estnivel = ab83estnivel; }
	public String getAb83estnomesup() { return ab83estnomesup; }
	public void setAb83estnomesup(String ab83estnomesup) { this.ab83estnomesup = ab83estnomesup; }
	public Decimal getAb83estvlrbolsa() { return ab83estvlrbolsa; }
	public void setAb83estvlrbolsa(Decimal ab83estvlrbolsa) { this.ab83estvlrbolsa = ab83estvlrbolsa; }
	public Date getAb83evalidctps() { return ab83evalidctps; }
	public void setAb83evalidctps(Date ab83evalidctps) { this.ab83evalidctps = ab83evalidctps; }
	public Date getAb83evaliv() { return ab83evaliv; }
	public void setAb83evaliv(Date ab83evaliv) { this.ab83evaliv = ab83evaliv; }
	public String getAb83evisto() { return ab83evisto; }
	public void setAb83evisto(String ab83evisto) { this.ab83evisto = ab83evisto; }
	public Integer getAb83filhobras() { return ab83filhobras; }
	public void setAb83filhobras(Integer ab83filhobras) { this.ab83filhobras = ab83filhobras; }
	public String getAb83fone1() { return ab83fone1; }
	public void setAb83fone1(String ab83fone1) { this.ab83fone1 = ab83fone1; }
	public String getAb83fone2() { return ab83fone2; }
	public void setAb83fone2(String ab83fone2) { this.ab83fone2 = ab83fone2; }
	public String getAb83foto() { return ab83foto; }
	public void setAb83foto(String ab83foto) { this.ab83foto = ab83foto; }
	public String getAb83habprof() { return ab83habprof; }
	public void setAb83habprof(String ab83habprof) { this.ab83habprof = ab83habprof; }
	public String getAb83hc() { return ab83hc; }
	public void setAb83hc(String ab83hc) { this.ab83hc = ab83hc; }
	public String getAb83hd() { return ab83hd; }
	public void setAb83hd(String ab83hd) { this.ab83hd = ab83hd; }
	public String getAb83homol() { return ab83homol; }
	public void setAb83homol(String ab83homol) { this.ab83homol = ab83homol; }
	public Integer getAb83hs() { return ab83hs; }
	public void setAb83hs(Integer ab83hs) { this.ab83hs = ab83hs; }
	public String getAb83ieebairro() { return ab83ieebairro; }
	public void setAb83ieebairro(String ab83ieebairro) { this.ab83ieebairro = ab83ieebairro; }
	public Aa62 getAa62ByAb83ieecep() { return ab83ieecep; }
	public void setAa62ByAb83ieecep(Aa62 ab83ieecep) { this.ab83ieecep = ab83ieecep; }
	public String getAb83ieecnpj() { return ab83ieecnpj; }
	public void setAb83ieecnpj(String ab83ieecnpj) { this.ab83ieecnpj = ab83ieecnpj; }
	public String getAb83ieeendereco() { return ab83ieeendereco; }
	public void setAb83ieeendereco(String ab83ieeendereco) { this.ab83ieeendereco = ab83ieeendereco; }
	public Aa601 getAa601ByAb83ieemunicipio() { return ab83ieemunicipio; }
	public void setAa601ByAb83ieemunicipio(Aa601 ab83ieemunicipio) { this.ab83ieemunicipio = ab83ieemunicipio; }
	public String getAb83ieenome() { return ab83ieenome; }
	public void setAb83ieenome(String ab83ieenome) { this.ab83ieenome = ab83ieenome; }
	public String getAb83ieenumero() { return ab83ieenumero; }
	public void setAb83ieenumero(String ab83ieenumero) { this.ab83ieenumero = ab83ieenumero; }
	public Integer getAb83indadmis() { return ab83indadmis; }
	public void setAb83indadmis(Integer ab83indadmis) { this.ab83indadmis = ab83indadmis; }
	public String getAb83jordescr() { return ab83jordescr; }
	public void setAb83jordescr(String ab83jordescr) { this.ab83jordescr = ab83jordescr; }
	public Integer getAb83jortipo() { return ab83jortipo; }
	public void setAb83jortipo(Integer ab83jortipo) { this.ab83jortipo = ab83jortipo; }
	public String getAb83justalt() { return ab83justalt; }
	public void setAb83justalt(String ab83justalt) { this.ab83justalt = ab83justalt; }
	public String getAb83mae() { return ab83mae; }
	public void setAb83mae(String ab83mae) { this.ab83mae = ab83mae; }
	public Integer getAb83mesdtbase() { return ab83mesdtbase; }
	public void setAb83mesdtbase(Integer ab83mesdtbase) { this.ab83mesdtbase = ab83mesdtbase; }
	public String getAb83motcrm() { return ab83motcrm; }
	public void setAb83motcrm(String ab83motcrm) { this.ab83motcrm = ab83motcrm; }
	public Integer getAb83motdesldir() { return ab83motdesldir; }
	public void setAb83motdesldir(Integer ab83motdesldir) { this.ab83motdesldir = ab83motdesldir; }
	public Date getAb83motdtexame() { return ab83motdtexame; }
	public void setAb83motdtexame(Date ab83motdtexame) { this.ab83motdtexame = ab83motdtexame; }
	public String getAb83motexame() { return ab83motexame; }
	public void setAb83motexame(String ab83motexame) { this.ab83motexame = ab83motexame; }
	public String getAb83motlab() { return ab83motlab; }
	public void setAb83motlab(String ab83motlab) { this.ab83motlab = ab83motlab; }
	public String getAb83motuf() { return ab83motuf; }
	public void setAb83motuf(String ab83motuf) { this.ab83motuf = ab83motuf; }
	public Aa601 getAa601ByAb83municipio() { return ab83municipio; }
	public void setAa601ByAb83municipio(Aa601 ab83municipio) { this.ab83municipio = ab83municipio; }
	public Aa601 getAa601ByAb83munlocaltrab() { return ab83munlocaltrab; }
	public void setAa601ByAb83munlocaltrab(Aa601 ab83munlocaltrab) { this.ab83munlocaltrab = ab83munlocaltrab; }
	public Aa601 getAa601ByAb83munnasc() { return ab83munnasc; }
	public void setAa601ByAb83munnasc(Aa601 ab83munnasc) { this.ab83munnasc = ab83munnasc; }
	public Ab19 getAb19ByAb83nac() { return ab83nac; }
	public void setAb19ByAb83nac(Ab19 ab83nac) { this.ab83nac = ab83nac; }
	public Date getAb83nasc() { return ab83nasc; }
	public void setAb83nasc(Date ab83nasc) { this.ab83nasc = ab83nasc; }
	public String getAb83nat() { return ab83nat; }
	public void setAb83nat(String ab83nat) { this.ab83nat = ab83nat; }
	public Integer getAb83natativ() { return ab83natativ; }
	public void setAb83natativ(Integer ab83natativ) { this.ab83natativ = ab83natativ; }
	public String getAb83nit() { return ab83nit; }
	public void setAb83nit(String ab83nit) { this.ab83nit = ab83nit; }
	public String getAb83nome() { return ab83nome; }
	public void setAb83nome(String ab83nome) { this.ab83nome = ab83nome; }
	public String getAb83numero() { return ab83numero; }
	public void setAb83numero(String ab83numero) { this.ab83numero = ab83numero; }
	public Integer getAb83nv() { return ab83nv; }
	public void setAb83nv(Integer ab83nv) { this.ab83nv = ab83nv; }
	public String getAb83obscad() { return ab83obscad; }
	public void setAb83obscad(String ab83obscad) { this.ab83obscad = ab83obscad; }
	public String getAb83obstrab() { return ab83obstrab; }
	public void setAb83obstrab(String ab83obstrab) { this.ab83obstrab = ab83obstrab; }
	public Ab19 getAb19ByAb83oco() { return ab83oco; }
	public void setAb19ByAb83oco(Ab19 ab83oco) { this.ab83oco = ab83oco; }
	public Decimal getAb83pafgts() { return ab83pafgts; }
	public void setAb83pafgts(Decimal ab83pafgts) { this.ab83pafgts = ab83pafgts; }
	public String getAb83pai() { return ab83pai; }
	public void setAb83pai(String ab83pai) { this.ab83pai = ab83pai; }
	public Aa66 getAa66ByAb83pais() { return ab83pais; }
	public void setAa66ByAb83pais(Aa66 ab83pais) { this.ab83pais = ab83pais; }
	public Aa66 getAa66ByAb83paisnasc() { return ab83paisnasc; }
	public void setAa66ByAb83paisnasc(Aa66 ab83paisnasc) { this.ab83paisnasc = ab83paisnasc; }
	public Aa66 getAa66ByAb83paisorigem() { return ab83paisorigem; }
	public void setAa66ByAb83paisorigem(Aa66 ab83paisorigem) { this.ab83paisorigem = ab83paisorigem; }
	public Decimal getAb83pares() { return ab83pares; }
	public void setAb83pares(Decimal ab83pares) { this.ab83pares = ab83pares; }
	public Integer getAb83pat() { return ab83pat; }
	public void setAb83pat(Integer ab83pat) { this.ab83pat = ab83pat; }
	public String getAb83portnat() { return ab83portnat; }
	public void setAb83portnat(String ab83portnat) { this.ab83portnat = ab83portnat; }
	public Integer getAb83primempr() { return ab83primempr; }
	public void setAb83primempr(Integer ab83primempr) { this.ab83primempr = ab83primempr; }
	public String getAb83rcomp() { return ab83rcomp; }
	public void setAb83rcomp(String ab83rcomp) { this.ab83rcomp = ab83rcomp; }
	public Integer getAb83recapos() { return ab83recapos; }
	public void setAb83recapos(Integer ab83recapos) { this.ab83recapos = ab83recapos; }
	public Integer getAb83regjor() { return ab83regjor; }
	public void setAb83regjor(Integer ab83regjor) { this.ab83regjor = ab83regjor; }
	public Integer getAb83regparc() { return ab83regparc; }
	public void setAb83regparc(Integer ab83regparc) { this.ab83regparc = ab83regparc; }
	public String getAb83revez() { return ab83revez; }
	public void setAb83revez(String ab83revez) { this.ab83revez = ab83revez; }
	public String getAb83rg() { return ab83rg; }
	public void setAb83rg(String ab83rg) { this.ab83rg = ab83rg; }
	public String getAb83rgee() { return ab83rgee; }
	public void setAb83rgee(String ab83rgee) { this.ab83rgee = ab83rgee; }
	public Date getAb83rgexped() { return ab83rgexped; }
	public void setAb83rgexped(Date ab83rgexped) { this.ab83rgexped = ab83rgexped; }
	public String getAb83rgoe() { return ab83rgoe; }
	public void setAb83rgoe(String ab83rgoe) { this.ab83rgoe = ab83rgoe; }
	public String getAb83rgoecod() { return ab83rgoecod; }
	public void setAb83rgoecod(String ab83rgoecod) { this.ab83rgoecod = ab83rgoecod; }
	public Date getAb83rnedtexped() { return ab83rnedtexped; }
	public void setAb83rnedtexped(Date ab83rnedtexped) { this.ab83rnedtexped = ab83rnedtexped; }
	public String getAb83rnenum() { return ab83rnenum; }
	public void setAb83rnenum(String ab83rnenum) { this.ab83rnenum = ab83rnenum; }
	public String getAb83rneoe() { return ab83rneoe; }
	public void setAb83rneoe(String ab83rneoe) { this.ab83rneoe = ab83rneoe; }
	public String getAb83saldescr() { return ab83saldescr; }
	public void setAb83saldescr(String ab83saldescr) { this.ab83saldescr = ab83saldescr; }
	public Integer getAb83salfv() { return ab83salfv; }
	public void setAb83salfv(Integer ab83salfv) { this.ab83salfv = ab83salfv; }
	public Integer getAb83saltipo() { return ab83saltipo; }
	public void setAb83saltipo(Integer ab83saltipo) { this.ab83saltipo = ab83saltipo; }
	public Decimal getAb83salvlr() { return ab83salvlr; }
	public void setAb83salvlr(Decimal ab83salvlr) { this.ab83salvlr = ab83salvlr; }
	public String getAb83saque() { return ab83saque; }
	public void setAb83saque(String ab83saque) { this.ab83saque = ab83saque; }
	public Integer getAb83sca() { return ab83sca; }
	public void setAb83sca(Integer ab83sca) { this.ab83sca = ab83sca; }
	public Decimal getAb83sdofgts() { return ab83sdofgts; }
	public void setAb83sdofgts(Decimal ab83sdofgts) { this.ab83sdofgts = ab83sdofgts; }
	public Integer getAb83segdesemp() { return ab83segdesemp; }
	public void setAb83segdesemp(Integer ab83segdesemp) { this.ab83segdesemp = ab83segdesemp; }
	public Integer getAb83sexo() { return ab83sexo; }
	public void setAb83sexo(Integer ab83sexo) { this.ab83sexo = ab83sexo; }
	public Ab96 getAb96ByAb83sindass1() { return ab83sindass1; }
	public void setAb96ByAb83sindass1(Ab96 ab83sindass1) { this.ab83sindass1 = ab83sindass1; }
	public Ab96 getAb96ByAb83sindass2() { return ab83sindass2; }
	public void setAb96ByAb83sindass2(Ab96 ab83sindass2) { this.ab83sindass2 = ab83sindass2; }
	public Ab96 getAb96ByAb83sindassist() { return ab83sindassist; }
	public void setAb96ByAb83sindassist(Ab96 ab83sindassist) { this.ab83sindassist = ab83sindassist; }
	public Ab96 getAb96ByAb83sindconfed() { return ab83sindconfed; }
	public void setAb96ByAb83sindconfed(Ab96 ab83sindconfed) { this.ab83sindconfed = ab83sindconfed; }
	public Ab96 getAb96ByAb83sindsindical() { return ab83sindsindical; }
	public void setAb96ByAb83sindsindical(Ab96 ab83sindsindical) { this.ab83sindsindical = ab83sindsindical; }
	public String getAb83str0() { return ab83str0; }
	public void setAb83str0(String ab83str0) { this.ab83str0 = ab83str0; }
	public String getAb83str1() { return ab83str1; }
	public void setAb83str1(String ab83str1) { this.ab83str1 = ab83str1; }
	public String getAb83str2() { return ab83str2; }
	public void setAb83str2(String ab83str2) { this.ab83str2 = ab83str2; }
	public String getAb83str3() { return ab83str3; }
	public void setAb83str3(String ab83str3) { this.ab83str3 = ab83str3; }
	public String getAb83str4() { return ab83str4; }
	public void setAb83str4(String ab83str4) { this.ab83str4 = ab83str4; }
	public Ab89 getAb89() { return ab83tabhor; }
	public void setAb89(Ab89 ab83tabhor) { this.ab83tabhor = ab83tabhor; }
	public String getAb83tenum() { return ab83tenum; }
	public void setAb83tenum(String ab83tenum) { this.ab83tenum = ab83tenum; }
	public String getAb83tesecao() { return ab83tesecao; }
	public void setAb83tesecao(String ab83tesecao) { this.ab83tesecao = ab83tesecao; }
	public String getAb83tezona() { return ab83tezona; }
	public void setAb83tezona(String ab83tezona) { this.ab83tezona = ab83tezona; }
	public Integer getAb83tipo() { return ab83tipo; }
	public void setAb83tipo(Integer ab83tipo) { this.ab83tipo = ab83tipo; }
	public Integer getAb83tiponac() { return ab83tiponac; }
	public void setAb83tiponac(Integer ab83tiponac) { this.ab83tiponac = ab83tiponac; }
	public Ab19 getAb19ByAb83tpcontrato() { return ab83tpcontrato; }
	public void setAb19ByAb83tpcontrato(Ab19 ab83tpcontrato) { this.ab83tpcontrato = ab83tpcontrato; }
	public Integer getAb83tphor() { return ab83tphor; }
	public void setAb83tphor(Integer ab83tphor) { this.ab83tphor = ab83tphor; }
	public Integer getAb83tpprev() { return ab83tpprev; }
	public void setAb83tpprev(Integer ab83tpprev) { this.ab83tpprev = ab83tpprev; }
	public Integer getAb83tsind() { return ab83tsind; }
	public void setAb83tsind(Integer ab83tsind) { this.ab83tsind = ab83tsind; }
	public Ab19 getAb19ByAb83tsrais() { return ab83tsrais; }
	public void setAb19ByAb83tsrais(Ab19 ab83tsrais) { this.ab83tsrais = ab83tsrais; }
	public Decimal getAb83txauton() { return ab83txauton; }
	public void setAb83txauton(Decimal ab83txauton) { this.ab83txauton = ab83txauton; }
	public Decimal getAb83txconf() { return ab83txconf; }
	public void setAb83txconf(Decimal ab83txconf) { this.ab83txconf = ab83txconf; }
	public Decimal getAb83txempr() { return ab83txempr; }
	public void setAb83txempr(Decimal ab83txempr) { this.ab83txempr = ab83txempr; }
	public Decimal getAb83txfgts() { return ab83txfgts; }
	public void setAb83txfgts(Decimal ab83txfgts) { this.ab83txfgts = ab83txfgts; }
	public Decimal getAb83txfrete() { return ab83txfrete; }
	public void setAb83txfrete(Decimal ab83txfrete) { this.ab83txfrete = ab83txfrete; }
	public Decimal getAb83txsat() { return ab83txsat; }
	public void setAb83txsat(Decimal ab83txsat) { this.ab83txsat = ab83txsat; }
	public Decimal getAb83txterc() { return ab83txterc; }
	public void setAb83txterc(Decimal ab83txterc) { this.ab83txterc = ab83txterc; }
	public String getAb83ut() { return ab83ut; }
	public void setAb83ut(String ab83ut) { this.ab83ut = ab83ut; }
	public Ab19 getAb19ByAb83vincemp() { return ab83vincemp; }
	public void setAb19ByAb83vincemp(Ab19 ab83vincemp) { this.ab83vincemp = ab83vincemp; }
	public Decimal getAb83vlr0() { return ab83vlr0; }
	public void setAb83vlr0(Decimal ab83vlr0) { this.ab83vlr0 = ab83vlr0; }
	public Decimal getAb83vlr1() { return ab83vlr1; }
	public void setAb83vlr1(Decimal ab83vlr1) { this.ab83vlr1 = ab83vlr1; }
	public Decimal getAb83vlr10() { return ab83vlr10; }
	public void setAb83vlr10(Decimal ab83vlr10) { this.ab83vlr10 = ab83vlr10; }
	public Decimal getAb83vlr11() { return ab83vlr11; }
	public void setAb83vlr11(Decimal ab83vlr11) { this.ab83vlr11 = ab83vlr11; }
	public Decimal getAb83vlr12() { return ab83vlr12; }
	public void setAb83vlr12(Decimal ab83vlr12) { this.ab83vlr12 = ab83vlr12; }
	public Decimal getAb83vlr13() { return ab83vlr13; }
	public void setAb83vlr13(Decimal ab83vlr13) { this.ab83vlr13 = ab83vlr13; }
	public Decimal getAb83vlr14() { return ab83vlr14; }
	public void setAb83vlr14(Decimal ab83vlr14) { this.ab83vlr14 = ab83vlr14; }
	public Decimal getAb83vlr2() { return ab83vlr2; }
	public void setAb83vlr2(Decimal ab83vlr2) { this.ab83vlr2 = ab83vlr2; }
	public Decimal getAb83vlr3() { return ab83vlr3; }
	public void setAb83vlr3(Decimal ab83vlr3) { this.ab83vlr3 = ab83vlr3; }
	public Decimal getAb83vlr4() { return ab83vlr4; }
	public void setAb83vlr4(Decimal ab83vlr4) { this.ab83vlr4 = ab83vlr4; }
	public Decimal getAb83vlr5() { return ab83vlr5; }
	public void setAb83vlr5(Decimal ab83vlr5) { this.ab83vlr5 = ab83vlr5; }
	public Decimal getAb83vlr6() { return ab83vlr6; }
	public void setAb83vlr6(Decimal ab83vlr6) { this.ab83vlr6 = ab83vlr6; }
	public Decimal getAb83vlr7() { return ab83vlr7; }
	public void setAb83vlr7(Decimal ab83vlr7) { this.ab83vlr7 = ab83vlr7; }
	public Decimal getAb83vlr8() { return ab83vlr8; }
	public void setAb83vlr8(Decimal ab83vlr8) { this.ab83vlr8 = ab83vlr8; }
	public Decimal getAb83vlr9() { return ab83vlr9; }
	public void setAb83vlr9(Decimal ab83vlr9) { this.ab83vlr9 = ab83vlr9; }
	public Integer getAb83vt0() { return ab83vt0; }
	public void setAb83vt0(Integer ab83vt0) { this.ab83vt0 = ab83vt0; }
	public Integer getAb83vt1() { return ab83vt1; }
	public void setAb83vt1(Integer ab83vt1) { this.ab83vt1 = ab83vt1; }
	public Integer getAb83vt2() { return ab83vt2; }
	public void setAb83vt2(Integer ab83vt2) { this.ab83vt2 = ab83vt2; }
	public Integer getAb83vt3() { return ab83vt3; }
	public void setAb83vt3(Integer ab83vt3) { this.ab83vt3 = ab83vt3; }
	public Integer getAb83vt4() { return ab83vt4; }
	public void setAb83vt4(Integer ab83vt4) { this.ab83vt4 = ab83vt4; }
	public Ab94 getAb94() { return ab94; }
	public void setAb94(Ab94 ab94) { this.ab94 = ab94; }
	public Ab97 getAb97() { return ab97; }
	public void setAb97(Ab97 ab97) { this.ab97 = ab97; }
}
