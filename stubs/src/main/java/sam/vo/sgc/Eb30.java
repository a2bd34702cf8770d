// Stand-in for the core library's record Eb30 (table Eb30).
package sam.vo.sgc;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa19;
import sam.vo.cas.Aa65;

public class Eb30 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb30id;
	private Aa65 aa65;
	private Set<Eb301> eb301s = new LinkedHashSet<>();
	private Set<Eb302> eb302s = new LinkedHashSet<>();
	private Integer eb30ano;
	private Aa19 eb30codlct;
	private String eb30du;
	private Integer eb30elacs;
	private Integer eb30elalur;
	private String eb30hist;
	private Integer eb30indrel;
	private Integer eb30mes;
	private Integer eb30nv;
	private Integer eb30tipo;
	private Decimal eb30valor;

	public Long getEb30id() { return eb30id; }
	public void setEb30id(Long eb30id) { this.eb30id = eb30id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Eb301> getEb301s() { return eb301s; }
	public void setEb301s(Set<Eb301> eb301s) { this.eb301s = eb301s; }
	public void addToEb301s(Eb301 eb301) { eb301s.add(eb301); }
	public Set<Eb302> getEb302s() { return eb302s; }
	public void setEb302s(Set<Eb302> eb302s) { this.eb302s = eb302s; }
	public void addToEb302s(Eb302 eb302) { eb302.setEb30(this); eb302s.add(eb302); }
	public Integer getEb30ano() { return eb30ano; }
	public void setEb30ano(Integer eb30ano) { this.eb30ano = eb30ano; }
	public Aa19 getAa19() { return eb30codlct; }
	public void setAa19(Aa19 eb30codlct) { this.eb30codlct = eb30codlct; }
	public String getEb30du() { return eb30du; }
	public void setEb30du(String eb30du) { this.eb30du = eb30du; }
	public Integer getEb30elacs() { return eb30elacs; }
	public void setEb30elacs(Integer eb30elacs) { this.eb30elacs = eb30elacs; }
	public Integer getEb30elalur() { return eb30elalur; }
	public void setEb30elalur(Integer eb30elalur) { this.eb30elalur = eb30elalur; }
	public String getEb30hist() { return eb30hist; }
	public void setEb30hist(String eb30hist) { this.eb30hist = eb30hist; }
	public Integer getEb30indrel() { return eb30indrel; }
	public void setEb30indrel(Integer eb30indrel) { this.eb30indrel = eb30indrel; }
	public Integer getEb30mes() { return eb30mes; }
	public void setEb30mes(Integer eb30mes) { this.eb30mes = eb30mes; }
	public Integer getEb30nv() { return eb30nv; }
	public void setEb30nv(Integer eb30nv) { this.eb30nv = eb30nv; }
	public Integer getEb30tipo() { return eb30tipo; }
	public void setEb30tipo(Integer eb30tipo) { this.eb30tipo = eb30tipo; }
	public Decimal getEb30valor() { return eb30valor; }
	public void setEb30valor(Decimal eb30valor) { this.eb30valor = eb30valor; }
}
