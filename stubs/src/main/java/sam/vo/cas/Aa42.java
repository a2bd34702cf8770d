// Stand-in for the core library's record Aa42 (table Aa42).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa42 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa42id;
	private String aa42codigo;
	private String aa42descr;
	private String aa42tabela;

	public Long getAa42id() { return aa42id; }
	public void setAa42id(Long aa42id) { this.aa42id = aa42id; }
	public String getAa42codigo() { return aa42codigo; }
	public void setAa42codigo(String aa42codigo) { this.aa42codigo = aa42codigo; }
	public String getAa42descr() { return aa42descr; }
	public void setAa42descr(String aa42descr) { this.aa42descr = aa42descr; }
	public String getAa42tabela() { return aa42tabela; }
	public void setAa42tabela(String aa42tabela) { this.aa42tabela = aa42tabela; }
}
