// Stand-in for the core library's record Ab511 (table Ab511).
package sam.vo.cgs;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab511 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab511id;
	private Ab19 ab19;
	private Decimal ab511estmax;
	private Decimal ab511estmin;
	private Decimal ab511ptoped;

	public Long getAb511id() { return ab511id; }
	public void setAb511id(Long ab511id) { this.ab511id = ab511id; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Decimal getAb511estmax() { return ab511estmax; }
	public void setAb511estmax(Decimal ab511estmax) { this.ab511estmax = ab511estmax; }
	public Decimal getAb511estmin() { return ab511estmin; }
	public void setAb511estmin(Decimal ab511estmin) { this.ab511estmin = ab511estmin; }
	public Decimal getAb511ptoped() { return ab511ptoped; }
	public void setAb511ptoped(Decimal ab511ptoped) { this.ab511ptoped = ab511ptoped; }
}
