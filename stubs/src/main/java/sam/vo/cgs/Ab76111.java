// Stand-in for the core library's record Ab76111 (table Ab76111).
package sam.vo.cgs;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab76111 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab76111id;
	private Ab50 ab50;
	private Decimal ab76111fator;
	private Integer ab76111mesclar;
	private String ab76111procedim;
	private Integer ab76111seq;

	public Long getAb76111id() { return ab76111id; }
	public void setAb76111id(Long ab76111id) { this.ab76111id = ab76111id; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Decimal getAb76111fator() { return ab76111fator; }
	public void setAb76111fator(Decimal ab76111fator) { this.ab76111fator = ab76111fator; }
	public Integer getAb76111mesclar() { return ab76111mesclar; }
	public void setAb76111mesclar(Integer ab76111mesclar) { this.ab76111mesclar = ab76111mesclar; }
	public String getAb76111procedim() { return ab76111procedim; }
	public void setAb76111procedim(String ab76111procedim) { this.ab76111procedim = ab76111procedim; }
	public Integer getAb76111seq() { return ab76111seq; }
	public void setAb76111seq(Integer ab76111seq) { this.ab76111seq = ab76111seq; }
}
