// Stand-in for the core library's record Ab501 (table Ab501).
package sam.vo.cgs;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab501 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab501id;
	private Decimal ab501fcci;
	private Decimal ab501fccu;
	private String ab501umc;
	// the item (Ab50.ab501s), as the screens' SQL joins it: no accessor, the mapping fills it
	private Ab50 ab501item;

	public Long getAb501id() { return ab501id; }
	public void setAb501id(Long ab501id) { this.ab501id = ab501id; }
	public Decimal getAb501fcci() { return ab501fcci; }
	public void setAb501fcci(Decimal ab501fcci) { this.ab501fcci = ab501fcci; }
	public Decimal getAb501fccu() { return ab501fccu; }
	public void setAb501fccu(Decimal ab501fccu) { this.ab501fccu = ab501fccu; }
	public String getAb501umc() { return ab501umc; }
	public void setAb501umc(String ab501umc) { this.ab501umc = ab501umc; }
}
