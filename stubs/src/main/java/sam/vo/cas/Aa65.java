// Stand-in for the core library's record Aa65 (table Aa65).
package sam.vo.cas;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Aa65 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa65id;
	private Aa60 aa60;
	private Aa64 aa64;
	private Aa65 aa65;
	private Set<Aa651> aa651s = new LinkedHashSet<>();
	private Set<Aa652> aa652s = new LinkedHashSet<>();
	private Set<Aa653> aa653s = new LinkedHashSet<>();
	private String aa65abairro;
	private Aa62 aa65acep;
	private Aa62 aa65acepcp;
	private String aa65acnpj;
	private String aa65acomplem;
	private Integer aa65acp;
	private String aa65acpf;
	private String aa65adddfax;
	private String aa65adddfone;
	private String aa65aemail;
	private String aa65aendereco;
	private String aa65afax;
	private String aa65afone;
	private Integer aa65altura;
	private Aa601 aa65amunicipio;
	private String aa65anome;
	private String aa65anumero;
	private Aa66 aa65apais;
	private Integer aa65aprendiz;
	private String aa65assinatura1;
	private String aa65assinatura2;
	private String aa65assinatura3;
	private String aa65bairro;
	private String aa65caged;
	private String aa65cbairro;
	private Aa62 aa65ccep;
	private Aa62 aa65ccepcp;
	private String aa65ccnpj;
	private String aa65ccomplem;
	private Integer aa65ccp;
	private String aa65ccpf;
	private String aa65ccrc;
	private Date aa65ccrcdtvalid;
	private String aa65cdddfax;
	private String aa65cdddfone;
	private String aa65cei;
	private String aa65cemail;
	private String aa65cendereco;
	private Aa62 aa65cep;
	private Aa62 aa65cepcp;
	private String aa65certesocial;
	private String aa65certnfs;
	private String aa65cfax;
	private String aa65cfone;
	private String aa65classtrib;
	private Aa601 aa65cmunicipio;
	private String aa65cnae;
	private String aa65cnome;
	private String aa65cnumero;
	private String aa65codigo;
	private String aa65complem;
	private String aa65concla;
	private Integer aa65constr;
	private String aa65contato;
	private Integer aa65contrapr;
	private Integer aa65coop;
	private Integer aa65cp;
	private Aa66 aa65cpais;
	private Integer aa65cqualifcod;
	private String aa65cqualifdescr;
	private Integer aa65crt;
	private String aa65dddfax;
	private String aa65dddfone;
	private Integer aa65desfolha;
	private Date aa65di;
	private Date aa65dtac;
	private Date aa65dtconv;
	private Date aa65dtencativ;
	private Date aa65dtenvinicial;
	private String aa65du;
	private String aa65ean;
	private Integer aa65ecd;
	private String aa65email;
	private String aa65endereco;
	private Date aa65esdti;
	private Integer aa65esocial;
	private String aa65fantasia;
	private String aa65fax;
	private String aa65fone;
	private Decimal aa65icmsfixo;
	private String aa65ie;
	private String aa65im;
	private Integer aa65indnatpj;
	private Integer aa65instit;
	private Integer aa65largura;
	private Integer aa65lucpresum;
	private Integer aa65metaprop;
	private Aa601 aa65municipio;
	private String aa65na;
	private String aa65natjurid;
	private String aa65ni;
	private Date aa65niredata;
	private String aa65nirenumero;
	private String aa65nit;
	private String aa65numero;
	private Integer aa65nv;
	private Aa66 aa65pais;
	private Integer aa65pc5g;
	private Integer aa65pcd;
	private String aa65perfil;
	private Integer aa65pessoa;
	private String aa65planta;
	private String aa65rbairro;
	private Aa62 aa65rcep;
	private Aa62 aa65rcepcp;
	private String aa65rcnpj;
	private String aa65rcomplem;
	private Integer aa65rcp;
	private String aa65rcpf;
	private String aa65rdddfax;
	private String aa65rdddfone;
	private Date aa65redti;
	private Integer aa65regeletron;
	private Integer aa65regimetrib;
	private Integer aa65regponto;
	private Integer aa65regtrib;
	private String aa65remail;
	private String aa65rendereco;
	private String aa65rfax;
	private String aa65rfone;
	private Date aa65rjcdata;
	private String aa65rjcnumero;
	private Aa601 aa65rmunicipio;
	private String aa65rnome;
	private String aa65rnumero;
	private Aa66 aa65rpais;
	private Integer aa65rqualifcod;
	private String aa65rqualifdescr;
	private String aa65rs;
	private Integer aa65sfpti1;
	private String aa65site;
	private Integer aa65sitpj;
	private String aa65suframa;
	private Integer aa65ti;
	private Integer aa65tipoativ;
	private Integer aa65tipocontrib;
	private Decimal aa65txsimples;
	private Decimal aa65txsimplesnac;

	public Long getAa65id() { return aa65id; }
	public void setAa65id(Long aa65id) { this.aa65id = aa65id; }
	public Aa60 getAa60() { return aa60; }
	public void setAa60(Aa60 aa60) { this.aa60 = aa60; }
	public Aa64 getAa64() { return aa64; }
	public void setAa64(Aa64 aa64) { this.aa64 = aa64; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Aa651> getAa651s() { return aa651s; }
	public void setAa651s(Set<Aa651> aa651s) { this.aa651s = aa651s; }
	public void addToAa651s(Aa651 aa651) { aa651s.add(aa651); }
	public Set<Aa652> getAa652s() { return aa652s; }
	public void setAa652s(Set<Aa652> aa652s) { this.aa652s = aa652s; }
	public void addToAa652s(Aa652 aa652) { aa652s.add(aa652); }
	public Set<Aa653> getAa653s() { return aa653s; }
	public void setAa653s(Set<Aa653> aa653s) { this.aa653s = aa653s; }
	public void addToAa653s(Aa653 aa653) { aa653s.add(aa653); }
	public String getAa65abairro() { return aa65abairro; }
	public void setAa65abairro(String aa65abairro) { this.aa65abairro = aa65abairro; }
	public Aa62 getAa62ByAa65acep() { return aa65acep; }
	public void setAa62ByAa65acep(Aa62 aa65acep) { this.aa65acep = aa65acep; }
	public Aa62 getAa62ByAa65acepcp() { return aa65acepcp; }
	public void setAa62ByAa65acepcp(Aa62 aa65acepcp) { this.aa65acepcp = aa65acepcp; }
	public String getAa65acnpj() { return aa65acnpj; }
	public void setAa65acnpj(String aa65acnpj) { this.aa65acnpj = aa65acnpj; }
	public String getAa65acomplem() { return aa65acomplem; }
	public void setAa65acomplem(String aa65acomplem) { this.aa65acomplem = aa65acomplem; }
	public Integer getAa65acp() { return aa65acp; }
	public void setAa65acp(Integer aa65acp) { this.aa65acp = aa65acp; }
	public String getAa65acpf() { return aa65acpf; }
	public void setAa65acpf(String aa65acpf) { this.aa65acpf = aa65acpf; }
	public String getAa65adddfax() { return aa65adddfax; }
	public void setAa65adddfax(String aa65adddfax) { this.aa65adddfax = aa65adddfax; }
	public String getAa65adddfone() { return aa65adddfone; }
	public void setAa65adddfone(String aa65adddfone) { this.aa65adddfone = aa65adddfone; }
	public String getAa65aemail() { return aa65aemail; }
	public void setAa65aemail(String aa65aemail) { this.aa65aemail = aa65aemail; }
	public String getAa65aendereco() { return aa65aendereco; }
	public void setAa65aendereco(String aa65aendereco) { this.aa65aendereco = aa65aendereco; }
	public String getAa65afax() { return aa65afax; }
	public void setAa65afax(String aa65afax) { this.aa65afax = aa65afax; }
	public String getAa65afone() { return aa65afone; }
	public void setAa65afone(String aa65afone) { this.aa65afone = aa65afone; }
	public Integer getAa65altura() { return aa65altura; }
	public void setAa65altura(Integer aa65altura) { this.aa65altura = aa65altura; }
	public Aa601 getAa601ByAa65amunicipio() { return aa65amunicipio; }
	public void setAa601ByAa65amunicipio(Aa601 aa65amunicipio) { this.aa65amunicipio = aa65amunicipio; }
	public String getAa65anome() { return aa65anome; }
	public void setAa65anome(String aa65anome) { this.aa65anome = aa65anome; }
	public String getAa65anumero() { return aa65anumero; }
	public void setAa65anumero(String aa65anumero) { this.aa65anumero = aa65anumero; }
	public Aa66 getAa66ByAa65apais() { return aa65apais; }
	public void setAa66ByAa65apais(Aa66 aa65apais) { this.aa65apais = aa65apais; }
	public Integer getAa65aprendiz() { return aa65aprendiz; }
	public void setAa65aprendiz(Integer aa65aprendiz) { this.aa65aprendiz = aa65aprendiz; }
	public String getAa65assinatura1() { return aa65assinatura1; }
	public void setAa65assinatura1(String aa65assinatura1) { this.aa65assinatura1 = aa65assinatura1; }
	public String getAa65assinatura2() { return aa65assinatura2; }
	public void setAa65assinatura2(String aa65assinatura2) { this.aa65assinatura2 = aa65assinatura2; }
	public String getAa65assinatura3() { return aa65assinatura3; }
	public void setAa65assinatura3(String aa65assinatura3) { this.aa65assinatura3 = aa65assinatura3; }
	public String getAa65bairro() { return aa65bairro; }
	public void setAa65bairro(String aa65bairro) { this.aa65bairro = aa65bairro; }
	public String getAa65caged() { return aa65caged; }
	public void setAa65caged(String aa65caged) { this.aa65caged = aa65caged; }
	public String getAa65cbairro() { return aa65cbairro; }
	public void setAa65cbairro(String aa65cbairro) { this.aa65cbairro = aa65cbairro; }
	public Aa62 getAa62ByAa65ccep() { return aa65ccep; }
	public void setAa62ByAa65ccep(Aa62 aa65ccep) { this.aa65ccep = aa65ccep; }
	public Aa62 getAa62ByAa65ccepcp() { return aa65ccepcp; }
	public void setAa62ByAa65ccepcp(Aa62 aa65ccepcp) { this.aa65ccepcp = aa65ccepcp; }
	public String getAa65ccnpj() { return aa65ccnpj; }
	public void setAa65ccnpj(String aa65ccnpj) { this.aa65ccnpj = aa65ccnpj; }
	public String getAa65ccomplem() { return aa65ccomplem; }
	public void setAa65ccomplem(String aa65ccomplem) { this.aa65ccomplem = aa65ccomplem; }
	public Integer getAa65ccp() { return aa65ccp; }
	public void setAa65ccp(Integer aa65ccp) { this.aa65ccp = aa65ccp; }
	public String getAa65ccpf() { return aa65ccpf; }
	public void setAa65ccpf(String aa65ccpf) { this.aa65ccpf = aa65ccpf; }
	public String getAa65ccrc() { return aa65ccrc; }
	public void setAa65ccrc(String aa65ccrc) { this.aa65ccrc = aa65ccrc; }
	public Date getAa65ccrcdtvalid() { return aa65ccrcdtvalid; }
	public void setAa65ccrcdtvalid(Date aa65ccrcdtvalid) { this.aa65ccrcdtvalid = aa65ccrcdtvalid; }
	public String getAa65cdddfax() { return aa65cdddfax; }
	public void setAa65cdddfax(String aa65cdddfax) { this.aa65cdddfax = aa65cdddfax; }
	public String getAa65cdddfone() { return aa65cdddfone; }
	public void setAa65cdddfone(String aa65cdddfone) { this.aa65cdddfone = aa65cdddfone; }
	public String getAa65cei() { return aa65cei; }
	public void setAa65cei(String aa65cei) { this.aa65cei = aa65cei; }
	public String getAa65cemail() { return aa65cemail; }
	public void setAa65cemail(String aa65cemail) { this.aa65cemail = aa65cemail; }
	public String getAa65cendereco() { return aa65cendereco; }
	public void setAa65cendereco(String aa65cendereco) { this.aa65cendereco = aa65cendereco; }
	public Aa62 getAa62ByAa65cep() { return aa65cep; }
	public void setAa62ByAa65cep(Aa62 aa65cep) { this.aa65cep = aa65cep; }
	public Aa62 getAa62ByAa65cepcp() { return aa65cepcp; }
	public void setAa62ByAa65cepcp(Aa62 aa65cepcp) { this.aa65cepcp = aa65cepcp; }
	public String getAa65certesocial() { return aa65certesocial; }
	public void setAa65certesocial(String aa65certesocial) { this.aa65certesocial = aa65certesocial; }
	public String getAa65certnfs() { return aa65certnfs; }
	public void setAa65certnfs(String aa65certnfs) { this.aa65certnfs = aa65certnfs; }
	public String getAa65cfax() { return aa65cfax; }
	public void setAa65cfax(String aa65cfax) { this.aa65cfax = aa65cfax; }
	public String getAa65cfone() { return aa65cfone; }
	public void setAa65cfone(String aa65cfone) { this.aa65cfone = aa65cfone; }
	public String getAa65classtrib() { return aa65classtrib; }
	public void setAa65classtrib(String aa65classtrib) { this.aa65classtrib = aa65classtrib; }
	public Aa601 getAa601ByAa65cmunicipio() { return aa65cmunicipio; }
	public void setAa601ByAa65cmunicipio(Aa601 aa65cmunicipio) { this.aa65cmunicipio = aa65cmunicipio; }
	public String getAa65cnae() { return aa65cnae; }
	public void setAa65cnae(String aa65cnae) { this.aa65cnae = aa65cnae; }
	public String getAa65cnome() { return aa65cnome; }
	public void setAa65cnome(String aa65cnome) { this.aa65cnome = aa65cnome; }
	public String getAa65cnumero() { return aa65cnumero; }
	public void setAa65cnumero(String aa65cnumero) { this.aa65cnumero = aa65cnumero; }
	public String getAa65codigo() { return aa65codigo; }
	public void setAa65codigo(String aa65codigo) { this.aa65codigo = aa65codigo; }
	public String getAa65complem() { return aa65complem; }
	public void setAa65complem(String aa65complem) { this.aa65complem = aa65complem; }
	public String getAa65concla() { return aa65concla; }
	public void setAa65concla(String aa65concla) { this.aa65concla = aa65concla; }
	public Integer getAa65constr() { return aa65constr; }
	public void setAa65constr(Integer aa65constr) { this.aa65constr = aa65constr; }
	public String getAa65contato() { return aa65contato; }
	public void setAa65contato(String aa65contato) { this.aa65contato = aa65contato; }
	public Integer getAa65contrapr() { return aa65contrapr; }
	public void setAa65contrapr(Integer aa65contrapr) { this.aa65contrapr = aa65contrapr; }
	public Integer getAa65coop() { return aa65coop; }
	public void setAa65coop(Integer aa65coop) { this.aa65coop = aa65coop; }
	public Integer getAa65cp() { return aa65cp; }
	public void setAa65cp(Integer aa65cp) { this.aa65cp = aa65cp; }
	public Aa66 getAa66ByAa65cpais() { return aa65cpais; }
	public void setAa66ByAa65cpais(Aa66 aa65cpais) { this.aa65cpais = aa65cpais; }
	public Integer getAa65cqualifcod() { return aa65cqualifcod; }
	public void setAa65cqualifcod(Integer aa65cqualifcod) { this.aa65cqualifcod = aa65cqualifcod; }
	public String getAa65cqualifdescr() { return aa65cqualifdescr; }
	public void setAa65cqualifdescr(String aa65cqualifdescr) { this.aa65cqualifdescr = aa65cqualifdescr; }
	public Integer getAa65crt() { return aa65crt; }
	public void setAa65crt(Integer aa65crt) { this.aa65crt = aa65crt; }
	public String getAa65dddfax() { return aa65dddfax; }
	public void setAa65dddfax(String aa65dddfax) { this.aa65dddfax = aa65dddfax; }
	public String getAa65dddfone() { return aa65dddfone; }
	public void setAa65dddfone(String aa65dddfone) { this.aa65dddfone = aa65dddfone; }
	public Integer getAa65desfolha() { return aa65desfolha; }
	public void setAa65desfolha(Integer aa65desfolha) { this.aa65desfolha = aa65desfolha; }
	public Date getAa65di() { return aa65di; }
	public void setAa65di(Date aa65di) { this.aa65di = aa65di; }
	public Date getAa65dtac() { return aa65dtac; }
	public void setAa65dtac(Date aa65dtac) { this.aa65dtac = aa65dtac; }
	public Date getAa65dtconv() { return aa65dtconv; }
	public void setAa65dtconv(Date aa65dtconv) { this.aa65dtconv = aa65dtconv; }
	public Date getAa65dtencativ() { return aa65dtencativ; }
	public void setAa65dtencativ(Date aa65dtencativ) { this.aa65dtencativ = aa65dtencativ; }
	public Date getAa65dtenvinicial() { return aa65dtenvinicial; }
	public void setAa65dtenvinicial(Date aa65dtenvinicial) { this.aa65dtenvinicial = aa65dtenvinicial; }
	public String getAa65du() { return aa65du; }
	public void setAa65du(String aa65du) { this.aa65du = aa65du; }
	public String getAa65ean() { return aa65ean; }
	public void setAa65ean(String aa65ean) { this.aa65ean = aa65ean; }
	public Integer getAa65ecd() { return aa65ecd; }
	public void setAa65ecd(Integer aa65ecd) { this.aa65ecd = aa65ecd; }
	public String getAa65email() { return aa65email; }
	public void setAa65email(String aa65email) { this.aa65email = aa65email; }
	public String getAa65endereco() { return aa65endereco; }
	public void setAa65endereco(String aa65endereco) { this.aa65endereco = aa65endereco; }
	public Date getAa65esdti() { return aa65esdti; }
	public void setAa65esdti(Date aa65esdti) { this.aa65esdti = aa65esdti; }
	public Integer getAa65esocial() { return aa65esocial; }
	public void setAa65esocial(Integer aa65esocial) { this.aa65esocial = aa65esocial; }
	public String getAa65fantasia() { return aa65fantasia; }
	public void setAa65fantasia(String aa65fantasia) { this.aa65fantasia = aa65fantasia; }
	public String getAa65fax() { return aa65fax; }
	public void setAa65fax(String aa65fax) { this.aa65fax = aa65fax; }
	public String getAa65fone() { return aa65fone; }
	public void setAa65fone(String aa65fone) { this.aa65fone = aa65fone; }
	public Decimal getAa65icmsfixo() { return aa65icmsfixo; }
	public void setAa65icmsfixo(Decimal aa65icmsfixo) { this.aa65icmsfixo = aa65icmsfixo; }
	public String getAa65ie() { return aa65ie; }
	public void setAa65ie(String aa65ie) { this.aa65ie = aa65ie; }
	public String getAa65im() { return aa65im; }
	public void setAa65im(String aa65im) { this.aa65im = aa65im; }
	public Integer getAa65indnatpj() { return aa65indnatpj; }
	public void setAa65indnatpj(Integer aa65indnatpj) { this.aa65indnatpj = aa65indnatpj; }
	public Integer getAa65instit() { return aa65instit; }
	public void setAa65instit(Integer aa65instit) { this.aa65instit = aa65instit; }
	public Integer getAa65largura() { return aa65largura; }
	public void setAa65largura(Integer aa65largura) { this.aa65largura = aa65largura; }
	public Integer getAa65lucpresum() { return aa65lucpresum; }
	public void setAa65lucpresum(Integer aa65lucpresum) { this.aa65lucpresum = aa65lucpresum; }
	public Integer getAa65metaprop() { return aa65metaprop; }
	public void setAa65metaprop(Integer aa65metaprop) { this.aa65metaprop = aa65metaprop; }
	public Aa601 getAa601ByAa65municipio() { return aa65municipio; }
	public void setAa601ByAa65municipio(Aa601 aa65municipio) { this.aa65municipio = aa65municipio; }
	public String getAa65na() { return aa65na; }
	public void setAa65na(String aa65na) { this.aa65na = aa65na; }
	public String getAa65natjurid() { return aa65natjurid; }
	public void setAa65natjurid(String aa65natjurid) { this.aa65natjurid = aa65natjurid; }
	public String getAa65ni() { return aa65ni; }
	public void setAa65ni(String aa65ni) { this.aa65ni = aa65ni; }
	public Date getAa65niredata() { return aa65niredata; }
	public void setAa65niredata(Date aa65niredata) { this.aa65niredata = aa65niredata; }
	public String getAa65nirenumero() { return aa65nirenumero; }
	public void setAa65nirenumero(String aa65nirenumero) { this.aa65nirenumero = aa65nirenumero; }
	public String getAa65nit() { return aa65nit; }
	public void setAa65nit(String aa65nit) { this.aa65nit = aa65nit; }
	public String getAa65numero() { return aa65numero; }
	public void setAa65numero(String aa65numero) { this.aa65numero = aa65numero; }
	public Integer getAa65nv() { return aa65nv; }
	public void setAa65nv(Integer aa65nv) { this.aa65nv = aa65nv; }
	public Aa66 getAa66ByAa65pais() { return aa65pais; }
	public void setAa66ByAa65pais(Aa66 aa65pais) { this.aa65pais = aa65pais; }
	public Integer getAa65pc5g() { return aa65pc5g; }
	public void setAa65pc5g(Integer aa65pc5g) { this.aa65pc5g = aa65pc5g; }
	public Integer getAa65pcd() { return aa65pcd; }
	public void setAa65pcd(Integer aa65pcd) { this.aa65pcd = aa65pcd; }
	public String getAa65perfil() { return aa65perfil; }
	public void setAa65perfil(String aa65perfil) { this.aa65perfil = aa65perfil; }
	public Integer getAa65pessoa() { return aa65pessoa; }
	public void setAa65pessoa(Integer aa65pessoa) { this.aa65pessoa = aa65pessoa; }
	public String getAa65planta() { return aa65planta; }
	public void setAa65planta(String aa65planta) { this.aa65planta = aa65planta; }
	public String getAa65rbairro() { return aa65rbairro; }
	public void setAa65rbairro(String aa65rbairro) { this.aa65rbairro = aa65rbairro; }
	public Aa62 getAa62ByAa65rcep() { return aa65rcep; }
	public void setAa62ByAa65rcep(Aa62 aa65rcep) { this.aa65rcep = aa65rcep; }
	public Aa62 getAa62ByAa65rcepcp() { return aa65rcepcp; }
	public void setAa62ByAa65rcepcp(Aa62 aa65rcepcp) { this.aa65rcepcp = aa65rcepcp; }
	public String getAa65rcnpj() { return aa65rcnpj; }
	public void setAa65rcnpj(String aa65rcnpj) { this.aa65rcnpj = aa65rcnpj; }
	public String getAa65rcomplem() { return aa65rcomplem; }
	public void setAa65rcomplem(String aa65rcomplem) { this.aa65rcomplem = aa65rcomplem; }
	public Integer getAa65rcp() { return aa65rcp; }
	public void setAa65rcp(Integer aa65rcp) { this.aa65rcp = aa65rcp; }
	public String getAa65rcpf() { return aa65rcpf; }
	public void setAa65rcpf(String aa65rcpf) { this.aa65rcpf = aa65rcpf; }
	public String getAa65rdddfax() { return aa65rdddfax; }
	public void setAa65rdddfax(String aa65rdddfax) { this.aa65rdddfax = aa65rdddfax; }
	public String getAa65rdddfone() { return aa65rdddfone; }
	public void setAa65rdddfone(String aa65rdddfone) { this.aa65rdddfone = aa65rdddfone; }
	public Date getAa65redti() { return aa65redti; }
	public void setAa65redti(Date aa65redti) { this.aa65redti = aa65redti; }
	public Integer getAa65regeletron() { return aa65regeletron; }
	public void setAa65regeletron(Integer aa65regeletron) { this.aa65regeletron = aa65regeletron; }
	public Integer getAa65regimetrib() { return aa65regimetrib; }
	public void setAa65regimetrib(Integer aa65regimetrib) { this.aa65regimetrib = aa65regimetrib; }
	public Integer getAa65regponto() { return aa65regponto; }
	public void setAa65regponto(Integer aa65regponto) { this.aa65regponto = aa65regponto; }
	public Integer getAa65regtrib() { return aa65regtrib; }
	public void setAa65regtrib(Integer aa65regtrib) { this.aa65regtrib = aa65regtrib; }
	public String getAa65remail() { return aa65remail; }
	public void setAa65remail(String aa65remail) { this.aa65remail = aa65remail; }
	public String getAa65rendereco() { return aa65rendereco; }
	public void setAa65rendereco(String aa65rendereco) { this.aa65rendereco = aa65rendereco; }
	public String getAa65rfax() { return aa65rfax; }
	public void setAa65rfax(String aa65rfax) { this.aa65rfax = aa65rfax; }
	public String getAa65rfone() { return aa65rfone; }
	public void setAa65rfone(String aa65rfone) { this.aa65rfone = aa65rfone; }
	public Date getAa65rjcdata() { return aa65rjcdata; }
	public void setAa65rjcdata(Date aa65rjcdata) { this.aa65rjcdata = aa65rjcdata; }
	public String getAa65rjcnumero() { return aa65rjcnumero; }
	public void setAa65rjcnumero(String aa65rjcnumero) { this.aa65rjcnumero = aa65rjcnumero; }
	public Aa601 getAa601ByAa65rmunicipio() { return aa65rmunicipio; }
	public void setAa601ByAa65rmunicipio(Aa601 aa65rmunicipio) { this.aa65rmunicipio = aa65rmunicipio; }
	public String getAa65rnome() { return aa65rnome; }
	public void setAa65rnome(String aa65rnome) { this.aa65rnome = aa65rnome; }
	public String getAa65rnumero() { return aa65rnumero; }
	public void setAa65rnumero(String aa65rnumero) { this.aa65rnumero = aa65rnumero; }
	public Aa66 getAa66ByAa65rpais() { return aa65rpais; }
	public void setAa66ByAa65rpais(Aa66 aa65rpais) { this.aa65rpais = aa65rpais; }
	public Integer getAa65rqualifcod() { return aa65rqualifcod; }
	public void setAa65rqualifcod(Integer aa65rqualifcod) { this.aa65rqualifcod = aa65rqualifcod; }
	public String getAa65rqualifdescr() { return aa65rqualifdescr; }
	public void setAa65rqualifdescr(String aa65rqualifdescr) { this.aa65rqualifdescr = aa65rqualifdescr; }
	public String getAa65rs() { return aa65rs; }
	public void setAa65rs(String aa65rs) { this.aa65rs = aa65rs; }
	public Integer getAa65sfpti1() { return aa65sfpti1; }
	public void setAa65sfpti1(Integer aa65sfpti1) { this.aa65sfpti1 = aa65sfpti1; }
	public String getAa65site() { return aa65site; }
	public void setAa65site(String aa65site) { this.aa65site = aa65site; }
	public Integer getAa65sitpj() { return aa65sitpj; }
	public void setAa65sitpj(Integer aa65sitpj) { this.aa65sitpj = aa65sitpj; }
	public String getAa65suframa() { return aa65suframa; }
	public void setAa65suframa(String aa65suframa) { this.aa65suframa = aa65suframa; }
	public Integer getAa65ti() { return aa65ti; }
	public void setAa65ti(Integer aa65ti) { this.aa65ti = aa65ti; }
	public Integer getAa65tipoativ() { return aa65tipoativ; }
	public void setAa65tipoativ(Integer aa65tipoativ) { this.aa65tipoativ = aa65tipoativ; }
	public Integer getAa65tipocontrib() { return aa65tipocontrib; }
	public void setAa65tipocontrib(Integer aa65tipocontrib) { this.aa65tipocontrib = aa65tipocontrib; }
	public Decimal getAa65txsimples() { return aa65txsimples; }
	public void setAa65txsimples(Decimal aa65txsimples) { this.aa65txsimples = aa65txsimples; }
	public Decimal getAa65txsimplesnac() { return aa65txsimplesnac; }
	public void setAa65txsimplesnac(Decimal aa65txsimplesnac) { this.aa65txsimplesnac = aa65txsimplesnac; }
}
