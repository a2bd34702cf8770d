// Stand-in for the core library's record Be152 (table Be152).
package sam.vo.smr;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab50;

public class Be152 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be152id;
	private Ab50 ab50;
	private Date be152dtentrega;
	private String be152hist;
	private Decimal be152qt;
	private String be152req;

	public Long getBe152id() { return be152id; }
	public void setBe152id(Long be152id) { this.be152id = be152id; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Date getBe152dtentrega() { return be152dtentrega; }
	public void setBe152dtentrega(Date be152dtentrega) { this.be152dtentrega = be152dtentrega; }
	public String getBe152hist() { return be152hist; }
	public void setBe152hist(String be152hist) { this.be152hist = be152hist; }
	public Decimal getBe152qt() { return be152qt; }
	public void setBe152qt(Decimal be152qt) { this.be152qt = be152qt; }
	public String getBe152req() { return be152req; }
	public void setBe152req(String be152req) { this.be152req = be152req; }
}
