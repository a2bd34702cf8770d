// Stand-in for the core library's record Ab51 (table Ab51).
package sam.vo.cgs;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab51 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab51id;
	private Decimal ab51qtamostra;
	private Decimal ab51qtmax;
	private Decimal ab51qtmin;
	private Decimal ab51qttolera;

	public Long getAb51id() { return ab51id; }
	public void setAb51id(Long ab51id) { this.ab51id = ab51id; }
	public Decimal getAb51qtamostra() { return ab51qtamostra; }
	public void setAb51qtamostra(Decimal ab51qtamostra) { this.ab51qtamostra = ab51qtamostra; }
	public Decimal getAb51qtmax() { return ab51qtmax; }
	public void setAb51qtmax(Decimal ab51qtmax) { this.ab51qtmax = ab51qtmax; }
	public Decimal getAb51qtmin() { return ab51qtmin; }
	public void setAb51qtmin(Decimal ab51qtmin) { this.ab51qtmin = ab51qtmin; }
	public Decimal getAb51qttolera() { return ab51qttolera; }
	public void setAb51qttolera(Decimal ab51qttolera) { this.ab51qttolera = ab51qttolera; }
}
