// Stand-in for the core library's record Aa12 (table Aa12).
package sam.vo.cas;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;

public class Aa12 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa12id;
	private Aa11 aa11;
	private String aa12descr;
	private String aa12nome;
	private String aa12obs;
	private Integer aa12requerdn;
	private Integer aa12requerec;
	private String aa12tarefacad;
	private Set<Aa13> aa13s = new LinkedHashSet<>();
	private Aa24 aa24;
	private Aa65 aa65;

	public Long getAa12id() { return aa12id; }
	public void setAa12id(Long aa12id) { this.aa12id = aa12id; }
	public Aa11 getAa11() { return aa11; }
	public void setAa11(Aa11 aa11) { this.aa11 = aa11; }
	public String getAa12descr() { return aa12descr; }
	public void setAa12descr(String aa12descr) { this.aa12descr = aa12descr; }
	public String getAa12nome() { return aa12nome; }
	public void setAa12nome(String aa12nome) { this.aa12nome = aa12nome; }
	public String getAa12obs() { return aa12obs; }
	public void setAa12obs(String aa12obs) { this.aa12obs = aa12obs; }
	public Integer getAa12requerdn() { return aa12requerdn; }
	public void setAa12requerdn(Integer aa12requerdn) { this.aa12requerdn = aa12requerdn; }
	public Integer getAa12requerec() { return aa12requerec; }
	public void setAa12requerec(Integer aa12requerec) { this.aa12requerec = aa12requerec; }
	public String getAa12tarefacad() { return aa12tarefacad; }
	public void setAa12tarefacad(String aa12tarefacad) { this.aa12tarefacad = aa12tarefacad; }
	public Set<Aa13> getAa13s() { return aa13s; }
	public void setAa13s(Set<Aa13> aa13s) { this.aa13s = aa13s; }
	public void addToAa13s(Aa13 aa13) { aa13s.add(aa13); }
	public Aa24 getAa24() { return aa24; }
	public void setAa24(Aa24 aa24) { this.aa24 = aa24; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
}
