// Stand-in for the core library's record Ea6011 (table Ea6011).
package sam.vo.srf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab50;

public class Ea6011 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea6011id;
	private Ab50 ab50;
	private Ea601 ea601;
	private Decimal ea6011qtdcomp;
	private Decimal ea6011qtde;
	private Decimal ea6011valor;
	private Decimal ea6011vmu;

	public Long getEa6011id() { return ea6011id; }
	public void setEa6011id(Long ea6011id) { this.ea6011id = ea6011id; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Ea601 getEa601() { return ea601; }
	public void setEa601(Ea601 ea601) { this.ea601 = ea601; }
	public Decimal getEa6011qtdcomp() { return ea6011qtdcomp; }
	public void setEa6011qtdcomp(Decimal ea6011qtdcomp) { this.ea6011qtdcomp = ea6011qtdcomp; }
	public Decimal getEa6011qtde() { return ea6011qtde; }
	public void setEa6011qtde(Decimal ea6011qtde) { this.ea6011qtde = ea6011qtde; }
	public Decimal getEa6011valor() { return ea6011valor; }
	public void setEa6011valor(Decimal ea6011valor) { this.ea6011valor = ea6011valor; }
	public Decimal getEa6011vmu() { return ea6011vmu; }
	public void setEa6011vmu(Decimal ea6011vmu) { this.ea6011vmu = ea6011vmu; }
}
