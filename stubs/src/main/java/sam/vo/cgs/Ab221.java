// Stand-in for the core library's record Ab221 (table Ab221).
package sam.vo.cgs;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab221 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab221id;
	private Ab20 ab20;
	private Decimal ab221txrateio;

	public Long getAb221id() { return ab221id; }
	public void setAb221id(Long ab221id) { this.ab221id = ab221id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Decimal getAb221txrateio() { return ab221txrateio; }
	public void setAb221txrateio(Decimal ab221txrateio) { this.ab221txrateio = ab221txrateio; }
}
