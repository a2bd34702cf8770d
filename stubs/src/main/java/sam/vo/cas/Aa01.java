// Stand-in for the core library's record Aa01 (table Aa01).
package sam.vo.cas;

import java.util.Date;

import sam.types.EntidadeMultitec;

public class Aa01 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa01id;
	private Date aa01bloqexec;
	private String aa01cliente;
	private String aa01cnpj;
	private Integer aa01contrato;
	private Integer aa01qtdlic;
	private String aa01revddd;
	private String aa01revfone;
	private String aa01revmail;
	private String aa01revnome;
	private String aa01revsenha;
	private String aa01revsite;
	private Long aa01vervalid;

	public Long getAa01id() { return aa01id; }
	public void setAa01id(Long aa01id) { this.aa01id = aa01id; }
	public Date getAa01bloqexec() { return aa01bloqexec; }
	public void setAa01bloqexec(Date aa01bloqexec) { this.aa01bloqexec = aa01bloqexec; }
	public String getAa01cliente() { return aa01cliente; }
	public void setAa01cliente(String aa01cliente) { this.aa01cliente = aa01cliente; }
	public String getAa01cnpj() { return aa01cnpj; }
	public void setAa01cnpj(String aa01cnpj) { this.aa01cnpj = aa01cnpj; }
	public Integer getAa01contrato() { return aa01contrato; }
	public void setAa01contrato(Integer aa01contrato) { this.aa01contrato = aa01contrato; }
	public Integer getAa01qtdlic() { return aa01qtdlic; }
	public void setAa01qtdlic(Integer aa01qtdlic) { this.aa01qtdlic = aa01qtdlic; }
	public String getAa01revddd() { return aa01revddd; }
	public void setAa01revddd(String aa01revddd) { this.aa01revddd = aa01revddd; }
	public String getAa01revfone() { return aa01revfone; }
	public void setAa01revfone(String aa01revfone) { this.aa01revfone = aa01revfone; }
	public String getAa01revmail() { return aa01revmail; }
	public void setAa01revmail(String aa01revmail) { this.aa01revmail = aa01revmail; }
	public String getAa01revnome() { return aa01revnome; }
	public void setAa01revnome(String aa01revnome) { this.aa01revnome = aa01revnome; }
	public String getAa01revsenha() { return aa01revsenha; }
	public void setAa01revsenha(String aa01revsenha) { this.aa01revsenha = aa01revsenha; }
	public String getAa01revsite() { return aa01revsite; }
	public void setAa01revsite(String aa01revsite) { this.aa01revsite = aa01revsite; }
	public Long getAa01vervalid() { return aa01vervalid; }
	public void setAa01vervalid(Long aa01vervalid) { this.aa01vervalid = aa01vervalid; }
}
