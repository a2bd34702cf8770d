// Stand-in for the core library's record Aa10 (table Aa10).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa10 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa10id;
	private String aa10descr;
	private String aa10nome;

	public Long getAa10id() { return aa10id; }
	public void setAa10id(Long aa10id) { this.aa10id = aa10id; }
	public String getAa10descr() { return aa10descr; }
	public void setAa10descr(String aa10descr) { this.aa10descr = aa10descr; }
	public String getAa10nome() { return aa10nome; }
	public void setAa10nome(String aa10nome) { this.aa10nome = aa10nome; }
}
