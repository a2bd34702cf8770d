// Stand-in for the core library's record Ab041 (table Ab041).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab041 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab041id;
	private String ab041nome;
	private String ab041textocomp;
	private String ab041textodesenv;
	private Ab04 ab041tipo;

	public Long getAb041id() { return ab041id; }
	public void setAb041id(Long ab041id) { this.ab041id = ab041id; }
	public String getAb041nome() { return ab041nome; }
	public void setAb041nome(String ab041nome) { this.ab041nome = ab041nome; }
	public String getAb041textocomp() { return ab041textocomp; }
	public void setAb041textocomp(String ab041textocomp) { this.ab041textocomp = ab041textocomp; }
	public String getAb041textodesenv() { return ab041textodesenv; }
	public void setAb041textodesenv(String ab041textodesenv) { this.ab041textodesenv = ab041textodesenv; }
	public Ab04 getAb04() { return ab041tipo; }
	public void setAb04(Ab04 ab041tipo) { this.ab041tipo = ab041tipo; }
}
