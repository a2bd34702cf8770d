// Stand-in for the core library's record Ab834 (table Ab834).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;

public class Ab834 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab834id;
	private Date ab834dtf;
	private Date ab834dti;
	private String ab834nit;
	private String ab834nome;
	private String ab834registro;
	private Integer ab834resp;
	private String ab834uf;

	public Long getAb834id() { return ab834id; }
	public void setAb834id(Long ab834id) { this.ab834id = ab834id; }
	public Date getAb834dtf() { return ab834dtf; }
	public void setAb834dtf(Date ab834dtf) { this.ab834dtf = ab834dtf; }
	public Date getAb834dti() { return ab834dti; }
	public void setAb834dti(Date ab834dti) { this.ab834dti = ab834dti; }
	public String getAb834nit() { return ab834nit; }
	public void setAb834nit(String ab834nit) { this.ab834nit = ab834nit; }
	public String getAb834nome() { return ab834nome; }
	public void setAb834nome(String ab834nome) { this.ab834nome = ab834nome; }
	public String getAb834registro() { return ab834registro; }
	public void setAb834registro(String ab834registro) { this.ab834registro = ab834registro; }
	public Integer getAb834resp() { return ab834resp; }
	public void setAb834resp(Integer ab834resp) { this.ab834resp = ab834resp; }
	public String getAb834uf() { return ab834uf; }
	public void setAb834uf(String ab834uf) { this.ab834uf = ab834uf; }
}
