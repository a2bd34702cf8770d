// Stand-in for the core library's record Ga104 (table Ga104).
package sam.vo.sge;

import java.sql.Time;
import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;

public class Ga104 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ga104id;
	private Ga10 ga104ga10;
	private Aa30 aa30;
	private Date ga104data;
	private Time ga104hora;

	public Long getGa104id() { return ga104id; }
	public void setGa104id(Long ga104id) { this.ga104id = ga104id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Date getGa104data() { return ga104data; }
	public void setGa104data(Date ga104data) { this.ga104data = ga104data; }
	public Time getGa104hora() { return ga104hora; }
	public void setGa104hora(Time ga104hora) { this.ga104hora = ga104hora; }
	public Ga10 getGa10() { return ga104ga10; }
	public void setGa10(Ga10 v) { this.ga104ga10 = v; }
}
