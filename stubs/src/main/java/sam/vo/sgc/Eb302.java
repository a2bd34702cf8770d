// Stand-in for the core library's record Eb302 (table Eb302).
package sam.vo.sgc;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab21;

public class Eb302 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb302id;
	private Ab21 ab21;
	private Eb30 eb30;
	private Set<Eb3021> eb3021s = new LinkedHashSet<>();

	public Long getEb302id() { return eb302id; }
	public void setEb302id(Long eb302id) { this.eb302id = eb302id; }
	public Ab21 getAb21() { return ab21; }
	public void setAb21(Ab21 ab21) { this.ab21 = ab21; }
	public Eb30 getEb30() { return eb30; }
	public void setEb30(Eb30 eb30) { this.eb30 = eb30; }
	public Set<Eb3021> getEb3021s() { return eb3021s; }
	public void setEb3021s(Set<Eb3021> eb3021s) { this.eb3021s = eb3021s; }
	public void addToEb3021s(Eb3021 eb3021) { eb3021s.add(eb3021); }
}
