// Stand-in for the core library's record Bd021 (table Bd021).
package sam.vo.spc;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Bd021 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bd021id;
	private Bd01 bd01;
	private Set<Bd0211> bd0211s = new LinkedHashSet<>();
	private Set<Bd0212> bd0212s = new LinkedHashSet<>();
	private Decimal bd021valor;

	public Long getBd021id() { return bd021id; }
	public void setBd021id(Long bd021id) { this.bd021id = bd021id; }
	public Bd01 getBd01() { return bd01; }
	public void setBd01(Bd01 bd01) { this.bd01 = bd01; }
	public Set<Bd0211> getBd0211s() { return bd0211s; }
	public void setBd0211s(Set<Bd0211> bd0211s) { this.bd0211s = bd0211s; }
	public void addToBd0211s(Bd0211 bd0211) { bd0211s.add(bd0211); }
	public Set<Bd0212> getBd0212s() { return bd0212s; }
	public void setBd0212s(Set<Bd0212> bd0212s) { this.bd0212s = bd0212s; }
	public void addToBd0212s(Bd0212 bd0212) { bd0212s.add(bd0212); }
	public Decimal getBd021valor() { return bd021valor; }
	public void setBd021valor(Decimal bd021valor) { this.bd021valor = bd021valor; }
}
