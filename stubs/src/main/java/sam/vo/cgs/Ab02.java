// Stand-in for the core library's record Ab02 (table Ab02).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa65;

public class Ab02 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab02id;
	private Aa601 aa601;
	private Aa65 aa65;
	private String ab02bairro;
	private String ab02cep;
	private String ab02codigo;
	private String ab02complemen;
	private String ab02ddd;
	private String ab02dddfax;
	private Date ab02di;
	private Integer ab02diasvctoreal;
	private String ab02du;
	private String ab02email;
	private String ab02endereco;
	private String ab02fax;
	private String ab02fone;
	private String ab02nome;
	private String ab02numero;
	private Integer ab02nv;
	private String ab02obs;

	public Long getAb02id() { return ab02id; }
	public void setAb02id(Long ab02id) { this.ab02id = ab02id; }
	public Aa601 getAa601() { return aa601; }
	public void setAa601(Aa601 aa601) { this.aa601 = aa601; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getAb02bairro() { return ab02bairro; }
	public void setAb02bairro(String ab02bairro) { this.ab02bairro = ab02bairro; }
	public String getAb02cep() { return ab02cep; }
	public void setAb02cep(String ab02cep) { this.ab02cep = ab02cep; }
	public String getAb02codigo() { return ab02codigo; }
	public void setAb02codigo(String ab02codigo) { this.ab02codigo = ab02codigo; }
	public String getAb02complemen() { return ab02complemen; }
	public void setAb02complemen(String ab02complemen) { this.ab02complemen = ab02complemen; }
	public String getAb02ddd() { return ab02ddd; }
	public void setAb02ddd(String ab02ddd) { this.ab02ddd = ab02ddd; }
	public String getAb02dddfax() { return ab02dddfax; }
	public void setAb02dddfax(String ab02dddfax) { this.ab02dddfax = ab02dddfax; }
	public Date getAb02di() { return ab02di; }
	public void setAb02di(Date ab02di) { this.ab02di = ab02di; }
	public Integer getAb02diasvctoreal() { return ab02diasvctoreal; }
	public void setAb02diasvctoreal(Integer ab02diasvctoreal) { this.ab02diasvctoreal = ab02diasvctoreal; }
	public String getAb02du() { return ab02du; }
	public void setAb02du(String ab02du) { this.ab02du = ab02du; }
	public String getAb02email() { return ab02email; }
	public void setAb02email(String ab02email) { this.ab02email = ab02email; }
	public String getAb02endereco() { return ab02endereco; }
	public void setAb02endereco(String ab02endereco) { this.ab02endereco = ab02endereco; }
	public String getAb02fax() { return ab02fax; }
	public void setAb02fax(String ab02fax) { this.ab02fax = ab02fax; }
	public String getAb02fone() { return ab02fone; }
	public void setAb02fone(String ab02fone) { this.ab02fone = ab02fone; }
	public String getAb02nome() { return ab02nome; }
	public void setAb02nome(String ab02nome) { this.ab02nome = ab02nome; }
	public String getAb02numero() { return ab02numero; }
	public void setAb02numero(String ab02numero) { this.ab02numero = ab02numero; }
	public Integer getAb02nv() { return ab02nv; }
	public void setAb02nv(Integer ab02nv) { this.ab02nv = ab02nv; }
	public String getAb02obs() { return ab02obs; }
	public void setAb02obs(String ab02obs) { this.ab02obs = ab02obs; }
}
