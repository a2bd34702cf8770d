// Stand-in for the core library's record Aa38 (table Aa38).
package sam.vo.cas;

import java.sql.Time;
import java.util.Date;

import sam.types.EntidadeMultitec;

public class Aa38 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa38id;
	private Aa30 aa38autor;
	private Date aa38data;
	private Date aa38dtarquivo;
	private Date aa38dtciente;
	private Time aa38hora;
	private Time aa38hrarquivo;
	private Time aa38hrciente;
	private String aa38msg;
	private String aa38obs;
	private Aa30 aa38user;

	public Long getAa38id() { return aa38id; }
	public void setAa38id(Long aa38id) { this.aa38id = aa38id; }
	public Aa30 getAa30ByAa38autor() { return aa38autor; }
	public void setAa30ByAa38autor(Aa30 aa38autor) { this.aa38autor = aa38autor; }
	public Date getAa38data() { return aa38data; }
	public void setAa38data(Date aa38data) { this.aa38data = aa38data; }
	public Date getAa38dtarquivo() { return aa38dtarquivo; }
	public void setAa38dtarquivo(Date aa38dtarquivo) { this.aa38dtarquivo = aa38dtarquivo; }
	public Date getAa38dtciente() { return aa38dtciente; }
	public void setAa38dtciente(Date aa38dtciente) { this.aa38dtciente = aa38dtciente; }
	public Time getAa38hora() { return aa38hora; }
	public void setAa38hora(Time aa38hora) { this.aa38hora = aa38hora; }
	public Time getAa38hrarquivo() { return aa38hrarquivo; }
	public void setAa38hrarquivo(Time aa38hrarquivo) { this.aa38hrarquivo = aa38hrarquivo; }
	public Time getAa38hrciente() { return aa38hrciente; }
	public void setAa38hrciente(Time aa38hrciente) { this.aa38hrciente = aa38hrciente; }
	public String getAa38msg() { return aa38msg; }
	public void setAa38msg(String aa38msg) { this.aa38msg = aa38msg; }
	public String getAa38obs() { return aa38obs; }
	public void setAa38obs(String aa38obs) { this.aa38obs = aa38obs; }
	public Aa30 getAa30ByAa38user() { return aa38user; }
	public void setAa30ByAa38user(Aa30 aa38user) { this.aa38user = aa38user; }
}
