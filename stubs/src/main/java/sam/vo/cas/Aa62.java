// Stand-in for the core library's record Aa62 (table Aa62).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa62 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa62id;
	private String aa62bairro;
	private String aa62cep;
	private String aa62complem;
	private String aa62endereco;
	private Aa601 aa62municipio;

	public Long getAa62id() { return aa62id; }
	public void setAa62id(Long aa62id) { this.aa62id = aa62id; }
	public String getAa62bairro() { return aa62bairro; }
	public void setAa62bairro(String aa62bairro) { this.aa62bairro = aa62bairro; }
	public String getAa62cep() { return aa62cep; }
	public void setAa62cep(String aa62cep) { this.aa62cep = aa62cep; }
	public String getAa62complem() { return aa62complem; }
	public void setAa62complem(String aa62complem) { this.aa62complem = aa62complem; }
	public String getAa62endereco() { return aa62endereco; }
	public void setAa62endereco(String aa62endereco) { this.aa62endereco = aa62endereco; }
	public Aa601 getAa601() { return aa62municipio; }
	public void setAa601(Aa601 aa62municipio) { this.aa62municipio = aa62municipio; }
}
