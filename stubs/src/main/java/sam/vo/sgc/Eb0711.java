// Stand-in for the core library's record Eb0711 (table Eb0711).
package sam.vo.sgc;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;

public class Eb0711 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb0711id;
	private Ab20 ab20;
	private Eb071 eb071;
	private Decimal eb0711valor;

	public Long getEb0711id() { return eb0711id; }
	public void setEb0711id(Long eb0711id) { this.eb0711id = eb0711id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Decimal getEb0711valor() { return eb0711valor; }
	public void setEb0711valor(Decimal eb0711valor) { this.eb0711valor = eb0711valor; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Eb071 eb071, Ab20 ab20, Decimal eb0711valor) {
		this.eb071 = eb071;
		if (eb071 != null && eb071.getEb0711s() != null && !eb071.getEb0711s().contains(this)) eb071.getEb0711s().add(this);
		this.ab20 = ab20;
		this.eb0711valor = eb0711valor;
	}
}
