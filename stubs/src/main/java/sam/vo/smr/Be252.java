// Stand-in for the core library's record Be252 (table Be252).
package sam.vo.smr;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;

public class Be252 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be252id;
	private Aa30 aa30;
	private Be25 be25;
	private Date be252data;

	public Be25 getBe25() { return be25; }
	public void setBe25(Be25 be25) { this.be25 = be25; }
	public Long getBe252id() { return be252id; }
	public void setBe252id(Long be252id) { this.be252id = be252id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Date getBe252data() { return be252data; }
	public void setBe252data(Date be252data) { this.be252data = be252data; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Be25 be25, Aa30 aa30, Date be252data) {
		this.be25 = be25;
		if (be25 != null && be25.getBe252s() != null && !be25.getBe252s().contains(this)) be25.getBe252s().add(this);
		this.aa30 = aa30;
		this.be252data = be252data;
	}
}
