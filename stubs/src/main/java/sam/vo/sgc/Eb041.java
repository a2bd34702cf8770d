// Stand-in for the core library's record Eb041 (table Eb041).
package sam.vo.sgc;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;

public class Eb041 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb041id;
	private Ab20 ab20;
	private Eb04 eb04;
	private Decimal eb041valor;

	public Long getEb041id() { return eb041id; }
	public void setEb041id(Long eb041id) { this.eb041id = eb041id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Decimal getEb041valor() { return eb041valor; }
	public void setEb041valor(Decimal eb041valor) { this.eb041valor = eb041valor; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Eb04 eb04, Ab20 ab20, Decimal eb041valor) {
		this.eb04 = eb04;
		if (eb04 != null && eb04.getEb041s() != null && !eb04.getEb041s().contains(this)) eb04.getEb041s().add(this);
		this.ab20 = ab20;
		this.eb041valor = eb041valor;
	}
}
