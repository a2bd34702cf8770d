// Stand-in for the core library's record Aa31 (table Aa31).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa31 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa31id;
	private Aa30 aa30;
	private String aa31tabela;

	public Long getAa31id() { return aa31id; }
	public void setAa31id(Long aa31id) { this.aa31id = aa31id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public String getAa31tabela() { return aa31tabela; }
	public void setAa31tabela(String aa31tabela) { this.aa31tabela = aa31tabela; }
}
