// Stand-in for the core library's record Aa63 (table Aa63: the CEP ranges each bank agency serves, imported by CAS0404).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa63 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa63id;
	private Integer aa63banco;
	private String aa63agencia;
	private String aa63cepini;
	private String aa63cepfin;

	public Long getAa63id() { return aa63id; }
	public void setAa63id(Long aa63id) { this.aa63id = aa63id; }
	public Integer getAa63banco() { return aa63banco; }
	public void setAa63banco(Integer aa63banco) { this.aa63banco = aa63banco; }
	public String getAa63agencia() { return aa63agencia; }
	public void setAa63agencia(String aa63agencia) { this.aa63agencia = aa63agencia; }
	public String getAa63cepini() { return aa63cepini; }
	public void setAa63cepini(String aa63cepini) { this.aa63cepini = aa63cepini; }
	public String getAa63cepfin() { return aa63cepfin; }
	public void setAa63cepfin(String aa63cepfin) { this.aa63cepfin = aa63cepfin; }
}
