// Stand-in for the core library's record Ab510 (table Ab510).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;

public class Ab510 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab510id;
	private Ab50 ab50;
	private String ab510campo;
	private String ab510conteudoant;
	private Date ab510data;

	public Long getAb510id() { return ab510id; }
	public void setAb510id(Long ab510id) { this.ab510id = ab510id; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public String getAb510campo() { return ab510campo; }
	public void setAb510campo(String ab510campo) { this.ab510campo = ab510campo; }
	public String getAb510conteudoant() { return ab510conteudoant; }
	public void setAb510conteudoant(String ab510conteudoant) { this.ab510conteudoant = ab510conteudoant; }
	public Date getAb510data() { return ab510data; }
	public void setAb510data(Date ab510data) { this.ab510data = ab510data; }
}
