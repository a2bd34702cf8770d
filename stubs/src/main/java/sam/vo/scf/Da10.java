// Stand-in for the core library's record Da10 (table Da10).
package sam.vo.scf;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Da10 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da10id;
	private Aa65 aa65;
	private Set<Da101> da101s = new LinkedHashSet<>();
	private Set<Da102> da102s = new LinkedHashSet<>();
	private String da10agebco;
	private Integer da10bloq;
	private Integer da10ci;
	private String da10codigo;
	private String da10ctabco;
	private Date da10di;
	private Integer da10disp;
	private String da10du;
	private String da10idmcheque;
	private Decimal da10limite;
	private Integer da10livro;
	private String da10nome;
	private String da10numbco;
	private Integer da10nv;
	private Integer da10pagina;

	public Long getDa10id() { return da10id; }
	public void setDa10id(Long da10id) { this.da10id = da10id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Da101> getDa101s() { return da101s; }
	public void setDa101s(Set<Da101> da101s) { this.da101s = da101s; }
	public void addToDa101s(Da101 da101) { da101s.add(da101); }
	public Set<Da102> getDa102s() { return da102s; }
	public void setDa102s(Set<Da102> da102s) { this.da102s = da102s; }
	public void addToDa102s(Da102 da102) { da102s.add(da102); }
	public String getDa10agebco() { return da10agebco; }
	public void setDa10agebco(String da10agebco) { this.da10agebco = da10agebco; }
	public Integer getDa10bloq() { return da10bloq; }
	public void setDa10bloq(Integer da10bloq) { this.da10bloq = da10bloq; }
	public Integer getDa10ci() { return da10ci; }
	public void setDa10ci(Integer da10ci) { this.da10ci = da10ci; }
	public String getDa10codigo() { return da10codigo; }
	public void setDa10codigo(String da10codigo) { this.da10codigo = da10codigo; }
	public String getDa10ctabco() { return da10ctabco; }
	public void setDa10ctabco(String da10ctabco) { this.da10ctabco = da10ctabco; }
	public Date getDa10di() { return da10di; }
	public void setDa10di(Date da10di) { this.da10di = da10di; }
	public Integer getDa10disp() { return da10disp; }
	public void setDa10disp(Integer da10disp) { this.da10disp = da10disp; }
	public String getDa10du() { return da10du; }
	public void setDa10du(String da10du) { this.da10du = da10du; }
	public String getDa10idmcheque() { return da10idmcheque; }
	public void setDa10idmcheque(String da10idmcheque) { this.da10idmcheque = da10idmcheque; }
	public Decimal getDa10limite() { return da10limite; }
	public void setDa10limite(Decimal da10limite) { this.da10limite = da10limite; }
	public Integer getDa10livro() { return da10livro; }
	public void setDa10livro(Integer da10livro) { this.da10livro = da10livro; }
	public String getDa10nome() { return da10nome; }
	public void setDa10nome(String da10nome) { this.da10nome = da10nome; }
	public String getDa10numbco() { return da10numbco; }
	public void setDa10numbco(String da10numbco) { this.da10numbco = da10numbco; }
	public Integer getDa10nv() { return da10nv; }
	public void setDa10nv(Integer da10nv) { this.da10nv = da10nv; }
	public Integer getDa10pagina() { return da10pagina; }
	public void setDa10pagina(Integer da10pagina) { this.da10pagina = da10pagina; }
}
