// Stand-in for the core library's record Ab312 (table Ab312).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab312 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab312id;
	private Integer ab312aplic;
	private Integer ab312dia;
	private Integer ab312diaf;
	private Integer ab312diai;
	private Integer ab312lin;
	private Integer ab312mes;

	public Long getAb312id() { return ab312id; }
	public void setAb312id(Long ab312id) { this.ab312id = ab312id; }
	public Integer getAb312aplic() { return ab312aplic; }
	public void setAb312aplic(Integer ab312aplic) { this.ab312aplic = ab312aplic; }
	public Integer getAb312dia() { return ab312dia; }
	public void setAb312dia(Integer ab312dia) { this.ab312dia = ab312dia; }
	public Integer getAb312diaf() { return ab312diaf; }
	public void setAb312diaf(Integer ab312diaf) { this.ab312diaf = ab312diaf; }
	public Integer getAb312diai() { return ab312diai; }
	public void setAb312diai(Integer ab312diai) { this.ab312diai = ab312diai; }
	public Integer getAb312lin() { return ab312lin; }
	public void setAb312lin(Integer ab312lin) { this.ab312lin = ab312lin; }
	public Integer getAb312mes() { return ab312mes; }
	public void setAb312mes(Integer ab312mes) { this.ab312mes = ab312mes; }
}
