// Stand-in for the core library's record Aa19 (table Aa19).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa19 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa19id;
	private String aa19codigo;
	private String aa19descr;
	private Integer aa19grupo;

	public Long getAa19id() { return aa19id; }
	public void setAa19id(Long aa19id) { this.aa19id = aa19id; }
	public String getAa19codigo() { return aa19codigo; }
	public void setAa19codigo(String aa19codigo) { this.aa19codigo = aa19codigo; }
	public String getAa19descr() { return aa19descr; }
	public void setAa19descr(String aa19descr) { this.aa19descr = aa19descr; }
	public Integer getAa19grupo() { return aa19grupo; }
	public void setAa19grupo(Integer aa19grupo) { this.aa19grupo = aa19grupo; }
}
