// Stand-in for the core library's record Fa01 (table Fa01).
package sam.vo.srh;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab98;

public class Fa01 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fa01id;
	private Aa601 aa601;
	private Aa62 aa62;
	private Aa65 aa65;
	private Ab20 fa01cc;
	private Ab98 fa01cargo;
	private String fa01bairro;
	private String fa01cpf;
	private String fa01crnome;
	private String fa01crnr;
	private String fa01crrr;
	private String fa01crsigla;
	private String fa01ddd1;
	private String fa01ddd2;
	private Date fa01dtf;
	private Date fa01dti;
	private Date fa01dtnit;
	private String fa01du;
	private String fa01email;
	private String fa01endereco;
	private String fa01escopo;
	private String fa01fone1;
	private String fa01fone2;
	private String fa01habprof;
	private String fa01nit;
	private String fa01nome;
	private String fa01numero;
	private Integer fa01nv;
	private Integer fa01resp;
	private String fa01rg;

	public Long getFa01id() { return fa01id; }
	public void setFa01id(Long fa01id) { this.fa01id = fa01id; }
	public Aa601 getAa601() { return aa601; }
	public void setAa601(Aa601 aa601) { this.aa601 = aa601; }
	public Aa62 getAa62() { return aa62; }
	public void setAa62(Aa62 aa62) { this.aa62 = aa62; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab20 getAb20() { return fa01cc; }
	public void setAb20(Ab20 fa01cc) { this.fa01cc = fa01cc; }
	public Ab98 getAb98() { return fa01cargo; }
	public void setAb98(Ab98 fa01cargo) { this.fa01cargo = fa01cargo; }
	public String getFa01bairro() { return fa01bairro; }
	public void setFa01bairro(String fa01bairro) { this.fa01bairro = fa01bairro; }
	public String getFa01cpf() { return fa01cpf; }
	public void setFa01cpf(String fa01cpf) { this.fa01cpf = fa01cpf; }
	public String getFa01crnome() { return fa01crnome; }
	public void setFa01crnome(String fa01crnome) { this.fa01crnome = fa01crnome; }
	public String getFa01crnr() { return fa01crnr; }
	public void setFa01crnr(String fa01crnr) { this.fa01crnr = fa01crnr; }
	public String getFa01crrr() { return fa01crrr; }
	public void setFa01crrr(String fa01crrr) { this.fa01crrr = fa01crrr; }
	public String getFa01crsigla() { return fa01crsigla; }
	public void setFa01crsigla(String fa01crsigla) { this.fa01crsigla = fa01crsigla; }
	public String getFa01ddd1() { return fa01ddd1; }
	public void setFa01ddd1(String fa01ddd1) { this.fa01ddd1 = fa01ddd1; }
	public String getFa01ddd2() { return fa01ddd2; }
	public void setFa01ddd2(String fa01ddd2) { this.fa01ddd2 = fa01ddd2; }
	public Date getFa01dtf() { return fa01dtf; }
	public void setFa01dtf(Date fa01dtf) { this.fa01dtf = fa01dtf; }
	public Date getFa01dti() { return fa01dti; }
	public void setFa01dti(Date fa01dti) { this.fa01dti = fa01dti; }
	public Date getFa01dtnit() { return fa01dtnit; }
	public void setFa01dtnit(Date fa01dtnit) { this.fa01dtnit = fa01dtnit; }
	public String getFa01du() { return fa01du; }
	public void setFa01du(String fa01du) { this.fa01du = fa01du; }
	public String getFa01email() { return fa01email; }
	public void setFa01email(String fa01email) { this.fa01email = fa01email; }
	public String getFa01endereco() { return fa01endereco; }
	public void setFa01endereco(String fa01endereco) { this.fa01endereco = fa01endereco; }
	public String getFa01escopo() { return fa01escopo; }
	public void setFa01escopo(String fa01escopo) { this.fa01escopo = fa01escopo; }
	public String getFa01fone1() { return fa01fone1; }
	public void setFa01fone1(String fa01fone1) { this.fa01fone1 = fa01fone1; }
	public String getFa01fone2() { return fa01fone2; }
	public void setFa01fone2(String fa01fone2) { this.fa01fone2 = fa01fone2; }
	public String getFa01habprof() { return fa01habprof; }
	public void setFa01habprof(String fa01habprof) { this.fa01habprof = fa01habprof; }
	public String getFa01nit() { return fa01nit; }
	public void setFa01nit(String fa01nit) { this.fa01nit = fa01nit; }
	public String getFa01nome() { return fa01nome; }
	public void setFa01nome(String fa01nome) { this.fa01nome = fa01nome; }
	public String getFa01numero() { return fa01numero; }
	public void setFa01numero(String fa01numero) { this.fa01numero = fa01numero; }
	public Integer getFa01nv() { return fa01nv; }
	public void setFa01nv(Integer fa01nv) { this.fa01nv = fa01nv; }
	public Integer getFa01resp() { return fa01resp; }
	public void setFa01resp(Integer fa01resp) { this.fa01resp = fa01resp; }
	public String getFa01rg() { return fa01rg; }
	public void setFa01rg(String fa01rg) { this.fa01rg = fa01rg; }
}
