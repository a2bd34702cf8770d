// Stand-in for the core library's record Bb103 (table Bb103).
package sam.vo.scq;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;

public class Bb103 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bb103id;
	private Aa30 bb103user;
	private Date bb103data;

	public Long getBb103id() { return bb103id; }
	public void setBb103id(Long bb103id) { this.bb103id = bb103id; }
	public Aa30 getAa30() { return bb103user; }
	public void setAa30(Aa30 aa30) { this.bb103user = aa30; }
	public Date getBb103data() { return bb103data; }
	public void setBb103data(Date bb103data) { this.bb103data = bb103data; }
}
