// Stand-in for the core library's record Aa60 (table Aa60).
package sam.vo.cas;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Aa60 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa60id;
	private Set<Aa601> aa601s = new LinkedHashSet<>();
	private String aa60ibge;
	private String aa60nome;
	private String aa60sinief;
	private Decimal aa60txicmentrada;
	private Decimal aa60txicminterna;
	private Decimal aa60txicmsaida;
	private String aa60uf;

	public Long getAa60id() { return aa60id; }
	public void setAa60id(Long aa60id) { this.aa60id = aa60id; }
	public Set<Aa601> getAa601s() { return aa601s; }
	public void setAa601s(Set<Aa601> aa601s) { this.aa601s = aa601s; }
	public void addToAa601s(Aa601 aa601) { aa601s.add(aa601); }
	public String getAa60ibge() { return aa60ibge; }
	public void setAa60ibge(String aa60ibge) { this.aa60ibge = aa60ibge; }
	public String getAa60nome() { return aa60nome; }
	public void setAa60nome(String aa60nome) { this.aa60nome = aa60nome; }
	public String getAa60sinief() { return aa60sinief; }
	public void setAa60sinief(String aa60sinief) { this.aa60sinief = aa60sinief; }
	public Decimal getAa60txicmentrada() { return aa60txicmentrada; }
	public void setAa60txicmentrada(Decimal aa60txicmentrada) { this.aa60txicmentrada = aa60txicmentrada; }
	public Decimal getAa60txicminterna() { return aa60txicminterna; }
	public void setAa60txicminterna(Decimal aa60txicminterna) { this.aa60txicminterna = aa60txicminterna; }
	public Decimal getAa60txicmsaida() { return aa60txicmsaida; }
	public void setAa60txicmsaida(Decimal aa60txicmsaida) { this.aa60txicmsaida = aa60txicmsaida; }
	public String getAa60uf() { return aa60uf; }
	public void setAa60uf(String aa60uf) { this.aa60uf = aa60uf; }
}
