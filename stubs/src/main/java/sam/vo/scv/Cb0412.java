// Stand-in for the core library's record Cb0412 (table Cb0412).
package sam.vo.scv;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;

public class Cb0412 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long cb0412id;
	private Ab20 ab20;
	private Ab36 ab36;
	private Ab40 ab40;
	private Date cb0412dtutil;
	private Decimal cb0412qt;

	public Long getCb0412id() { return cb0412id; }
	public void setCb0412id(Long cb0412id) { this.cb0412id = cb0412id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab36 getAb36() { return ab36; }
	public void setAb36(Ab36 ab36) { this.ab36 = ab36; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
	public Date getCb0412dtutil() { return cb0412dtutil; }
	public void setCb0412dtutil(Date cb0412dtutil) { this.cb0412dtutil = cb0412dtutil; }
	public Decimal getCb0412qt() { return cb0412qt; }
	public void setCb0412qt(Decimal cb0412qt) { this.cb0412qt = cb0412qt; }
}
