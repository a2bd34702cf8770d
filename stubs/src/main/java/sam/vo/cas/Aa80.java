// Stand-in for the core library's record Aa80 (table Aa80).
package sam.vo.cas;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;

public class Aa80 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa80id;
	private Aa80 aa80;
	private Set<Aa802> aa802s = new LinkedHashSet<>();
	private String aa80arqext;
	private String aa80bairro;
	private String aa80cei;
	private Aa62 aa80cep;
	private Aa62 aa80cepcp;
	private String aa80cnae;
	private String aa80complem;
	private Integer aa80contribicms;
	private Integer aa80cp;
	private Integer aa80cprb;
	private String aa80ddd;
	private String aa80du;
	private String aa80ean;
	private Integer aa80ecivil;
	private String aa80email;
	private String aa80endereco;
	private String aa80fone;
	private String aa80ie;
	private String aa80im;
	private String aa80mae;
	private Aa601 aa80municipio;
	private String aa80na;
	private Date aa80nasc;
	private String aa80nat;
	private String aa80ni;
	private String aa80nit;
	private String aa80nome;
	private String aa80numero;
	private Integer aa80nv;
	private String aa80obs;
	private String aa80pai;
	private Aa66 aa80pais;
	private Aa64 aa80regiao;
	private String aa80rg;
	private String aa80rgee;
	private Date aa80rgexped;
	private String aa80rgoe;
	private Integer aa80sexo;
	private String aa80site;
	private Integer aa80spc;
	private String aa80suframa;
	private Integer aa80ti;

	public Long getAa80id() { return aa80id; }
	public void setAa80id(Long aa80id) { this.aa80id = aa80id; }
	public Aa80 getAa80() { return aa80; }
	public void setAa80(Aa80 aa80) { this.aa80 = aa80; }
	public Set<Aa802> getAa802s() { return aa802s; }
	public void setAa802s(Set<Aa802> aa802s) { this.aa802s = aa802s; }
	public void addToAa802s(Aa802 aa802) { aa802s.add(aa802); }
	public String getAa80arqext() { return aa80arqext; }
	public void setAa80arqext(String aa80arqext) { this.aa80arqext = aa80arqext; }
	public String getAa80bairro() { return aa80bairro; }
	public void setAa80bairro(String aa80bairro) { this.aa80bairro = aa80bairro; }
	public String getAa80cei() { return aa80cei; }
	public void setAa80cei(String aa80cei) { this.aa80cei = aa80cei; }
	public Aa62 getAa62ByAa80cep() { return aa80cep; }
	public void setAa62ByAa80cep(Aa62 aa80cep) { this.aa80cep = aa80cep; }
	public Aa62 getAa62ByAa80cepcp() { return aa80cepcp; }
	public void setAa62ByAa80cepcp(Aa62 aa80cepcp) { this.aa80cepcp = aa80cepcp; }
	public String getAa80cnae() { return aa80cnae; }
	public void setAa80cnae(String aa80cnae) { this.aa80cnae = aa80cnae; }
	public String getAa80complem() { return aa80complem; }
	public void setAa80complem(String aa80complem) { this.aa80complem = aa80complem; }
	public Integer getAa80contribicms() { return aa80contribicms; }
	public void setAa80contribicms(Integer aa80contribicms) { this.aa80contribicms = aa80contribicms; }
	public Integer getAa80cp() { return aa80cp; }
	public void setAa80cp(Integer aa80cp) { this.aa80cp = aa80cp; }
	public Integer getAa80cprb() { return aa80cprb; }
	public void setAa80cprb(Integer aa80cprb) { this.aa80cprb = aa80cprb; }
	public String getAa80ddd() { return aa80ddd; }
	public void setAa80ddd(String aa80ddd) { this.aa80ddd = aa80ddd; }
	public String getAa80du() { return aa80du; }
	public void setAa80du(String aa80du) { this.aa80du = aa80du; }
	public String getAa80ean() { return aa80ean; }
	public void setAa80ean(String aa80ean) { this.aa80ean = aa80ean; }
	public Integer getAa80ecivil() { return aa80ecivil; }
	public void setAa80ecivil(Integer aa80ecivil) { this.aa80ecivil = aa80ecivil; }
	public String getAa80email() { return aa80email; }
	public void setAa80email(String aa80email) { this.aa80email = aa80email; }
	public String getAa80endereco() { return aa80endereco; }
	public void setAa80endereco(String aa80endereco) { this.aa80endereco = aa80endereco; }
	public String getAa80fone() { return aa80fone; }
	public void setAa80fone(String aa80fone) { this.aa80fone = aa80fone; }
	public String getAa80ie() { return aa80ie; }
	public void setAa80ie(String aa80ie) { this.aa80ie = aa80ie; }
	public String getAa80im() { return aa80im; }
	public void setAa80im(String aa80im) { this.aa80im = aa80im; }
	public String getAa80mae() { return aa80mae; }
	public void setAa80mae(String aa80mae) { this.aa80mae = aa80mae; }
	public Aa601 getAa601() { return aa80municipio; }
	public void setAa601(Aa601 aa80municipio) { this.aa80municipio = aa80municipio; }
	public String getAa80na() { return aa80na; }
	public void setAa80na(String aa80na) { this.aa80na = aa80na; }
	public Date getAa80nasc() { return aa80nasc; }
	public void setAa80nasc(Date aa80nasc) { this.aa80nasc = aa80nasc; }
	public String getAa80nat() { return aa80nat; }
	public void setAa80nat(String aa80nat) { this.aa80nat = aa80nat; }
	public String getAa80ni() { return aa80ni; }
	public void setAa80ni(String aa80ni) { this.aa80ni = aa80ni; }
	public String getAa80nit() { return aa80nit; }
	public void setAa80nit(String aa80nit) { this.aa80nit = aa80nit; }
	public String getAa80nome() { return aa80nome; }
	public void setAa80nome(String aa80nome) { this.aa80nome = aa80nome; }
	public String getAa80numero() { return aa80numero; }
	public void setAa80numero(String aa80numero) { this.aa80numero = aa80numero; }
	public Integer getAa80nv() { return aa80nv; }
	public void setAa80nv(Integer aa80nv) { this.aa80nv = aa80nv; }
	public String getAa80obs() { return aa80obs; }
	public void setAa80obs(String aa80obs) { this.aa80obs = aa80obs; }
	public String getAa80pai() { return aa80pai; }
	public void setAa80pai(String aa80pai) { this.aa80pai = aa80pai; }
	public Aa66 getAa66() { return aa80pais; }
	public void setAa66(Aa66 aa80pais) { this.aa80pais = aa80pais; }
	public Aa64 getAa64() { return aa80regiao; }
	public void setAa64(Aa64 aa80regiao) { this.aa80regiao = aa80regiao; }
	public String getAa80rg() { return aa80rg; }
	public void setAa80rg(String aa80rg) { this.aa80rg = aa80rg; }
	public String getAa80rgee() { return aa80rgee; }
	public void setAa80rgee(String aa80rgee) { this.aa80rgee = aa80rgee; }
	public Date getAa80rgexped() { return aa80rgexped; }
	public void setAa80rgexped(Date aa80rgexped) { this.aa80rgexped = aa80rgexped; }
	public String getAa80rgoe() { return aa80rgoe; }
	public void setAa80rgoe(String aa80rgoe) { this.aa80rgoe = aa80rgoe; }
	public Integer getAa80sexo() { return aa80sexo; }
	public void setAa80sexo(Integer aa80sexo) { this.aa80sexo = aa80sexo; }
	public String getAa80site() { return aa80site; }
	public void setAa80site(String aa80site) { this.aa80site = aa80site; }
	public Integer getAa80spc() { return aa80spc; }
	public void setAa80spc(Integer aa80spc) { this.aa80spc = aa80spc; }
	public String getAa80suframa() { return aa80suframa; }
	public void setAa80suframa(String aa80suframa) { this.aa80suframa = aa80suframa; }
	public Integer getAa80ti() { return aa80ti; }
	public void setAa80ti(Integer aa80ti) { this.aa80ti = aa80ti; }
}
