// Stand-in for the core library's record Ea402 (table Ea402).
package sam.vo.srf;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ea402 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea402id;
	private String ea402codsusp;
	private Date ea402data;
	private Integer ea402deposito;
	private Integer ea402indnat;
	private Integer ea402tiposusp;
	private Decimal ea402vlrret;

	public Long getEa402id() { return ea402id; }
	public void setEa402id(Long ea402id) { this.ea402id = ea402id; }
	public String getEa402codsusp() { return ea402codsusp; }
	public void setEa402codsusp(String ea402codsusp) { this.ea402codsusp = ea402codsusp; }
	public Date getEa402data() { return ea402data; }
	public void setEa402data(Date ea402data) { this.ea402data = ea402data; }
	public Integer getEa402deposito() { return ea402deposito; }
	public void setEa402deposito(Integer ea402deposito) { this.ea402deposito = ea402deposito; }
	public Integer getEa402indnat() { return ea402indnat; }
	public void setEa402indnat(Integer ea402indnat) { this.ea402indnat = ea402indnat; }
	public Integer getEa402tiposusp() { return ea402tiposusp; }
	public void setEa402tiposusp(Integer ea402tiposusp) { this.ea402tiposusp = ea402tiposusp; }
	public Decimal getEa402vlrret() { return ea402vlrret; }
	public void setEa402vlrret(Decimal ea402vlrret) { this.ea402vlrret = ea402vlrret; }
}
