// Stand-in for the core library's record Da30 (table Da30).
package sam.vo.scf;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab18;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

public class Da30 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da30id;
	private Aa65 aa65;
	private Ab18 ab18;
	private Ab50 ab50;
	private Set<Da301> da301s = new LinkedHashSet<>();
	private Set<Da302> da302s = new LinkedHashSet<>();
	private Set<Da303> da303s = new LinkedHashSet<>();
	private Set<Da304> da304s = new LinkedHashSet<>();
	private String da30anexo;
	private String da30arquivo;
	private Ab19 da30clas;
	private String da30codigo;
	private Date da30data;
	private Integer da30dias;
	private Integer da30diasres;
	private String da30diavcto;
	private Date da30dtass;
	private Date da30dtf;
	private Date da30dti;
	private Date da30dtinifat;
	private Date da30dtres;
	private String da30du;
	private Ab80 da30ent;
	private Integer da30mesreaj;
	private String da30mesvcto;
	private String da30motres;
	private Integer da30nv;
	private String da30obs;
	private String da30reajuste;
	private String da30renovacao;
	private String da30resenha;
	private String da30semvcto;
	private Ab19 da30status;
	private Integer da30tipo;
	private Decimal da30total;
	private Ab36 da30un;
	private Decimal da30valor;

	public Long getDa30id() { return da30id; }
	public void setDa30id(Long da30id) { this.da30id = da30id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab18 getAb18() { return ab18; }
	public void setAb18(Ab18 ab18) { this.ab18 = ab18; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Set<Da301> getDa301s() { return da301s; }
	public void setDa301s(Set<Da301> da301s) { this.da301s = da301s; }
	public void addToDa301s(Da301 da301) { da301s.add(da301); }
	public Set<Da302> getDa302s() { return da302s; }
	public void setDa302s(Set<Da302> da302s) { this.da302s = da302s; }
	public void addToDa302s(Da302 da302) { da302s.add(da302); }
	public Set<Da303> getDa303s() { return da303s; }
	public void setDa303s(Set<Da303> da303s) { this.da303s = da303s; }
	public void addToDa303s(Da303 da303) { da303s.add(da303); }
	public Set<Da304> getDa304s() { return da304s; }
	public void setDa304s(Set<Da304> da304s) { this.da304s = da304s; }
	public String getDa30anexo() { return da30anexo; }
	public void setDa30anexo(String da30anexo) { this.da30anexo = da30anexo; }
	public String getDa30arquivo() { return da30arquivo; }
	public void setDa30arquivo(String da30arquivo) { this.da30arquivo = da30arquivo; }
	public Ab19 getAb19ByDa30clas() { return da30clas; }
	public void setAb19ByDa30clas(Ab19 da30clas) { this.da30clas = da30clas; }
	public String getDa30codigo() { return da30codigo; }
	public void setDa30codigo(String da30codigo) { this.da30codigo = da30codigo; }
	public Date getDa30data() { return da30data; }
	public void setDa30data(Date da30data) { this.da30data = da30data; }
	public Integer getDa30dias() { return da30dias; }
	public void setDa30dias(Integer da30dias) { this.da30dias = da30dias; }
	public Integer getDa30diasres() { return da30diasres; }
	public void setDa30diasres(Integer da30diasres) { this.da30diasres = da30diasres; }
	public String getDa30diavcto() { return da30diavcto; }
	public void setDa30diavcto(String da30diavcto) { this.da30diavcto = da30diavcto; }
	public Date getDa30dtass() { return da30dtass; }
	public void setDa30dtass(Date da30dtass) { this.da30dtass = da30dtass; }
	public Date getDa30dtf() { return da30dtf; }
	public void setDa30dtf(Date da30dtf) { this.da30dtf = da30dtf; }
	public Date getDa30dti() { return da30dti; }
	public void setDa30dti(Date da30dti) { this.da30dti = da30dti; }
	public Date getDa30dtinifat() { return da30dtinifat; }
	public void setDa30dtinifat(Date da30dtinifat) { this.da30dtinifat = da30dtinifat; }
	public Date getDa30dtres() { return da30dtres; }
	public void setDa30dtres(Date da30dtres) { this.da30dtres = da30dtres; }
	public String getDa30du() { return da30du; }
	public void setDa30du(String da30du) { this.da30du = da30du; }
	public Ab80 getAb80() { return da30ent; }
	public void setAb80(Ab80 da30ent) { this.da30ent = da30ent; }
	public Integer getDa30mesreaj() { return da30mesreaj; }
	public void setDa30mesreaj(Integer da30mesreaj) { this.da30mesreaj = da30mesreaj; }
	public String getDa30mesvcto() { return da30mesvcto; }
	public void setDa30mesvcto(String da30mesvcto) { this.da30mesvcto = da30mesvcto; }
	public String getDa30motres() { return da30motres; }
	public void setDa30motres(String da30motres) { this.da30motres = da30motres; }
	public Integer getDa30nv() { return da30nv; }
	public void setDa30nv(Integer da30nv) { this.da30nv = da30nv; }
	public String getDa30obs() { return da30obs; }
	public void setDa30obs(String da30obs) { this.da30obs = da30obs; }
	public String getDa30reajuste() { return da30reajuste; }
	public void setDa30reajuste(String da30reajuste) { this.da30reajuste = da30reajuste; }
	public String getDa30renovacao() { return da30renovacao; }
	public void setDa30renovacao(String da30renovacao) { this.da30renovacao = da30renovacao; }
	public String getDa30resenha() { return da30resenha; }
	public void setDa30resenha(String da30resenha) { this.da30resenha = da30resenha; }
	public String getDa30semvcto() { return da30semvcto; }
	public void setDa30semvcto(String da30semvcto) { this.da30semvcto = da30semvcto; }
	public Ab19 getAb19ByDa30status() { return da30status; }
	public void setAb19ByDa30status(Ab19 da30status) { this.da30status = da30status; }
	public Integer getDa30tipo() { return da30tipo; }
	public void setDa30tipo(Integer da30tipo) { this.da30tipo = da30tipo; }
	public Decimal getDa30total() { return da30total; }
	public void setDa30total(Decimal da30total) { this.da30total = da30total; }
	public Ab36 getAb36() { return da30un; }
	public void setAb36(Ab36 da30un) { this.da30un = da30un; }
	public Decimal getDa30valor() { return da30valor; }
	public void setDa30valor(Decimal da30valor) { this.da30valor = da30valor; }
}
