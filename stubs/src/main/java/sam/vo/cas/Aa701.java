// Stand-in for the core library's record Aa701 (table Aa701).
package sam.vo.cas;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Aa701 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa701id;
	private Date aa701data;
	private Decimal aa701valor;

	public Long getAa701id() { return aa701id; }
	public void setAa701id(Long aa701id) { this.aa701id = aa701id; }
	public Date getAa701data() { return aa701data; }
	public void setAa701data(Date aa701data) { this.aa701data = aa701data; }
	public Decimal getAa701valor() { return aa701valor; }
	public void setAa701valor(Decimal aa701valor) { this.aa701valor = aa701valor; }
}
