// Stand-in for the core library's record Cb052 (table Cb052).
package sam.vo.scv;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;

public class Cb052 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long cb052id;
	private Aa30 aa30;
	private Date cb052data;

	public Long getCb052id() { return cb052id; }
	public void setCb052id(Long cb052id) { this.cb052id = cb052id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Date getCb052data() { return cb052data; }
	public void setCb052data(Date cb052data) { this.cb052data = cb052data; }
}
