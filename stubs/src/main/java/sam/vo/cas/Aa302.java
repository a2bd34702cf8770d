// Stand-in for the core library's record Aa302 (table Aa302).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa302 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa302id;
	private Aa30 aa30;
	private String aa302criterio;
	private String aa302ordem;
	private String aa302tabela;

	public Long getAa302id() { return aa302id; }
	public void setAa302id(Long aa302id) { this.aa302id = aa302id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public String getAa302criterio() { return aa302criterio; }
	public void setAa302criterio(String aa302criterio) { this.aa302criterio = aa302criterio; }
	public String getAa302ordem() { return aa302ordem; }
	public void setAa302ordem(String aa302ordem) { this.aa302ordem = aa302ordem; }
	public String getAa302tabela() { return aa302tabela; }
	public void setAa302tabela(String aa302tabela) { this.aa302tabela = aa302tabela; }
}
