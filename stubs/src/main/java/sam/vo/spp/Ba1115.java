// Stand-in for the core library's record Ba1115 (table Ba1115): a note on a subdocument's conclusion.
package sam.vo.spp;

import java.sql.Time;
import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;

public class Ba1115 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ba1115id;
	private Ba111 ba1115subdoc;
	private Date ba1115data;
	private Time ba1115hora;
	private Aa30 ba1115user;
	private String ba1115just;
	private Decimal ba1115qtconcluida;
	private Decimal ba1115qtconcluir;

	public Long getBa1115id() { return ba1115id; }
	public void setBa1115id(Long ba1115id) { this.ba1115id = ba1115id; }
	public Ba111 getBa111() { return ba1115subdoc; }
	public void setBa111(Ba111 ba1115subdoc) { this.ba1115subdoc = ba1115subdoc; }
	public Date getBa1115data() { return ba1115data; }
	public void setBa1115data(Date ba1115data) { this.ba1115data = ba1115data; }
	public Time getBa1115hora() { return ba1115hora; }
	public void setBa1115hora(Time ba1115hora) { this.ba1115hora = ba1115hora; }
	public Aa30 getAa30() { return ba1115user; }
	public void setAa30(Aa30 ba1115user) { this.ba1115user = ba1115user; }
	public String getBa1115just() { return ba1115just; }
	public void setBa1115just(String ba1115just) { this.ba1115just = ba1115just; }
	public Decimal getBa1115qtconcluida() { return ba1115qtconcluida; }
	public void setBa1115qtconcluida(Decimal ba1115qtconcluida) { this.ba1115qtconcluida = ba1115qtconcluida; }
	public Decimal getBa1115qtconcluir() { return ba1115qtconcluir; }
	public void setBa1115qtconcluir(Decimal ba1115qtconcluir) { this.ba1115qtconcluir = ba1115qtconcluir; }
}
