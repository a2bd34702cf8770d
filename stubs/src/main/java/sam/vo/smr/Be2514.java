// Stand-in for the core library's record Be2514 (table Be2514).
package sam.vo.smr;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab83;

public class Be2514 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be2514id;
	private Ab83 ab83;
	private Be251 be251;
	private Date be2514data;
	private Date be2514hf;
	private Date be2514hi;

	public Long getBe2514id() { return be2514id; }
	public void setBe2514id(Long be2514id) { this.be2514id = be2514id; }
	public Ab83 getAb83() { return ab83; }
	public void setAb83(Ab83 ab83) { this.ab83 = ab83; }
	public Date getBe2514data() { return be2514data; }
	public void setBe2514data(Date be2514data) { this.be2514data = be2514data; }
	public Date getBe2514hf() { return be2514hf; }
	public void setBe2514hf(Date be2514hf) { this.be2514hf = be2514hf; }
	public Date getBe2514hi() { return be2514hi; }
	public void setBe2514hi(Date be2514hi) { this.be2514hi = be2514hi; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Be251 be251, Ab83 ab83, Date be2514data, Date be2514hi, Date be2514hf) {
		this.be251 = be251;
		if (be251 != null && be251.getBe2514s() != null && !be251.getBe2514s().contains(this)) be251.getBe2514s().add(this);
		this.ab83 = ab83;
		this.be2514data = be2514data;
		this.be2514hi = be2514hi;
		this.be2514hf = be2514hf;
	}
}
