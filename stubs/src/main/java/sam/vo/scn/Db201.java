// Stand-in for the core library's record Db201 (table Db201).
package sam.vo.scn;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab50;

public class Db201 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long db201id;
	private Ab50 ab50;
	private Decimal db201qt;
	private Decimal db201total;
	private Decimal db201unit;

	public Long getDb201id() { return db201id; }
	public void setDb201id(Long db201id) { this.db201id = db201id; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Decimal getDb201qt() { return db201qt; }
	public void setDb201qt(Decimal db201qt) { this.db201qt = db201qt; }
	public Decimal getDb201total() { return db201total; }
	public void setDb201total(Decimal db201total) { this.db201total = db201total; }
	public Decimal getDb201unit() { return db201unit; }
	public void setDb201unit(Decimal db201unit) { this.db201unit = db201unit; }
}
