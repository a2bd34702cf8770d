// Stand-in for the core library's record Aa131 (table Aa131).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa131 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa131id;
	private Aa13 aa131;
	private String aa131codigo;
	private String aa131legenda;

	public Long getAa131id() { return aa131id; }
	public void setAa131id(Long aa131id) { this.aa131id = aa131id; }
	public Aa13 getAa131() { return aa131; }
	public void setAa131(Aa13 aa131) { this.aa131 = aa131; }
	public String getAa131codigo() { return aa131codigo; }
	public void setAa131codigo(String aa131codigo) { this.aa131codigo = aa131codigo; }
	public String getAa131legenda() { return aa131legenda; }
	public void setAa131legenda(String aa131legenda) { this.aa131legenda = aa131legenda; }
}
