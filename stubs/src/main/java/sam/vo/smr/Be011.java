// Stand-in for the core library's record Be011 (table Be011).
package sam.vo.smr;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab50;

public class Be011 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be011id;
	private Ab50 ab50;
	private Decimal be011qt;

	public Long getBe011id() { return be011id; }
	public void setBe011id(Long be011id) { this.be011id = be011id; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Decimal getBe011qt() { return be011qt; }
	public void setBe011qt(Decimal be011qt) { this.be011qt = be011qt; }
}
