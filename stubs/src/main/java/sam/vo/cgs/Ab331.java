// Stand-in for the core library's record Ab331 (table Ab331).
package sam.vo.cgs;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab331 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab331id;
	private Integer ab331diaf;
	private Integer ab331diai;
	private Integer ab331lin;
	private Decimal ab331tx;

	public Long getAb331id() { return ab331id; }
	public void setAb331id(Long ab331id) { this.ab331id = ab331id; }
	public Integer getAb331diaf() { return ab331diaf; }
	public void setAb331diaf(Integer ab331diaf) { this.ab331diaf = ab331diaf; }
	public Integer getAb331diai() { return ab331diai; }
	public void setAb331diai(Integer ab331diai) { this.ab331diai = ab331diai; }
	public Integer getAb331lin() { return ab331lin; }
	public void setAb331lin(Integer ab331lin) { this.ab331lin = ab331lin; }
	public Decimal getAb331tx() { return ab331tx; }
	public void setAb331tx(Decimal ab331tx) { this.ab331tx = ab331tx; }
}
