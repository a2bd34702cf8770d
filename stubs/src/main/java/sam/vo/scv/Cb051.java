// Stand-in for the core library's record Cb051 (table Cb051).
package sam.vo.scv;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab19;
import sam.vo.srf.Ea011;

public class Cb051 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long cb051id;
	private Ab19 ab19;
	private Decimal cb051qtabatida;
	private Decimal cb051qtreal;
	private Decimal cb051qttotal;
	private Decimal cb051quebra;
	private Decimal cb051valor;
	private Ea011 ea011;

	public Long getCb051id() { return cb051id; }
	public void setCb051id(Long cb051id) { this.cb051id = cb051id; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Decimal getCb051qtabatida() { return cb051qtabatida; }
	public void setCb051qtabatida(Decimal cb051qtabatida) { this.cb051qtabatida = cb051qtabatida; }
	public Decimal getCb051qtreal() { return cb051qtreal; }
	public void setCb051qtreal(Decimal cb051qtreal) { this.cb051qtreal = cb051qtreal; }
	public Decimal getCb051qttotal() { return cb051qttotal; }
	public void setCb051qttotal(Decimal cb051qttotal) { this.cb051qttotal = cb051qttotal; }
	public Decimal getCb051quebra() { return cb051quebra; }
	public void setCb051quebra(Decimal cb051quebra) { this.cb051quebra = cb051quebra; }
	public Decimal getCb051valor() { return cb051valor; }
	public void setCb051valor(Decimal cb051valor) { this.cb051valor = cb051valor; }
	public Ea011 getEa011() { return ea011; }
	public void setEa011(Ea011 ea011) { this.ea011 = ea011; }
}
