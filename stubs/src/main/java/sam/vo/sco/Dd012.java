// Stand-in for the core library's record Dd012 (table Dd012).
package sam.vo.sco;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Dd012 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long dd012id;
	private Date dd012data;
	private String dd012hist;
	private String dd012user;
	private Decimal dd012valor;

	public Long getDd012id() { return dd012id; }
	public void setDd012id(Long dd012id) { this.dd012id = dd012id; }
	public Date getDd012data() { return dd012data; }
	public void setDd012data(Date dd012data) { this.dd012data = dd012data; }
	public String getDd012hist() { return dd012hist; }
	public void setDd012hist(String dd012hist) { this.dd012hist = dd012hist; }
	public String getDd012user() { return dd012user; }
	public void setDd012user(String dd012user) { this.dd012user = dd012user; }
	public Decimal getDd012valor() { return dd012valor; }
	public void setDd012valor(Decimal dd012valor) { this.dd012valor = dd012valor; }
}
