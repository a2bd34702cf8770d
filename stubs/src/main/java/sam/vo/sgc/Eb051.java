// Stand-in for the core library's record Eb051 (table Eb051).
package sam.vo.sgc;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab24;

/**
 * Plain record with an ordered set of Eb0511 children; addToEb0511s only adds to the set and
 * leaves the child's Eb051 link unset.
 */
public class Eb051 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb051id;
	private Ab24 ab24;
	private Set<Eb0511> eb0511s = new LinkedHashSet<>();
	private String eb051descricao;
	private Integer eb051ordem;
	private Decimal eb051valor;

	public Long getEb051id() { return eb051id; }
	public void setEb051id(Long eb051id) { this.eb051id = eb051id; }
	public Ab24 getAb24() { return ab24; }
	public void setAb24(Ab24 ab24) { this.ab24 = ab24; }
	public Set<Eb0511> getEb0511s() { return eb0511s; }
	public void setEb0511s(Set<Eb0511> eb0511s) { this.eb0511s = eb0511s; }
	public void addToEb0511s(Eb0511 eb0511) { eb0511s.add(eb0511); }
	public String getEb051descricao() { return eb051descricao; }
	public void setEb051descricao(String eb051descricao) { this.eb051descricao = eb051descricao; }
	public Integer getEb051ordem() { return eb051ordem; }
	public void setEb051ordem(Integer eb051ordem) { this.eb051ordem = eb051ordem; }
	public Decimal getEb051valor() { return eb051valor; }
	public void setEb051valor(Decimal eb051valor) { this.eb051valor = eb051valor; }
}
