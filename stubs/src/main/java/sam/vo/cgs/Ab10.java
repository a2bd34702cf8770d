// Stand-in for the core library's record Ab10 (table Ab10).
package sam.vo.cgs;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab10 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab10id;
	private Aa65 aa65;
	private Set<Ab101> ab101s = new LinkedHashSet<>();
	private String ab10codclasse;
	private String ab10codenqlegal;
	private String ab10codigo;
	private String ab10codselo;
	private Date ab10di;
	private String ab10du;
	private Decimal ab10fator;
	private String ab10legenda;
	private String ab10nome;
	private Integer ab10nv;
	private Decimal ab10txdepr;
	private Decimal ab10txipi;
	private Integer ab10unidcodigo;
	private String ab10unidnome;

	public Long getAb10id() { return ab10id; }
	public void setAb10id(Long ab10id) { this.ab10id = ab10id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ab101> getAb101s() { return ab101s; }
	public void setAb101s(Set<Ab101> ab101s) { this.ab101s = ab101s; }
	public void addToAb101s(Ab101 ab101) { ab101s.add(ab101); }
	public String getAb10codclasse() { return ab10codclasse; }
	public void setAb10codclasse(String ab10codclasse) { this.ab10codclasse = ab10codclasse; }
	public String getAb10codenqlegal() { return ab10codenqlegal; }
	public void setAb10codenqlegal(String ab10codenqlegal) { this.ab10codenqlegal = ab10codenqlegal; }
	public String getAb10codigo() { return ab10codigo; }
	public void setAb10codigo(String ab10codigo) { this.ab10codigo = ab10codigo; }
	public String getAb10codselo() { return ab10codselo; }
	public void setAb10codselo(String ab10codselo) { this.ab10codselo = ab10codselo; }
	public Date getAb10di() { return ab10di; }
	public void setAb10di(Date ab10di) { this.ab10di = ab10di; }
	public String getAb10du() { return ab10du; }
	public void setAb10du(String ab10du) { this.ab10du = ab10du; }
	public Decimal getAb10fator() { return ab10fator; }
	public void setAb10fator(Decimal ab10fator) { this.ab10fator = ab10fator; }
	public String getAb10legenda() { return ab10legenda; }
	public void setAb10legenda(String ab10legenda) { this.ab10legenda = ab10legenda; }
	public String getAb10nome() { return ab10nome; }
	public void setAb10nome(String ab10nome) { this.ab10nome = ab10nome; }
	public Integer getAb10nv() { return ab10nv; }
	public void setAb10nv(Integer ab10nv) { this.ab10nv = ab10nv; }
	public Decimal getAb10txdepr() { return ab10txdepr; }
	public void setAb10txdepr(Decimal ab10txdepr) { this.ab10txdepr = ab10txdepr; }
	public Decimal getAb10txipi() { return ab10txipi; }
	public void setAb10txipi(Decimal ab10txipi) { this.ab10txipi = ab10txipi; }
	public Integer getAb10unidcodigo() { return ab10unidcodigo; }
	public void setAb10unidcodigo(Integer ab10unidcodigo) { this.ab10unidcodigo = ab10unidcodigo; }
	public String getAb10unidnome() { return ab10unidnome; }
	public void setAb10unidnome(String ab10unidnome) { this.ab10unidnome = ab10unidnome; }
}
