// Stand-in for the core library's record Aa551 (table Aa551).
package sam.vo.cas;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Aa551 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa551id;
	private Decimal aa551qtamostra;
	private Decimal aa551qtmax;
	private Decimal aa551qtmin;
	private Decimal aa551qttolera;

	public Long getAa551id() { return aa551id; }
	public void setAa551id(Long aa551id) { this.aa551id = aa551id; }
	public Decimal getAa551qtamostra() { return aa551qtamostra; }
	public void setAa551qtamostra(Decimal aa551qtamostra) { this.aa551qtamostra = aa551qtamostra; }
	public Decimal getAa551qtmax() { return aa551qtmax; }
	public void setAa551qtmax(Decimal aa551qtmax) { this.aa551qtmax = aa551qtmax; }
	public Decimal getAa551qtmin() { return aa551qtmin; }
	public void setAa551qtmin(Decimal aa551qtmin) { this.aa551qtmin = aa551qtmin; }
	public Decimal getAa551qttolera() { return aa551qttolera; }
	public void setAa551qttolera(Decimal aa551qttolera) { this.aa551qttolera = aa551qttolera; }
}
