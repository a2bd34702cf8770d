// Stand-in for the core library's record Ea601 (table Ea601).
package sam.vo.srf;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab50;

public class Ea601 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea601id;
	private Ab50 ab50;
	private Ea60 ea601fci;
	private Set<Ea6011> ea6011s = new LinkedHashSet<>();
	private Decimal ea601ci;
	private String ea601codigo;
	private Date ea601data;
	private String ea601descr;
	private String ea601ean;
	private String ea601ncm;
	private String ea601numfci;
	private String ea601protocolo;
	private Decimal ea601qtdsaidas;
	private Integer ea601status;
	private String ea601umv;
	private Decimal ea601unitimp;
	private Decimal ea601unitsaidas;
	private Decimal ea601vlrsaidas;

	public Long getEa601id() { return ea601id; }
	public void setEa601id(Long ea601id) { this.ea601id = ea601id; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Set<Ea6011> getEa6011s() { return ea6011s; }
	public void setEa6011s(Set<Ea6011> ea6011s) { this.ea6011s = ea6011s; }
	public void addToEa6011s(Ea6011 ea6011) { ea6011s.add(ea6011); }
	public Decimal getEa601ci() { return ea601ci; }
	public void setEa601ci(Decimal ea601ci) { this.ea601ci = ea601ci; }
	public String getEa601codigo() { return ea601codigo; }
	public void setEa601codigo(String ea601codigo) { this.ea601codigo = ea601codigo; }
	public Date getEa601data() { return ea601data; }
	public void setEa601data(Date ea601data) { this.ea601data = ea601data; }
	public String getEa601descr() { return ea601descr; }
	public void setEa601descr(String ea601descr) { this.ea601descr = ea601descr; }
	public String getEa601ean() { return ea601ean; }
	public void setEa601ean(String ea601ean) { this.ea601ean = ea601ean; }
	public String getEa601ncm() { return ea601ncm; }
	public void setEa601ncm(String ea601ncm) { this.ea601ncm = ea601ncm; }
	public String getEa601numfci() { return ea601numfci; }
	public void setEa601numfci(String ea601numfci) { this.ea601numfci = ea601numfci; }
	public String getEa601protocolo() { return ea601protocolo; }
	public void setEa601protocolo(String ea601protocolo) { this.ea601protocolo = ea601protocolo; }
	public Decimal getEa601qtdsaidas() { return ea601qtdsaidas; }
	public void setEa601qtdsaidas(Decimal ea601qtdsaidas) { this.ea601qtdsaidas = ea601qtdsaidas; }
	public Integer getEa601status() { return ea601status; }
	public void setEa601status(Integer ea601status) { this.ea601status = ea601status; }
	public String getEa601umv() { return ea601umv; }
	public void setEa601umv(String ea601umv) { this.ea601umv = ea601umv; }
	public Decimal getEa601unitimp() { return ea601unitimp; }
	public void setEa601unitimp(Decimal ea601unitimp) { this.ea601unitimp = ea601unitimp; }
	public Decimal getEa601unitsaidas() { return ea601unitsaidas; }
	public void setEa601unitsaidas(Decimal ea601unitsaidas) { this.ea601unitsaidas = ea601unitsaidas; }
	public Decimal getEa601vlrsaidas() { return ea601vlrsaidas; }
	public void setEa601vlrsaidas(Decimal ea601vlrsaidas) { this.ea601vlrsaidas = ea601vlrsaidas; }
}
