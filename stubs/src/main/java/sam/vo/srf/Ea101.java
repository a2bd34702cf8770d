// Stand-in for the core library's record Ea101 (table Ea101).
package sam.vo.srf;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;

public class Ea101 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea101id;
	private Ea10 ea101lote;
	private Set<Ea1011> ea1011s = new LinkedHashSet<>();
	private Ea01 ea101pedido;
	private Integer ea101seq;

	public Long getEa101id() { return ea101id; }
	public void setEa101id(Long ea101id) { this.ea101id = ea101id; }
	public Ea10 getEa10() { return ea101lote; }
	public void setEa10(Ea10 ea10) { this.ea101lote = ea10; }
	public Set<Ea1011> getEa1011s() { return ea1011s; }
	public void setEa1011s(Set<Ea1011> ea1011s) { this.ea1011s = ea1011s; }
	public void addToEa1011s(Ea1011 ea1011) { ea1011s.add(ea1011); }
	public Ea01 getEa01() { return ea101pedido; }
	public void setEa01(Ea01 ea101pedido) { this.ea101pedido = ea101pedido; }
	public Integer getEa101seq() { return ea101seq; }
	public void setEa101seq(Integer ea101seq) { this.ea101seq = ea101seq; }
}
