// Stand-in for the core library's record Ab971 (table Ab971).
package sam.vo.cgs;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab971 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab971id;
	private Decimal ab971adicional;
	private Integer ab971dias;

	public Long getAb971id() { return ab971id; }
	public void setAb971id(Long ab971id) { this.ab971id = ab971id; }
	public Decimal getAb971adicional() { return ab971adicional; }
	public void setAb971adicional(Decimal ab971adicional) { this.ab971adicional = ab971adicional; }
	public Integer getAb971dias() { return ab971dias; }
	public void setAb971dias(Integer ab971dias) { this.ab971dias = ab971dias; }
}
