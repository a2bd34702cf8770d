// Stand-in for the core library's record Ab081 (table Ab081).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab081 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab081id;
	private Ab08 ab08;
	private Set<Ab0811> ab0811s = new LinkedHashSet<>();
	private Decimal ab081valor;
	private Ab20 ab20;
	private Ab40 ab40;

	public Long getAb081id() { return ab081id; }
	public void setAb081id(Long ab081id) { this.ab081id = ab081id; }
	public Ab08 getAb08() { return ab08; }
	public void setAb08(Ab08 ab08) { this.ab08 = ab08; }
	public Set<Ab0811> getAb0811s() { return ab0811s; }
	public void setAb0811s(Set<Ab0811> ab0811s) { this.ab0811s = ab0811s; }
	public void addToAb0811s(Ab0811 ab0811) { ab0811s.add(ab0811); }
	public Decimal getAb081valor() { return ab081valor; }
	public void setAb081valor(Decimal ab081valor) { this.ab081valor = ab081valor; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
}
