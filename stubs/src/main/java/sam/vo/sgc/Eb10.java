// Stand-in for the core library's record Eb10 (table Eb10).
package sam.vo.sgc;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

/**
 * Plain record with an ordered set of Eb101 children; addToEb101s only adds to the set, and Eb101
 * holds no link back.
 */
public class Eb10 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb10id;
	private Aa65 aa65;
	private Set<Eb101> eb101s = new LinkedHashSet<>();
	private String eb10codigo;
	private String eb10du;
	private String eb10nome;
	private Integer eb10nv;

	public Long getEb10id() { return eb10id; }
	public void setEb10id(Long eb10id) { this.eb10id = eb10id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Eb101> getEb101s() { return eb101s; }
	public void setEb101s(Set<Eb101> eb101s) { this.eb101s = eb101s; }
	public void addToEb101s(Eb101 eb101) { eb101s.add(eb101); }
	public String getEb10codigo() { return eb10codigo; }
	public void setEb10codigo(String eb10codigo) { this.eb10codigo = eb10codigo; }
	public String getEb10du() { return eb10du; }
	public void setEb10du(String eb10du) { this.eb10du = eb10du; }
	public String getEb10nome() { return eb10nome; }
	public void setEb10nome(String eb10nome) { this.eb10nome = eb10nome; }
	public Integer getEb10nv() { return eb10nv; }
	public void setEb10nv(Integer eb10nv) { this.eb10nv = eb10nv; }
}
