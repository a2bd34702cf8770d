// Stand-in for the core library's record Ea017 (table Ea017).
package sam.vo.srf;

import java.sql.Time;
import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;

public class Ea017 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea017id;
	private Aa30 aa30;
	private Date ea017data;
	private Time ea017hora;

	public Long getEa017id() { return ea017id; }
	public void setEa017id(Long ea017id) { this.ea017id = ea017id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Date getEa017data() { return ea017data; }
	public void setEa017data(Date ea017data) { this.ea017data = ea017data; }
	public Time getEa017hora() { return ea017hora; }
	public void setEa017hora(Time ea017hora) { this.ea017hora = ea017hora; }
}
