// Stand-in for the core library's record Be2511 (table Be2511).
package sam.vo.smr;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab50;

public class Be2511 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be2511id;
	private Ab50 ab50;
	private Be251 be251;
	private Decimal be2511qtprev;
	private Decimal be2511qtreal;
	private Integer be2511sce;

	public Long getBe2511id() { return be2511id; }
	public void setBe2511id(Long be2511id) { this.be2511id = be2511id; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Decimal getBe2511qtprev() { return be2511qtprev; }
	public void setBe2511qtprev(Decimal be2511qtprev) { this.be2511qtprev = be2511qtprev; }
	public Decimal getBe2511qtreal() { return be2511qtreal; }
	public void setBe2511qtreal(Decimal be2511qtreal) { this.be2511qtreal = be2511qtreal; }
	public Integer getBe2511sce() { return be2511sce; }
	public void setBe2511sce(Integer be2511sce) { this.be2511sce = be2511sce; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Be251 be251, Ab50 ab50, Decimal be2511qtprev, Decimal be2511qtreal, Integer be2511sce) {
		this.be251 = be251;
		if (be251 != null && be251.getBe2511s() != null && !be251.getBe2511s().contains(this)) be251.getBe2511s().add(this);
		this.ab50 = ab50;
		this.be2511qtprev = be2511qtprev;
		this.be2511qtreal = be2511qtreal;
		this.be2511sce = be2511sce;
	}
}
