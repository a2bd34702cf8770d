// Stand-in for the core library's record Eb05 (table Eb05).
package sam.vo.sgc;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

/**
 * Plain record with an ordered set of Eb051 children; addToEb051s adds to that set and sets
 * nothing on the child.
 */
public class Eb05 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb05id;
	private Aa65 aa65;
	private Set<Eb051> eb051s = new LinkedHashSet<>();
	private String eb05du;
	private String eb05nome;
	private Integer eb05nv;

	public Long getEb05id() { return eb05id; }
	public void setEb05id(Long eb05id) { this.eb05id = eb05id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Eb051> getEb051s() { return eb051s; }
	public void setEb051s(Set<Eb051> eb051s) { this.eb051s = eb051s; }
	public void addToEb051s(Eb051 eb051) { eb051s.add(eb051); }
	public String getEb05du() { return eb05du; }
	public void setEb05du(String eb05du) { this.eb05du = eb05du; }
	public String getEb05nome() { return eb05nome; }
	public void setEb05nome(String eb05nome) { this.eb05nome = eb05nome; }
	public Integer getEb05nv() { return eb05nv; }
	public void setEb05nv(Integer eb05nv) { this.eb05nv = eb05nv; }
}
