// Stand-in for the core library's record Fc50 (table Fc50).
package sam.vo.sca;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa66;
import sam.vo.cgs.Ab83;

public class Fc50 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fc50id;
	private Aa601 aa601;
	private Aa62 aa62;
	private Aa65 aa65;
	private Aa66 aa66;
	private Ab83 ab83;
	private Set<Fc501> fc501s = new LinkedHashSet<>();
	private String fc50ativ;
	private String fc50bairro;
	private String fc50cargo;
	private String fc50codigo;
	private String fc50complem;
	private String fc50cpf;
	private String fc50ddd1;
	private String fc50ddd2;
	private String fc50du;
	private String fc50email;
	private String fc50emprep;
	private String fc50endereco;
	private String fc50fone1;
	private String fc50fone2;
	private String fc50foto;
	private String fc50motivo;
	private Date fc50nasc;
	private String fc50nat;
	private String fc50nome;
	private String fc50numero;
	private Integer fc50nv;
	private String fc50obs;
	private String fc50rg;
	private Integer fc50sexo;
	private Fc51 fc51;

	public Long getFc50id() { return fc50id; }
	public void setFc50id(Long fc50id) { this.fc50id = fc50id; }
	public Aa601 getAa601() { return aa601; }
	public void setAa601(Aa601 aa601) { this.aa601 = aa601; }
	public Aa62 getAa62() { return aa62; }
	public void setAa62(Aa62 aa62) { this.aa62 = aa62; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Aa66 getAa66() { return aa66; }
	public void setAa66(Aa66 aa66) { this.aa66 = aa66; }
	public Ab83 getAb83() { return ab83; }
	public void setAb83(Ab83 ab83) { this.ab83 = ab83; }
	public Set<Fc501> getFc501s() { return fc501s; }
	public void setFc501s(Set<Fc501> fc501s) { this.fc501s = fc501s; }
	public String getFc50ativ() { return fc50ativ; }
	public void setFc50ativ(String fc50ativ) { this.fc50ativ = fc50ativ; }
	public String getFc50bairro() { return fc50bairro; }
	public void setFc50bairro(String fc50bairro) { this.fc50bairro = fc50bairro; }
	public String getFc50cargo() { return fc50cargo; }
	public void setFc50cargo(String fc50cargo) { this.fc50cargo = fc50cargo; }
	public String getFc50codigo() { return fc50codigo; }
	public void setFc50codigo(String fc50codigo) { this.fc50codigo = fc50codigo; }
	public String getFc50complem() { return fc50complem; }
	public void setFc50complem(String fc50complem) { this.fc50complem = fc50complem; }
	public String getFc50cpf() { return fc50cpf; }
	public void setFc50cpf(String fc50cpf) { this.fc50cpf = fc50cpf; }
	public String getFc50ddd1() { return fc50ddd1; }
	public void setFc50ddd1(String fc50ddd1) { this.fc50ddd1 = fc50ddd1; }
	public String getFc50ddd2() { return fc50ddd2; }
	public void setFc50ddd2(String fc50ddd2) { this.fc50ddd2 = fc50ddd2; }
	public String getFc50du() { return fc50du; }
	public void setFc50du(String fc50du) { this.fc50du = fc50du; }
	public String getFc50email() { return fc50email; }
	public void setFc50email(String fc50email) { this.fc50email = fc50email; }
	public String getFc50emprep() { return fc50emprep; }
	public void setFc50emprep(String fc50emprep) { this.fc50emprep = fc50emprep; }
	public String getFc50endereco() { return fc50endereco; }
	public void setFc50endereco(String fc50endereco) { this.fc50endereco = fc50endereco; }
	public String getFc50fone1() { return fc50fone1; }
	public void setFc50fone1(String fc50fone1) { this.fc50fone1 = fc50fone1; }
	public String getFc50fone2() { return fc50fone2; }
	public void setFc50fone2(String fc50fone2) { this.fc50fone2 = fc50fone2; }
	public String getFc50foto() { return fc50foto; }
	public void setFc50foto(String fc50foto) { this.fc50foto = fc50foto; }
	public String getFc50motivo() { return fc50motivo; }
	public void setFc50motivo(String fc50motivo) { this.fc50motivo = fc50motivo; }
	public Date getFc50nasc() { return fc50nasc; }
	public void setFc50nasc(Date fc50nasc) { this.fc50nasc = fc50nasc; }
	public String getFc50nat() { return fc50nat; }
	public void setFc50nat(String fc50nat) { this.fc50nat = fc50nat; }
	public String getFc50nome() { return fc50nome; }
	public void setFc50nome(String fc50nome) { this.fc50nome = fc50nome; }
	public String getFc50numero() { return fc50numero; }
	public void setFc50numero(String fc50numero) { this.fc50numero = fc50numero; }
	public Integer getFc50nv() { return fc50nv; }
	public void setFc50nv(Integer fc50nv) { this.fc50nv = fc50nv; }
	public String getFc50obs() { return fc50obs; }
	public void setFc50obs(String fc50obs) { this.fc50obs = fc50obs; }
	public String getFc50rg() { return fc50rg; }
	public void setFc50rg(String fc50rg) { this.fc50rg = fc50rg; }
	public Integer getFc50sexo() { return fc50sexo; }
	public void setFc50sexo(Integer fc50sexo) { this.fc50sexo = fc50sexo; }
	public Fc51 getFc51() { return fc51; }
	public void setFc51(Fc51 fc51) { this.fc51 = fc51; }
}
