// Stand-in for the core library's record Bb102 (table Bb102).
package sam.vo.scq;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab54;

public class Bb102 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bb102id;
	private Ab19 bb102local;
	private Ab54 bb102stat;
	private Date bb102data;
	private String bb102just;
	private String bb102lote;
	private Decimal bb102qt;
	private String bb102serie;

	public Long getBb102id() { return bb102id; }
	public void setBb102id(Long bb102id) { this.bb102id = bb102id; }
	public Ab19 getAb19() { return bb102local; }
	public void setAb19(Ab19 ab19) { this.bb102local = ab19; }
	public Ab54 getAb54() { return bb102stat; }
	public void setAb54(Ab54 ab54) { this.bb102stat = ab54; }
	public Date getBb102data() { return bb102data; }
	public void setBb102data(Date bb102data) { this.bb102data = bb102data; }
	public String getBb102just() { return bb102just; }
	public void setBb102just(String bb102just) { this.bb102just = bb102just; }
	public String getBb102lote() { return bb102lote; }
	public void setBb102lote(String bb102lote) { this.bb102lote = bb102lote; }
	public Decimal getBb102qt() { return bb102qt; }
	public void setBb102qt(Decimal bb102qt) { this.bb102qt = bb102qt; }
	public String getBb102serie() { return bb102serie; }
	public void setBb102serie(String bb102serie) { this.bb102serie = bb102serie; }
}
