// Stand-in for the core library's record Ea20 (table Ea20: the sales forecast of an item for a month).
package sam.vo.srf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab50;

public class Ea20 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea20id;
	private Ab50 ea20item;
	private Integer ea20ano;
	private Integer ea20mes;
	private Decimal ea20qtde;

	public Long getEa20id() { return ea20id; }
	public void setEa20id(Long ea20id) { this.ea20id = ea20id; }
	public Ab50 getEa20item() { return ea20item; }
	public void setEa20item(Ab50 ea20item) { this.ea20item = ea20item; }
	public Integer getEa20ano() { return ea20ano; }
	public void setEa20ano(Integer ea20ano) { this.ea20ano = ea20ano; }
	public Integer getEa20mes() { return ea20mes; }
	public void setEa20mes(Integer ea20mes) { this.ea20mes = ea20mes; }
	public Decimal getEa20qtde() { return ea20qtde; }
	public void setEa20qtde(Decimal ea20qtde) { this.ea20qtde = ea20qtde; }
}
