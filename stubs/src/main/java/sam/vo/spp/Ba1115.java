// Stand-in for the core library's record Ba1115 (table Ba1115: a quantity finished in a process Ba111 of a production document, on a date).
package sam.vo.spp;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ba1115 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ba1115id;
	private Ba111 ba111;
	private Date ba1115data;
	private Decimal ba1115qtde;

	public Long getBa1115id() { return ba1115id; }
	public void setBa1115id(Long ba1115id) { this.ba1115id = ba1115id; }
	public Ba111 getBa111() { return ba111; }
	public void setBa111(Ba111 ba111) { this.ba111 = ba111; }
	public Date getBa1115data() { return ba1115data; }
	public void setBa1115data(Date ba1115data) { this.ba1115data = ba1115data; }
	public Decimal getBa1115qtde() { return ba1115qtde; }
	public void setBa1115qtde(Decimal ba1115qtde) { this.ba1115qtde = ba1115qtde; }
}
