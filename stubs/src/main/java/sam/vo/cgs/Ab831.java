// Stand-in for the core library's record Ab831 (table Ab831).
package sam.vo.cgs;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab831 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab831id;
	private Ab19 ab19;
	private String ab831cartorio;
	private String ab831cpf;
	private Date ab831dtbaixa;
	private Date ab831dtcert;
	private Date ab831dtnasc;
	private Ab93 ab831evepa;
	private String ab831folha;
	private Integer ab831ir;
	private String ab831livro;
	private String ab831nat;
	private String ab831nome;
	private Integer ab831pa;
	private Integer ab831ps;
	private Ab93 ab831pseve1;
	private Ab93 ab831pseve2;
	private String ab831psp;
	private Decimal ab831psr1;
	private Decimal ab831psr2;
	private Decimal ab831psvlr1;
	private Decimal ab831psvlr2;
	private String ab831registro;
	private Integer ab831salfam;
	private Ab87 ab87;

	public Long getAb831id() { return ab831id; }
	public void setAb831id(Long ab831id) { this.ab831id = ab831id; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public String getAb831cartorio() { return ab831cartorio; }
	public void setAb831cartorio(String ab831cartorio) { this.ab831cartorio = ab831cartorio; }
	public String getAb831cpf() { return ab831cpf; }
	public void setAb831cpf(String ab831cpf) { this.ab831cpf = ab831cpf; }
	public Date getAb831dtbaixa() { return ab831dtbaixa; }
	public void setAb831dtbaixa(Date ab831dtbaixa) { this.ab831dtbaixa = ab831dtbaixa; }
	public Date getAb831dtcert() { return ab831dtcert; }
	public void setAb831dtcert(Date ab831dtcert) { this.ab831dtcert = ab831dtcert; }
	public Date getAb831dtnasc() { return ab831dtnasc; }
	public void setAb831dtnasc(Date ab831dtnasc) { this.ab831dtnasc = ab831dtnasc; }
	public Ab93 getAb93ByAb831evepa() { return ab831evepa; }
	public void setAb93ByAb831evepa(Ab93 ab831evepa) { this.ab831evepa = ab831evepa; }
	public String getAb831folha() { return ab831folha; }
	public void setAb831folha(String ab831folha) { this.ab831folha = ab831folha; }
	public Integer getAb831ir() { return ab831ir; }
	public void setAb831ir(Integer ab831ir) { this.ab831ir = ab831ir; }
	public String getAb831livro() { return ab831livro; }
	public void setAb831livro(String ab831livro) { this.ab831livro = ab831livro; }
	public String getAb831nat() { return ab831nat; }
	public void setAb831nat(String ab831nat) { this.ab831nat = ab831nat; }
	public String getAb831nome() { return ab831nome; }
	public void setAb831nome(String ab831nome) { this.ab831nome = ab831nome; }
	public Integer getAb831pa() { return ab831pa; }
	public void setAb831pa(Integer ab831pa) { this.ab831pa = ab831pa; }
	public Integer getAb831ps() { return ab831ps; }
	public void setAb831ps(Integer ab831ps) { this.ab831ps = ab831ps; }
	public Ab93 getAb93ByAb831pseve1() { return ab831pseve1; }
	public void setAb93ByAb831pseve1(Ab93 ab831pseve1) { this.ab831pseve1 = ab831pseve1; }
	public Ab93 getAb93ByAb831pseve2() { return ab831pseve2; }
	public void setAb93ByAb831pseve2(Ab93 ab831pseve2) { this.ab831pseve2 = ab831pseve2; }
	public String getAb831psp() { return ab831psp; }
	public void setAb831psp(String ab831psp) { this.ab831psp = ab831psp; }
	public Decimal getAb831psr1() { return ab831psr1; }
	public void setAb831psr1(Decimal ab831psr1) { this.ab831psr1 = ab831psr1; }
	public Decimal getAb831psr2() { return ab831psr2; }
	public void setAb831psr2(Decimal ab831psr2) { this.ab831psr2 = ab831psr2; }
	public Decimal getAb831psvlr1() { return ab831psvlr1; }
	public void setAb831psvlr1(Decimal ab831psvlr1) { this.ab831psvlr1 = ab831psvlr1; }
	public Decimal getAb831psvlr2() { return ab831psvlr2; }
	public void setAb831psvlr2(Decimal ab831psvlr2) { this.ab831psvlr2 = ab831psvlr2; }
	public String getAb831registro() { return ab831registro; }
	public void setAb831registro(String ab831registro) { this.ab831registro = ab831registro; }
	public Integer getAb831salfam() { return ab831salfam; }
	public void setAb831salfam(Integer ab831salfam) { this.ab831salfam = ab831salfam; }
	public Ab87 getAb87() { return ab87; }
	public void setAb87(Ab87 ab87) { this.ab87 = ab87; }
}
