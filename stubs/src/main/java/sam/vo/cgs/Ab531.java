// Stand-in for the core library's record Ab531 (table Ab531).
package sam.vo.cgs;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab531 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab531id;
	private Ab50 ab50;
	private Decimal ab531preco;
	private Decimal ab531qtde;

	public Long getAb531id() { return ab531id; }
	public void setAb531id(Long ab531id) { this.ab531id = ab531id; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Decimal getAb531preco() { return ab531preco; }
	public void setAb531preco(Decimal ab531preco) { this.ab531preco = ab531preco; }
	public Decimal getAb531qtde() { return ab531qtde; }
	public void setAb531qtde(Decimal ab531qtde) { this.ab531qtde = ab531qtde; }
}
