// Stand-in for the core library's record Cb0611 (table Cb0611).
package sam.vo.scv;

import java.sql.Time;
import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab54;

public class Cb0611 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long cb0611id;
	private Ab19 ab19;
	private Ab54 ab54;
	private Date cb0611data;
	private Time cb0611hora;
	private String cb0611lote;
	private Decimal cb0611qt;
	private String cb0611serie;

	public Long getCb0611id() { return cb0611id; }
	public void setCb0611id(Long cb0611id) { this.cb0611id = cb0611id; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Ab54 getAb54() { return ab54; }
	public void setAb54(Ab54 ab54) { this.ab54 = ab54; }
	public Date getCb0611data() { return cb0611data; }
	public void setCb0611data(Date cb0611data) { this.cb0611data = cb0611data; }
	public Time getCb0611hora() { return cb0611hora; }
	public void setCb0611hora(Time cb0611hora) { this.cb0611hora = cb0611hora; }
	public String getCb0611lote() { return cb0611lote; }
	public void setCb0611lote(String cb0611lote) { this.cb0611lote = cb0611lote; }
	public Decimal getCb0611qt() { return cb0611qt; }
	public void setCb0611qt(Decimal cb0611qt) { this.cb0611qt = cb0611qt; }
	public String getCb0611serie() { return cb0611serie; }
	public void setCb0611serie(String cb0611serie) { this.cb0611serie = cb0611serie; }
}
