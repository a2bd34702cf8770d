// Stand-in for the core library's record Fb01 (table Fb01).
package sam.vo.sfp;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa44;
import sam.vo.cas.Aa46;
import sam.vo.cas.Aa47;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa66;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab97;
import sam.vo.cgs.Ab98;

public class Fb01 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fb01id;
	private Aa47 aa47;
	private Aa65 aa65;
	private Ab83 fb01trab;
	private Ab93 ab93;
	private Set<Fb011> fb011s = new LinkedHashSet<>();
	private Ab19 fb01admisrais;
	private Integer fb01alvara;
	private Integer fb01aprendiz;
	private String fb01bairro;
	private Ab98 fb01cargo;
	private Aa44 fb01categ;
	private Ab20 fb01cc;
	private Aa62 fb01cep;
	private String fb01cipa;
	private String fb01codigo;
	private String fb01complem;
	private Integer fb01contribinss;
	private Integer fb01cp;
	private Integer fb01cs;
	private String fb01ctpsnum;
	private String fb01ctpsserie;
	private Integer fb01depir;
	private Integer fb01depsf;
	private Date fb01dtadmis;
	private Date fb01dtcalc;
	private Date fb01dtexmedico;
	private Date fb01dtpgto;
	private Date fb01dttmpserv;
	private String fb01du;
	private Integer fb01dvt;
	private String fb01endereco;
	private Aa46 fb01gi;
	private Integer fb01hs;
	private Aa601 fb01municipio;
	private Date fb01nasc;
	private String fb01nit;
	private String fb01nome;
	private String fb01numero;
	private Integer fb01nv;
	private Ab19 fb01oco;
	private Aa66 fb01pais;
	private Integer fb01pat;
	private Integer fb01saltipo;
	private Decimal fb01salvlr;
	private Ab96 fb01sind;
	private Integer fb01sit;
	private Integer fb01tipo;
	private Ab97 fb01tmpserv;
	private Integer fb01tsind;
	private Ab19 fb01tsrais;
	private Decimal fb01txconf;
	private String fb01ut;
	private Ab19 fb01vincemp;
	private Integer fb01vt0;
	private Integer fb01vt1;
	private Integer fb01vt2;
	private Integer fb01vt3;
	private Integer fb01vt4;
	private Fb10 fb10;

	public Long getFb01id() { return fb01id; }
	public void setFb01id(Long fb01id) { this.fb01id = fb01id; }
	public Aa47 getAa47() { return aa47; }
	public void setAa47(Aa47 aa47) { this.aa47 = aa47; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab83 getAb83() { return fb01trab; }
	public void setAb83(Ab83 fb01trab) { this.fb01trab = fb01trab; }
	public Ab93 getAb93() { return ab93; }
	public void setAb93(Ab93 ab93) { this.ab93 = ab93; }
	public Set<Fb011> getFb011s() { return fb011s; }
	public void setFb011s(Set<Fb011> fb011s) { this.fb011s = fb011s; }
	public void addToFb011s(Fb011 fb011) { fb011s.add(fb011); }
	public Ab19 getAb19ByFb01admisrais() { return fb01admisrais; }
	public void setAb19ByFb01admisrais(Ab19 fb01admisrais) { this.fb01admisrais = fb01admisrais; }
	public Integer getFb01alvara() { return fb01alvara; }
	public void setFb01alvara(Integer fb01alvara) { this.fb01alvara = fb01alvara; }
	public Integer getFb01aprendiz() { return fb01aprendiz; }
	public void setFb01aprendiz(Integer fb01aprendiz) { this.fb01aprendiz = fb01aprendiz; }
	public String getFb01bairro() { return fb01bairro; }
	public void setFb01bairro(String fb01bairro) { this.fb01bairro = fb01bairro; }
	public Ab98 getAb98() { return fb01cargo; }
	public void setAb98(Ab98 fb01cargo) { this.fb01cargo = fb01cargo; }
	public Aa44 getAa44() { return fb01categ; }
	public void setAa44(Aa44 fb01categ) { this.fb01categ = fb01categ; }
	public Ab20 getAb20() { return fb01cc; }
	public void setAb20(Ab20 fb01cc) { this.fb01cc = fb01cc; }
	public Aa62 getAa62() { return fb01cep; }
	public void setAa62(Aa62 fb01cep) { this.fb01cep = fb01cep; }
	public String getFb01cipa() { return fb01cipa; }
	public void setFb01cipa(String fb01cipa) { this.fb01cipa = fb01cipa; }
	public String getFb01codigo() { return fb01codigo; }
	public void setFb01codigo(String fb01codigo) { this.fb01codigo = fb01codigo; }
	public String getFb01complem() { return fb01complem; }
	public void setFb01complem(String fb01complem) { this.fb01complem = fb01complem; }
	public Integer getFb01contribinss() { return fb01contribinss; }
	public void setFb01contribinss(Integer fb01contribinss) { this.fb01contribinss = fb01contribinss; }
	public Integer getFb01cp() { return fb01cp; }
	public void setFb01cp(Integer fb01cp) { this.fb01cp = fb01cp; }
	public Integer getFb01cs() { return fb01cs; }
	public void setFb01cs(Integer fb01cs) { this.fb01cs = fb01cs; }
	public String getFb01ctpsnum() { return fb01ctpsnum; }
	public void setFb01ctpsnum(String fb01ctpsnum) { this.fb01ctpsnum = fb01ctpsnum; }
	public String getFb01ctpsserie() { return fb01ctpsserie; }
	public void setFb01ctpsserie(String fb01ctpsserie) { this.fb01ctpsserie = fb01ctpsserie; }
	public Integer getFb01depir() { return fb01depir; }
	public void setFb01depir(Integer fb01depir) { this.fb01depir = fb01depir; }
	public Integer getFb01depsf() { return fb01depsf; }
	public void setFb01depsf(Integer fb01depsf) { this.fb01depsf = fb01depsf; }
	public Date getFb01dtadmis() { return fb01dtadmis; }
	public void setFb01dtadmis(Date fb01dtadmis) { this.fb01dtadmis = fb01dtadmis; }
	public Date getFb01dtcalc() { return fb01dtcalc; }
	public void setFb01dtcalc(Date fb01dtcalc) { this.fb01dtcalc = fb01dtcalc; }
	public Date getFb01dtexmedico() { return fb01dtexmedico; }
	public void setFb01dtexmedico(Date fb01dtexmedico) { this.fb01dtexmedico = fb01dtexmedico; }
	public Date getFb01dtpgto() { return fb01dtpgto; }
	public void setFb01dtpgto(Date fb01dtpgto) { this.fb01dtpgto = fb01dtpgto; }
	public Date getFb01dttmpserv() { return fb01dttmpserv; }
	public void setFb01dttmpserv(Date fb01dttmpserv) { this.fb01dttmpserv = fb01dttmpserv; }
	public String getFb01du() { return fb01du; }
	public void setFb01du(String fb01du) { this.fb01du = fb01du; }
	public Integer getFb01dvt() { return fb01dvt; }
	public void setFb01dvt(Integer fb01dvt) { this.fb01dvt = fb01dvt; }
	public String getFb01endereco() { return fb01endereco; }
	public void setFb01endereco(String fb01endereco) { this.fb01endereco = fb01endereco; }
	public Aa46 getAa46() { return fb01gi; }
	public void setAa46(Aa46 fb01gi) { this.fb01gi = fb01gi; }
	public Integer getFb01hs() { return fb01hs; }
	public void setFb01hs(Integer fb01hs) { this.fb01hs = fb01hs; }
	public Aa601 getAa601() { return fb01municipio; }
	public void setAa601(Aa601 fb01municipio) { this.fb01municipio = fb01municipio; }
	public Date getFb01nasc() { return fb01nasc; }
	public void setFb01nasc(Date fb01nasc) { this.fb01nasc = fb01nasc; }
	public String getFb01nit() { return fb01nit; }
	public void setFb01nit(String fb01nit) { this.fb01nit = fb01nit; }
	public String getFb01nome() { return fb01nome; }
	public void setFb01nome(String fb01nome) { this.fb01nome = fb01nome; }
	public String getFb01numero() { return fb01numero; }
	public void setFb01numero(String fb01numero) { this.fb01numero = fb01numero; }
	public Integer getFb01nv() { return fb01nv; }
	public void setFb01nv(Integer fb01nv) { this.fb01nv = fb01nv; }
	public Ab19 getAb19ByFb01oco() { return fb01oco; }
	public void setAb19ByFb01oco(Ab19 fb01oco) { this.fb01oco = fb01oco; }
	public Aa66 getAa66() { return fb01pais; }
	public void setAa66(Aa66 fb01pais) { this.fb01pais = fb01pais; }
	public Integer getFb01pat() { return fb01pat; }
	public void setFb01pat(Integer fb01pat) { this.fb01pat = fb01pat; }
	public Integer getFb01saltipo() { return fb01saltipo; }
	public void setFb01saltipo(Integer fb01saltipo) { this.fb01saltipo = fb01saltipo; }
	public Decimal getFb01salvlr() { return fb01salvlr; }
	public void setFb01salvlr(Decimal fb01salvlr) { this.fb01salvlr = fb01salvlr; }
	public Ab96 getAb96() { return fb01sind; }
	public void setAb96(Ab96 fb01sind) { this.fb01sind = fb01sind; }
	public Integer getFb01sit() { return fb01sit; }
	public void setFb01sit(Integer fb01sit) { this.fb01sit = fb01sit; }
	public Integer getFb01tipo() { return fb01tipo; }
	public void setFb01tipo(Integer fb01tipo) { this.fb01tipo = fb01tipo; }
	public Ab97 getAb97() { return fb01tmpserv; }
	public void setAb97(Ab97 fb01tmpserv) { this.fb01tmpserv = fb01tmpserv; }
	public Integer getFb01tsind() { return fb01tsind; }
	public void setFb01tsind(Integer fb01tsind) { this.fb01tsind = fb01tsind; }
	public Ab19 getAb19ByFb01tsrais() { return fb01tsrais; }
	public void setAb19ByFb01tsrais(Ab19 fb01tsrais) { this.fb01tsrais = fb01tsrais; }
	public Decimal getFb01txconf() { return fb01txconf; }
	public void setFb01txconf(Decimal fb01txconf) { this.fb01txconf = fb01txconf; }
	public String getFb01ut() { return fb01ut; }
	public void setFb01ut(String fb01ut) { this.fb01ut = fb01ut; }
	public Ab19 getAb19ByFb01vincemp() { return fb01vincemp; }
	public void setAb19ByFb01vincemp(Ab19 fb01vincemp) { this.fb01vincemp = fb01vincemp; }
	public Integer getFb01vt0() { return fb01vt0; }
	public void setFb01vt0(Integer fb01vt0) { this.fb01vt0 = fb01vt0; }
	public Integer getFb01vt1() { return fb01vt1; }
	public void setFb01vt1(Integer fb01vt1) { this.fb01vt1 = fb01vt1; }
	public Integer getFb01vt2() { return fb01vt2; }
	public void setFb01vt2(Integer fb01vt2) { this.fb01vt2 = fb01vt2; }
	public Integer getFb01vt3() { return fb01vt3; }
	public void setFb01vt3(Integer fb01vt3) { this.fb01vt3 = fb01vt3; }
	public Integer getFb01vt4() { return fb01vt4; }
	public void setFb01vt4(Integer fb01vt4) { this.fb01vt4 = fb01vt4; }
	public Fb10 getFb10() { return fb10; }
	public void setFb10(Fb10 fb10) { this.fb10 = fb10; }
}
