// Stand-in for the core library's record Da601 (table Da601: the entries of a cash control, Da60).
package sam.vo.scf;

import java.sql.Time;
import java.util.Date;

import sam.types.EntidadeMultitec;

public class Da601 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da601id;
	private Da60 da601cc;
	private Date da601data;
	private Time da601hora;
	private Da11 da601lcto;

	public Long getDa601id() { return da601id; }
	public void setDa601id(Long da601id) { this.da601id = da601id; }
	public Da60 getDa601cc() { return da601cc; }
	public void setDa601cc(Da60 da601cc) { this.da601cc = da601cc; }
	public Date getDa601data() { return da601data; }
	public void setDa601data(Date da601data) { this.da601data = da601data; }
	public Time getDa601hora() { return da601hora; }
	public void setDa601hora(Time da601hora) { this.da601hora = da601hora; }
	public Da11 getDa601lcto() { return da601lcto; }
	public void setDa601lcto(Da11 da601lcto) { this.da601lcto = da601lcto; }
}
