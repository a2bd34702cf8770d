// Stand-in for the core library's record Ca601 (table Ca601).
package sam.vo.sac;

import java.sql.Time;
import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;

public class Ca601 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ca601id;
	private Aa30 aa30;
	private Ca50 ca50;
	private Ca51 ca51;
	private Ca60 ca60;
	private String ca601contato;
	private Date ca601data;
	private String ca601detalhe;
	private Date ca601dtprox;
	private Time ca601hora;

	public Long getCa601id() { return ca601id; }
	public void setCa601id(Long ca601id) { this.ca601id = ca601id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Ca50 getCa50() { return ca50; }
	public void setCa50(Ca50 ca50) { this.ca50 = ca50; }
	public Ca51 getCa51() { return ca51; }
	public void setCa51(Ca51 ca51) { this.ca51 = ca51; }
	public Ca60 getCa60() { return ca60; }
	public void setCa60(Ca60 ca60) { this.ca60 = ca60; }
	public String getCa601contato() { return ca601contato; }
	public void setCa601contato(String ca601contato) { this.ca601contato = ca601contato; }
	public Date getCa601data() { return ca601data; }
	public void setCa601data(Date ca601data) { this.ca601data = ca601data; }
	public String getCa601detalhe() { return ca601detalhe; }
	public void setCa601detalhe(String ca601detalhe) { this.ca601detalhe = ca601detalhe; }
	public Date getCa601dtprox() { return ca601dtprox; }
	public void setCa601dtprox(Date ca601dtprox) { this.ca601dtprox = ca601dtprox; }
	public Time getCa601hora() { return ca601hora; }
	public void setCa601hora(Time ca601hora) { this.ca601hora = ca601hora; }
}
