// Stand-in for the core library's record Ac10 (table Ac10).
package sam.vo.scd;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa65;

public class Ac10 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ac10id;
	private Aa30 aa30;
	private Aa65 aa65;
	private Set<Ac101> ac101s = new LinkedHashSet<>();
	private String ac10nome;

	public Long getAc10id() { return ac10id; }
	public void setAc10id(Long ac10id) { this.ac10id = ac10id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ac101> getAc101s() { return ac101s; }
	public void setAc101s(Set<Ac101> ac101s) { this.ac101s = ac101s; }
	public void addToAc101s(Ac101 ac101) { ac101s.add(ac101); }
	public String getAc10nome() { return ac10nome; }
	public void setAc10nome(String ac10nome) { this.ac10nome = ac10nome; }
}
