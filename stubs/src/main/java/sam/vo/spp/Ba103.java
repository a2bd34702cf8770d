// Stand-in for the core library's record Ba103 (table Ba103).
package sam.vo.spp;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;

public class Ba103 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ba103id;
	private Aa30 aa30;
	private Date ba103data;

	public Long getBa103id() { return ba103id; }
	public void setBa103id(Long ba103id) { this.ba103id = ba103id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Date getBa103data() { return ba103data; }
	public void setBa103data(Date ba103data) { this.ba103data = ba103data; }
}
