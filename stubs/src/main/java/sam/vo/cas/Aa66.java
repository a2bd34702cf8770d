// Stand-in for the core library's record Aa66 (table Aa66).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa66 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa66id;
	private String aa66codigo;
	private String aa66esocial;
	private String aa66ibge;
	private String aa66nis;
	private String aa66nome;
	private String aa66siscomex;

	public Long getAa66id() { return aa66id; }
	public void setAa66id(Long aa66id) { this.aa66id = aa66id; }
	public String getAa66codigo() { return aa66codigo; }
	public void setAa66codigo(String aa66codigo) { this.aa66codigo = aa66codigo; }
	public String getAa66esocial() { return aa66esocial; }
	public void setAa66esocial(String aa66esocial) { this.aa66esocial = aa66esocial; }
	public String getAa66ibge() { return aa66ibge; }
	public void setAa66ibge(String aa66ibge) { this.aa66ibge = aa66ibge; }
	public String getAa66nis() { return aa66nis; }
	public void setAa66nis(String aa66nis) { this.aa66nis = aa66nis; }
	public String getAa66nome() { return aa66nome; }
	public void setAa66nome(String aa66nome) { this.aa66nome = aa66nome; }
	public String getAa66siscomex() { return aa66siscomex; }
	public void setAa66siscomex(String aa66siscomex) { this.aa66siscomex = aa66siscomex; }
}
