// Stand-in for the core library's record Aa802 (table Aa802).
package sam.vo.cas;

import java.util.Date;

import sam.types.EntidadeMultitec;

public class Aa802 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa802id;
	private Aa80 aa80;
	private String aa802campo;
	private String aa802conteudoant;
	private Date aa802data;

	public Long getAa802id() { return aa802id; }
	public void setAa802id(Long aa802id) { this.aa802id = aa802id; }
	public Aa80 getAa80() { return aa80; }
	public void setAa80(Aa80 aa80) { this.aa80 = aa80; }
	public String getAa802campo() { return aa802campo; }
	public void setAa802campo(String aa802campo) { this.aa802campo = aa802campo; }
	public String getAa802conteudoant() { return aa802conteudoant; }
	public void setAa802conteudoant(String aa802conteudoant) { this.aa802conteudoant = aa802conteudoant; }
	public Date getAa802data() { return aa802data; }
	public void setAa802data(Date aa802data) { this.aa802data = aa802data; }
}
