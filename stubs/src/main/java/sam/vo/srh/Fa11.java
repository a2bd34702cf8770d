// Stand-in for the core library's record Fa11 (table Fa11).
package sam.vo.srh;

import java.sql.Time;
import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa66;
import sam.vo.cgs.Ab83;

public class Fa11 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fa11id;
	private Aa601 aa601;
	private Aa65 aa65;
	private Aa66 aa66;
	private Fa11 fa11;
	private String fa11ac1;
	private String fa11ac2;
	private String fa11ac3;
	private String fa11ac4;
	private String fa11ac5;
	private Integer fa11amafast;
	private String fa11amcid;
	private String fa11amcodcnes;
	private String fa11amcompl;
	private Date fa11amdata;
	private String fa11amdiag;
	private Integer fa11amdurtrat;
	private Time fa11amhora;
	private Integer fa11aminternacao;
	private String fa11amlesao;
	private String fa11ammedico;
	private String fa11amnioc;
	private String fa11amobs;
	private Integer fa11amoc;
	private String fa11amufoc;
	private String fa11codacid;
	private Date fa11data;
	private Date fa11dtobito;
	private String fa11du;
	private Date fa11esdti;
	private Time fa11hora;
	private Time fa11horastrab;
	private Integer fa11iniciativa;
	private String fa11lacnpj;
	private String fa11lacodpostal;
	private String fa11laendereco;
	private String fa11laespeclocal;
	private String fa11lanumero;
	private Integer fa11lat1;
	private Integer fa11lat2;
	private Integer fa11lat3;
	private Integer fa11lat4;
	private Integer fa11lat5;
	private Integer fa11latipo;
	private String fa11num;
	private Integer fa11nv;
	private Integer fa11obito;
	private String fa11obs;
	private String fa11pa1;
	private String fa11pa2;
	private String fa11pa3;
	private String fa11pa4;
	private String fa11pa5;
	private Integer fa11policia;
	private String fa11sitgeradora;
	private Integer fa11tipo;
	private Ab83 fa11trab;

	public Long getFa11id() { return fa11id; }
	public void setFa11id(Long fa11id) { this.fa11id = fa11id; }
	public Aa601 getAa601() { return aa601; }
	public void setAa601(Aa601 aa601) { this.aa601 = aa601; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Aa66 getAa66() { return aa66; }
	public void setAa66(Aa66 aa66) { this.aa66 = aa66; }
	public Fa11 getFa11() { return fa11; }
	public void setFa11(Fa11 fa11) { this.fa11 = fa11; }
	public String getFa11ac1() { return fa11ac1; }
	public void setFa11ac1(String fa11ac1) { this.fa11ac1 = fa11ac1; }
	public String getFa11ac2() { return fa11ac2; }
	public void setFa11ac2(String fa11ac2) { this.fa11ac2 = fa11ac2; }
	public String getFa11ac3() { return fa11ac3; }
	public void setFa11ac3(String fa11ac3) { this.fa11ac3 = fa11ac3; }
	public String getFa11ac4() { return fa11ac4; }
	public void setFa11ac4(String fa11ac4) { this.fa11ac4 = fa11ac4; }
	public String getFa11ac5() { return fa11ac5; }
	public void setFa11ac5(String fa11ac5) { this.fa11ac5 = fa11ac5; }
	public Integer getFa11amafast() { return fa11amafast; }
	public void setFa11amafast(Integer fa11amafast) { this.fa11amafast = fa11amafast; }
	public String getFa11amcid() { return fa11amcid; }
	public void setFa11amcid(String fa11amcid) { this.fa11amcid = fa11amcid; }
	public String getFa11amcodcnes() { return fa11amcodcnes; }
	public void setFa11amcodcnes(String fa11amcodcnes) { this.fa11amcodcnes = fa11amcodcnes; }
	public String getFa11amcompl() { return fa11amcompl; }
	public void setFa11amcompl(String fa11amcompl) { this.fa11amcompl = fa11amcompl; }
	public Date getFa11amdata() { return fa11amdata; }
	public void setFa11amdata(Date fa11amdata) { this.fa11amdata = fa11amdata; }
	public String getFa11amdiag() { return fa11amdiag; }
	public void setFa11amdiag(String fa11amdiag) { this.fa11amdiag = fa11amdiag; }
	public Integer getFa11amdurtrat() { return fa11amdurtrat; }
	public void setFa11amdurtrat(Integer fa11amdurtrat) { this.fa11amdurtrat = fa11amdurtrat; }
	public Time getFa11amhora() { return fa11amhora; }
	public void setFa11amhora(Time fa11amhora) { this.fa11amhora = fa11amhora; }
	public Integer getFa11aminternacao() { return fa11aminternacao; }
	public void setFa11aminternacao(Integer fa11aminternacao) { this.fa11aminternacao = fa11aminternacao; }
	public String getFa11amlesao() { return fa11amlesao; }
	public void setFa11amlesao(String fa11amlesao) { this.fa11amlesao = fa11amlesao; }
	public String getFa11ammedico() { return fa11ammedico; }
	public void setFa11ammedico(String fa11ammedico) { this.fa11ammedico = fa11ammedico; }
	public String getFa11amnioc() { return fa11amnioc; }
	public void setFa11amnioc(String fa11amnioc) { this.fa11amnioc = fa11amnioc; }
	public String getFa11amobs() { return fa11amobs; }
	public void setFa11amobs(String fa11amobs) { this.fa11amobs = fa11amobs; }
	public Integer getFa11amoc() { return fa11amoc; }
	public void setFa11amoc(Integer fa11amoc) { this.fa11amoc = fa11amoc; }
	public String getFa11amufoc() { return fa11amufoc; }
	public void setFa11amufoc(String fa11amufoc) { this.fa11amufoc = fa11amufoc; }
	public String getFa11codacid() { return fa11codacid; }
	public void setFa11codacid(String fa11codacid) { this.fa11codacid = fa11codacid; }
	public Date getFa11data() { return fa11data; }
	public void setFa11data(Date fa11data) { this.fa11data = fa11data; }
	public Date getFa11dtobito() { return fa11dtobito; }
	public void setFa11dtobito(Date fa11dtobito) { this.fa11dtobito = fa11dtobito; }
	public String getFa11du() { return fa11du; }
	public void setFa11du(String fa11du) { this.fa11du = fa11du; }
	public Date getFa11esdti() { return fa11esdti; }
	public void setFa11esdti(Date fa11esdti) { this.fa11esdti = fa11esdti; }
	public Time getFa11hora() { return fa11hora; }
	public void setFa11hora(Time fa11hora) { this.fa11hora = fa11hora; }
	public Time getFa11horastrab() { return fa11horastrab; }
	public void setFa11horastrab(Time fa11horastrab) { this.fa11horastrab = fa11horastrab; }
	public Integer getFa11iniciativa() { return fa11iniciativa; }
	public void setFa11iniciativa(Integer fa11iniciativa) { this.fa11iniciativa = fa11iniciativa; }
	public String getFa11lacnpj() { return fa11lacnpj; }
	public void setFa11lacnpj(String fa11lacnpj) { this.fa11lacnpj = fa11lacnpj; }
	public String getFa11lacodpostal() { return fa11lacodpostal; }
	public void setFa11lacodpostal(String fa11lacodpostal) { this.fa11lacodpostal = fa11lacodpostal; }
	public String getFa11laendereco() { return fa11laendereco; }
	public void setFa11laendereco(String fa11laendereco) { this.fa11laendereco = fa11laendereco; }
	public String getFa11laespeclocal() { return fa11laespeclocal; }
	public void setFa11laespeclocal(String fa11laespeclocal) { this.fa11laespeclocal = fa11laespeclocal; }
	public String getFa11lanumero() { return fa11lanumero; }
	public void setFa11lanumero(String fa11lanumero) { this.fa11lanumero = fa11lanumero; }
	public Integer getFa11lat1() { return fa11lat1; }
	public void setFa11lat1(Integer fa11lat1) { this.fa11lat1 = fa11lat1; }
	public Integer getFa11lat2() { return fa11lat2; }
	public void setFa11lat2(Integer fa11lat2) { this.fa11lat2 = fa11lat2; }
	public Integer getFa11lat3() { return fa11lat3; }
	public void setFa11lat3(Integer fa11lat3) { this.fa11lat3 = fa11lat3; }
	public Integer getFa11lat4() { return fa11lat4; }
	public void setFa11lat4(Integer fa11lat4) { this.fa11lat4 = fa11lat4; }
	public Integer getFa11lat5() { return fa11lat5; }
	public void setFa11lat5(Integer fa11lat5) { this.fa11lat5 = fa11lat5; }
	public Integer getFa11latipo() { return fa11latipo; }
	public void setFa11latipo(Integer fa11latipo) { this.fa11latipo = fa11latipo; }
	public String getFa11num() { return fa11num; }
	public void setFa11num(String fa11num) { this.fa11num = fa11num; }
	public Integer getFa11nv() { return fa11nv; }
	public void setFa11nv(Integer fa11nv) { this.fa11nv = fa11nv; }
	public Integer getFa11obito() { return fa11obito; }
	public void setFa11obito(Integer fa11obito) { this.fa11obito = fa11obito; }
	public String getFa11obs() { return fa11obs; }
	public void setFa11obs(String fa11obs) { this.fa11obs = fa11obs; }
	public String getFa11pa1() { return fa11pa1; }
	public void setFa11pa1(String fa11pa1) { this.fa11pa1 = fa11pa1; }
	public String getFa11pa2() { return fa11pa2; }
	public void setFa11pa2(String fa11pa2) { this.fa11pa2 = fa11pa2; }
	public String getFa11pa3() { return fa11pa3; }
	public void setFa11pa3(String fa11pa3) { this.fa11pa3 = fa11pa3; }
	public String getFa11pa4() { return fa11pa4; }
	public void setFa11pa4(String fa11pa4) { this.fa11pa4 = fa11pa4; }
	public String getFa11pa5() { return fa11pa5; }
	public void setFa11pa5(String fa11pa5) { this.fa11pa5 = fa11pa5; }
	public Integer getFa11policia() { return fa11policia; }
	public void setFa11policia(Integer fa11policia) { this.fa11policia = fa11policia; }
	public String getFa11sitgeradora() { return fa11sitgeradora; }
	public void setFa11sitgeradora(String fa11sitgeradora) { this.fa11sitgeradora = fa11sitgeradora; }
	public Integer getFa11tipo() { return fa11tipo; }
	public void setFa11tipo(Integer fa11tipo) { this.fa11tipo = fa11tipo; }
	public Ab83 getAb83() { return fa11trab; }
	public void setAb83(Ab83 fa11trab) { this.fa11trab = fa11trab; }
}
