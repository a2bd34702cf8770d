// Stand-in for the core library's record Be2513 (table Be2513).
package sam.vo.smr;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Be2513 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be2513id;
	private Be251 be251;
	private String be2513descr;
	private Decimal be2513valor;

	public Long getBe2513id() { return be2513id; }
	public void setBe2513id(Long be2513id) { this.be2513id = be2513id; }
	public String getBe2513descr() { return be2513descr; }
	public void setBe2513descr(String be2513descr) { this.be2513descr = be2513descr; }
	public Decimal getBe2513valor() { return be2513valor; }
	public void setBe2513valor(Decimal be2513valor) { this.be2513valor = be2513valor; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Be251 be251, String be2513descr, Decimal be2513valor) {
		this.be251 = be251;
		if (be251 != null && be251.getBe2513s() != null && !be251.getBe2513s().contains(this)) be251.getBe2513s().add(this);
		this.be2513descr = be2513descr;
		this.be2513valor = be2513valor;
	}
}
