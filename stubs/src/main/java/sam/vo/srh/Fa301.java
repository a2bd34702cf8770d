// Stand-in for the core library's record Fa301 (table Fa301).
package sam.vo.srh;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab19;

public class Fa301 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fa301id;
	private Ab19 ab19;
	private String fa301cartorio;
	private Date fa301dtnasc;
	private String fa301folha;
	private Integer fa301ir;
	private String fa301livro;
	private String fa301nat;
	private String fa301nome;
	private String fa301registro;
	private Integer fa301salfam;

	public Long getFa301id() { return fa301id; }
	public void setFa301id(Long fa301id) { this.fa301id = fa301id; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public String getFa301cartorio() { return fa301cartorio; }
	public void setFa301cartorio(String fa301cartorio) { this.fa301cartorio = fa301cartorio; }
	public Date getFa301dtnasc() { return fa301dtnasc; }
	public void setFa301dtnasc(Date fa301dtnasc) { this.fa301dtnasc = fa301dtnasc; }
	public String getFa301folha() { return fa301folha; }
	public void setFa301folha(String fa301folha) { this.fa301folha = fa301folha; }
	public Integer getFa301ir() { return fa301ir; }
	public void setFa301ir(Integer fa301ir) { this.fa301ir = fa301ir; }
	public String getFa301livro() { return fa301livro; }
	public void setFa301livro(String fa301livro) { this.fa301livro = fa301livro; }
	public String getFa301nat() { return fa301nat; }
	public void setFa301nat(String fa301nat) { this.fa301nat = fa301nat; }
	public String getFa301nome() { return fa301nome; }
	public void setFa301nome(String fa301nome) { this.fa301nome = fa301nome; }
	public String getFa301registro() { return fa301registro; }
	public void setFa301registro(String fa301registro) { this.fa301registro = fa301registro; }
	public Integer getFa301salfam() { return fa301salfam; }
	public void setFa301salfam(Integer fa301salfam) { this.fa301salfam = fa301salfam; }
}
