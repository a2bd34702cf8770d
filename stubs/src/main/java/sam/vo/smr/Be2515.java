// Stand-in for the core library's record Be2515 (table Be2515).
package sam.vo.smr;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab83;

public class Be2515 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be2515id;
	private Ab25 ab25;
	private Ab83 ab83;
	private Be251 be251;
	private Long be2515fim;
	private Long be2515ini;
	private String be2515just;

	public Long getBe2515id() { return be2515id; }
	public void setBe2515id(Long be2515id) { this.be2515id = be2515id; }
	public Ab25 getAb25() { return ab25; }
	public void setAb25(Ab25 ab25) { this.ab25 = ab25; }
	public Ab83 getAb83() { return ab83; }
	public void setAb83(Ab83 ab83) { this.ab83 = ab83; }
	public Long getBe2515fim() { return be2515fim; }
	public void setBe2515fim(Long be2515fim) { this.be2515fim = be2515fim; }
	public Long getBe2515ini() { return be2515ini; }
	public void setBe2515ini(Long be2515ini) { this.be2515ini = be2515ini; }
	public String getBe2515just() { return be2515just; }
	public void setBe2515just(String be2515just) { this.be2515just = be2515just; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Be251 be251, Ab83 ab83, Long be2515ini, Long be2515fim, String be2515just) {
		this.be251 = be251;
		if (be251 != null && be251.getBe2515s() != null && !be251.getBe2515s().contains(this)) be251.getBe2515s().add(this);
		this.ab83 = ab83;
		this.be2515ini = be2515ini;
		this.be2515fim = be2515fim;
		this.be2515just = be2515just;
	}
}
