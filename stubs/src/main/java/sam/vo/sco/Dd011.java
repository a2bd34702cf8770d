// Stand-in for the core library's record Dd011 (table Dd011).
package sam.vo.sco;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab40;

public class Dd011 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long dd011id;
	private Ab40 ab40;
	private Decimal dd011valor;
	private Set<Dd0111> dd0111s = new LinkedHashSet<>();

	public Long getDd011id() { return dd011id; }
	public void setDd011id(Long dd011id) { this.dd011id = dd011id; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
	public Decimal getDd011valor() { return dd011valor; }
	public void setDd011valor(Decimal dd011valor) { this.dd011valor = dd011valor; }
	public Set<Dd0111> getDd0111s() { return dd0111s; }
	public void setDd0111s(Set<Dd0111> dd0111s) { this.dd0111s = dd0111s; }
	public void addToDd0111s(Dd0111 dd0111) { dd0111s.add(dd0111); }
}
