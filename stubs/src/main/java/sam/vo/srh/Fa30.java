// Stand-in for the core library's record Fa30 (table Fa30).
package sam.vo.srh;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa46;
import sam.vo.cas.Aa47;
import sam.vo.cas.Aa49;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa66;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab98;

public class Fa30 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fa30id;
	private Aa46 aa46;
	private Aa47 aa47;
	private Aa49 aa49;
	private Aa601 aa601;
	private Aa62 aa62;
	private Aa65 aa65;
	private Aa66 aa66;
	private Ab19 ab19;
	private Set<Fa301> fa301s = new LinkedHashSet<>();
	private Set<Fa302> fa302s = new LinkedHashSet<>();
	private Set<Fa303> fa303s = new LinkedHashSet<>();
	private String fa30bairro;
	private Ab98 fa30cargo1;
	private Ab98 fa30cargo2;
	private Ab98 fa30cargo3;
	private Ab98 fa30cargo4;
	private Ab98 fa30cargo5;
	private Ab20 fa30cc1;
	private Ab20 fa30cc2;
	private Ab20 fa30cc3;
	private Ab20 fa30cc4;
	private Ab20 fa30cc5;
	private String fa30cnh;
	private String fa30cnhcat;
	private Date fa30cnhdtvcto;
	private String fa30codigosfp;
	private String fa30complem;
	private Integer fa30cp;
	private String fa30cpf;
	private String fa30crnome;
	private String fa30crnr;
	private String fa30crrr;
	private String fa30crsigla;
	private Date fa30ctpsdtemis;
	private String fa30ctpsee;
	private String fa30ctpsnum;
	private String fa30ctpsserie;
	private String fa30ddd1;
	private String fa30ddd2;
	private Integer fa30defauditivo;
	private Integer fa30deffisico;
	private Integer fa30defintelecto;
	private Integer fa30defmental;
	private Integer fa30defreabil;
	private Integer fa30defvisual;
	private Date fa30dtapos;
	private Date fa30dtcheg;
	private Date fa30dtefetiv;
	private Date fa30dtlctocur;
	private Date fa30dtnit;
	private Date fa30dtvalidcur;
	private String fa30du;
	private String fa30email;
	private String fa30endereco;
	private Date fa30evalid;
	private Date fa30evalidctps;
	private String fa30evisto;
	private String fa30fone1;
	private String fa30fone2;
	private String fa30foto;
	private String fa30habprof;
	private Date fa30nasc;
	private String fa30nat;
	private String fa30nit;
	private String fa30nome;
	private String fa30nomemae;
	private String fa30nomepai;
	private Integer fa30num;
	private String fa30numero;
	private Integer fa30nv;
	private String fa30obs;
	private String fa30rg;
	private String fa30rgee;
	private Date fa30rgexped;
	private String fa30rgoe;
	private Decimal fa30salvlr1;
	private Decimal fa30salvlr2;
	private Decimal fa30salvlr3;
	private Decimal fa30salvlr4;
	private Decimal fa30salvlr5;
	private Integer fa30sexo;
	private Integer fa30sitcur;
	private String fa30tenum;
	private String fa30tesecao;
	private String fa30tezona;

	public Long getFa30id() { return fa30id; }
	public void setFa30id(Long fa30id) { this.fa30id = fa30id; }
	public Aa46 getAa46() { return aa46; }
	public void setAa46(Aa46 aa46) { this.aa46 = aa46; }
	public Aa47 getAa47() { return aa47; }
	public void setAa47(Aa47 aa47) { this.aa47 = aa47; }
	public Aa49 getAa49() { return aa49; }
	public void setAa49(Aa49 aa49) { this.aa49 = aa49; }
	public Aa601 getAa601() { return aa601; }
	public void setAa601(Aa601 aa601) { this.aa601 = aa601; }
	public Aa62 getAa62() { return aa62; }
	public void setAa62(Aa62 aa62) { this.aa62 = aa62; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Aa66 getAa66() { return aa66; }
	public void setAa66(Aa66 aa66) { this.aa66 = aa66; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Set<Fa301> getFa301s() { return fa301s; }
	public void setFa301s(Set<Fa301> fa301s) { this.fa301s = fa301s; }
	public void addToFa301s(Fa301 fa301) { fa301s.add(fa301); }
	public Set<Fa302> getFa302s() { return fa302s; }
	public void setFa302s(Set<Fa302> fa302s) { this.fa302s = fa302s; }
	public void addToFa302s(Fa302 fa302) { fa302s.add(fa302); }
	public Set<Fa303> getFa303s() { return fa303s; }
	public void setFa303s(Set<Fa303> fa303s) { this.fa303s = fa303s; }
	public void addToFa303s(Fa303 fa303) { fa303s.add(fa303); }
	public String getFa30bairro() { return fa30bairro; }
	public void setFa30bairro(String fa30bairro) { this.fa30bairro = fa30bairro; }
	public Ab98 getAb98ByFa30cargo1() { return fa30cargo1; }
	public void setAb98ByFa30cargo1(Ab98 fa30cargo1) { this.fa30cargo1 = fa30cargo1; }
	public Ab98 getAb98ByFa30cargo2() { return fa30cargo2; }
	public void setAb98ByFa30cargo2(Ab98 fa30cargo2) { this.fa30cargo2 = fa30cargo2; }
	public Ab98 getAb98ByFa30cargo3() { return fa30cargo3; }
	public void setAb98ByFa30cargo3(Ab98 fa30cargo3) { this.fa30cargo3 = fa30cargo3; }
	public Ab98 getAb98ByFa30cargo4() { return fa30cargo4; }
	public void setAb98ByFa30cargo4(Ab98 fa30cargo4) { this.fa30cargo4 = fa30cargo4; }
	public Ab98 getAb98ByFa30cargo5() { return fa30cargo5; }
	public void setAb98ByFa30cargo5(Ab98 fa30cargo5) { this.fa30cargo5 = fa30cargo5; }
	public Ab20 getAb20ByFa30cc1() { return fa30cc1; }
	public void setAb20ByFa30cc1(Ab20 fa30cc1) { this.fa30cc1 = fa30cc1; }
	public Ab20 getAb20ByFa30cc2() { return fa30cc2; }
	public void setAb20ByFa30cc2(Ab20 fa30cc2) { this.fa30cc2 = fa30cc2; }
	public Ab20 getAb20ByFa30cc3() { return fa30cc3; }
	public void setAb20ByFa30cc3(Ab20 fa30cc3) { this.fa30cc3 = fa30cc3; }
	public Ab20 getAb20ByFa30cc4() { return fa30cc4; }
	public void setAb20ByFa30cc4(Ab20 fa30cc4) { this.fa30cc4 = fa30cc4; }
	public Ab20 getAb20ByFa30cc5() { return fa30cc5; }
	public void setAb20ByFa30cc5(Ab20 fa30cc5) { this.fa30cc5 = fa30cc5; }
	public String getFa30cnh() { return fa30cnh; }
	public void setFa30cnh(String fa30cnh) { this.fa30cnh = fa30cnh; }
	public String getFa30cnhcat() { return fa30cnhcat; }
	public void setFa30cnhcat(String fa30cnhcat) { this.fa30cnhcat = fa30cnhcat; }
	public Date getFa30cnhdtvcto() { return fa30cnhdtvcto; }
	public void setFa30cnhdtvcto(Date fa30cnhdtvcto) { this.fa30cnhdtvcto = fa30cnhdtvcto; }
	public String getFa30codigosfp() { return fa30codigosfp; }
	public void setFa30codigosfp(String fa30codigosfp) { this.fa30codigosfp = fa30codigosfp; }
	public String getFa30complem() { return fa30complem; }
	public void setFa30complem(String fa30complem) { this.fa30complem = fa30complem; }
	public Integer getFa30cp() { return fa30cp; }
	public void setFa30cp(Integer fa30cp) { this.fa30cp = fa30cp; }
	public String getFa30cpf() { return fa30cpf; }
	public void setFa30cpf(String fa30cpf) { this.fa30cpf = fa30cpf; }
	public String getFa30crnome() { return fa30crnome; }
	public void setFa30crnome(String fa30crnome) { this.fa30crnome = fa30crnome; }
	public String getFa30crnr() { return fa30crnr; }
	public void setFa30crnr(String fa30crnr) { this.fa30crnr = fa30crnr; }
	public String getFa30crrr() { return fa30crrr; }
	public void setFa30crrr(String fa30crrr) { this.fa30crrr = fa30crrr; }
	public String getFa30crsigla() { return fa30crsigla; }
	public void setFa30crsigla(String fa30crsigla) { this.fa30crsigla = fa30crsigla; }
	public Date getFa30ctpsdtemis() { return fa30ctpsdtemis; }
	public void setFa30ctpsdtemis(Date fa30ctpsdtemis) { this.fa30ctpsdtemis = fa30ctpsdtemis; }
	public String getFa30ctpsee() { return fa30ctpsee; }
	public void setFa30ctpsee(String fa30ctpsee) { this.fa30ctpsee = fa30ctpsee; }
	public String getFa30ctpsnum() { return fa30ctpsnum; }
	public void setFa30ctpsnum(String fa30ctpsnum) { this.fa30ctpsnum = fa30ctpsnum; }
	public String getFa30ctpsserie() { return fa30ctpsserie; }
	public void setFa30ctpsserie(String fa30ctpsserie) { this.fa30ctpsserie = fa30ctpsserie; }
	public String getFa30ddd1() { return fa30ddd1; }
	public void setFa30ddd1(String fa30ddd1) { this.fa30ddd1 = fa30ddd1; }
	public String getFa30ddd2() { return fa30ddd2; }
	public void setFa30ddd2(String fa30ddd2) { this.fa30ddd2 = fa30ddd2; }
	public Integer getFa30defauditivo() { return fa30defauditivo; }
	public void setFa30defauditivo(Integer fa30defauditivo) { this.fa30defauditivo = fa30defauditivo; }
	public Integer getFa30deffisico() { return fa30deffisico; }
	public void setFa30deffisico(Integer fa30deffisico) { this.fa30deffisico = fa30deffisico; }
	public Integer getFa30defintelecto() { return fa30defintelecto; }
	public void setFa30defintelecto(Integer fa30defintelecto) { this.fa30defintelecto = fa30defintelecto; }
	public Integer getFa30defmental() { return fa30defmental; }
	public void setFa30defmental(Integer fa30defmental) { this.fa30defmental = fa30defmental; }
	public Integer getFa30defreabil() { return fa30defreabil; }
	public void setFa30defreabil(Integer fa30defreabil) { this.fa30defreabil = fa30defreabil; }
	public Integer getFa30defvisual() { return fa30defvisual; }
	public void setFa30defvisual(Integer fa30defvisual) { this.fa30defvisual = fa30defvisual; }
	public Date getFa30dtapos() { return fa30dtapos; }
	public void setFa30dtapos(Date fa30dtapos) { this.fa30dtapos = fa30dtapos; }
	public Date getFa30dtcheg() { return fa30dtcheg; }
	public void setFa30dtcheg(Date fa30dtcheg) { this.fa30dtcheg = fa30dtcheg; }
	public Date getFa30dtefetiv() { return fa30dtefetiv; }
	public void setFa30dtefetiv(Date fa30dtefetiv) { this.fa30dtefetiv = fa30dtefetiv; }
	public Date getFa30dtlctocur() { return fa30dtlctocur; }
	public void setFa30dtlctocur(Date fa30dtlctocur) { this.fa30dtlctocur = fa30dtlctocur; }
	public Date getFa30dtnit() { return fa30dtnit; }
	public void setFa30dtnit(Date fa30dtnit) { this.fa30dtnit = fa30dtnit; }
	public Date getFa30dtvalidcur() { return fa30dtvalidcur; }
	public void setFa30dtvalidcur(Date fa30dtvalidcur) { this.fa30dtvalidcur = fa30dtvalidcur; }
	public String getFa30du() { return fa30du; }
	public void setFa30du(String fa30du) { this.fa30du = fa30du; }
	public String getFa30email() { return fa30email; }
	public void setFa30email(String fa30email) { this.fa30email = fa30email; }
	public String getFa30endereco() { return fa30endereco; }
	public void setFa30endereco(String fa30endereco) { this.fa30endereco = fa30endereco; }
	public Date getFa30evalid() { return fa30evalid; }
	public void setFa30evalid(Date fa30evalid) { this.fa30evalid = fa30evalid; }
	public Date getFa30evalidctps() { return fa30evalidctps; }
	public void setFa30evalidctps(Date fa30evalidctps) { this.fa30evalidctps = fa30evalidctps; }
	public String getFa30evisto() { return fa30evisto; }
	public void setFa30evisto(String fa30evisto) { this.fa30evisto = fa30evisto; }
	public String getFa30fone1() { return fa30fone1; }
	public void setFa30fone1(String fa30fone1) { this.fa30fone1 = fa30fone1; }
	public String getFa30fone2() { return fa30fone2; }
	public void setFa30fone2(String fa30fone2) { this.fa30fone2 = fa30fone2; }
	public String getFa30foto() { return fa30foto; }
	public void setFa30foto(String fa30foto) { this.fa30foto = fa30foto; }
	public String getFa30habprof() { return fa30habprof; }
	public void setFa30habprof(String fa30habprof) { this.fa30habprof = fa30habprof; }
	public Date getFa30nasc() { return fa30nasc; }
	public void setFa30nasc(Date fa30nasc) { this.fa30nasc = fa30nasc; }
	public String getFa30nat() { return fa30nat; }
	public void setFa30nat(String fa30nat) { this.fa30nat = fa30nat; }
	public String getFa30nit() { return fa30nit; }
	public void setFa30nit(String fa30nit) { this.fa30nit = fa30nit; }
	public String getFa30nome() { return fa30nome; }
	public void setFa30nome(String fa30nome) { this.fa30nome = fa30nome; }
	public String getFa30nomemae() { return fa30nomemae; }
	public void setFa30nomemae(String fa30nomemae) { this.fa30nomemae = fa30nomemae; }
	public String getFa30nomepai() { return fa30nomepai; }
	public void setFa30nomepai(String fa30nomepai) { this.fa30nomepai = fa30nomepai; }
	public Integer getFa30num() { return fa30num; }
	public void setFa30num(Integer fa30num) { this.fa30num = fa30num; }
	public String getFa30numero() { return fa30numero; }
	public void setFa30numero(String fa30numero) { this.fa30numero = fa30numero; }
	public Integer getFa30nv() { return fa30nv; }
	public void setFa30nv(Integer fa30nv) { this.fa30nv = fa30nv; }
	public String getFa30obs() { return fa30obs; }
	public void setFa30obs(String fa30obs) { this.fa30obs = fa30obs; }
	public String getFa30rg() { return fa30rg; }
	public void setFa30rg(String fa30rg) { this.fa30rg = fa30rg; }
	public String getFa30rgee() { return fa30rgee; }
	public void setFa30rgee(String fa30rgee) { this.fa30rgee = fa30rgee; }
	public Date getFa30rgexped() { return fa30rgexped; }
	public void setFa30rgexped(Date fa30rgexped) { this.fa30rgexped = fa30rgexped; }
	public String getFa30rgoe() { return fa30rgoe; }
	public void setFa30rgoe(String fa30rgoe) { this.fa30rgoe = fa30rgoe; }
	public Decimal getFa30salvlr1() { return fa30salvlr1; }
	public void setFa30salvlr1(Decimal fa30salvlr1) { this.fa30salvlr1 = fa30salvlr1; }
	public Decimal getFa30salvlr2() { return fa30salvlr2; }
	public void setFa30salvlr2(Decimal fa30salvlr2) { this.fa30salvlr2 = fa30salvlr2; }
	public Decimal getFa30salvlr3() { return fa30salvlr3; }
	public void setFa30salvlr3(Decimal fa30salvlr3) { this.fa30salvlr3 = fa30salvlr3; }
	public Decimal getFa30salvlr4() { return fa30salvlr4; }
	public void setFa30salvlr4(Decimal fa30salvlr4) { this.fa30salvlr4 = fa30salvlr4; }
	public Decimal getFa30salvlr5() { return fa30salvlr5; }
	public void setFa30salvlr5(Decimal fa30salvlr5) { this.fa30salvlr5 = fa30salvlr5; }
	public Integer getFa30sexo() { return fa30sexo; }
	public void setFa30sexo(Integer fa30sexo) { this.fa30sexo = fa30sexo; }
	public Integer getFa30sitcur() { return fa30sitcur; }
	public void setFa30sitcur(Integer fa30sitcur) { this.fa30sitcur = fa30sitcur; }
	public String getFa30tenum() { return fa30tenum; }
	public void setFa30tenum(String fa30tenum) { this.fa30tenum = fa30tenum; }
	public String getFa30tesecao() { return fa30tesecao; }
	public void setFa30tesecao(String fa30tesecao) { this.fa30tesecao = fa30tesecao; }
	public String getFa30tezona() { return fa30tezona; }
	public void setFa30tezona(String fa30tezona) { this.fa30tezona = fa30tezona; }
}
