// Stand-in for the core library's record Ea20 (table Ea20): a sales projection of a month (quantity and value of an item for a representative and an entity).
package sam.vo.srf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

public class Ea20 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea20id;
	private Aa65 aa65;
	private Integer ea20ano;
	private Integer ea20mes;
	private Ab80 ea20rep;
	private Ab80 ea20ent;
	private Ab50 ea20item;
	private Decimal ea20qtde;
	private Decimal ea20valor;

	public Long getEa20id() { return ea20id; }
	public void setEa20id(Long ea20id) { this.ea20id = ea20id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Integer getEa20ano() { return ea20ano; }
	public void setEa20ano(Integer ea20ano) { this.ea20ano = ea20ano; }
	public Integer getEa20mes() { return ea20mes; }
	public void setEa20mes(Integer ea20mes) { this.ea20mes = ea20mes; }
	public Ab80 getAb80ByEa20rep() { return ea20rep; }
	public void setAb80ByEa20rep(Ab80 ea20rep) { this.ea20rep = ea20rep; }
	public Ab80 getAb80ByEa20ent() { return ea20ent; }
	public void setAb80ByEa20ent(Ab80 ea20ent) { this.ea20ent = ea20ent; }
	public Ab50 getAb50() { return ea20item; }
	public void setAb50(Ab50 ea20item) { this.ea20item = ea20item; }
	public Decimal getEa20qtde() { return ea20qtde; }
	public void setEa20qtde(Decimal ea20qtde) { this.ea20qtde = ea20qtde; }
	public Decimal getEa20valor() { return ea20valor; }
	public void setEa20valor(Decimal ea20valor) { this.ea20valor = ea20valor; }
	public Ab80 getEa20rep() { return ea20rep; }
	public void setEa20rep(Ab80 ea20rep) { this.ea20rep = ea20rep; }
	public Ab80 getEa20ent() { return ea20ent; }
	public void setEa20ent(Ab80 ea20ent) { this.ea20ent = ea20ent; }
	public Ab50 getEa20item() { return ea20item; }
	public void setEa20item(Ab50 ea20item) { this.ea20item = ea20item; }
}
