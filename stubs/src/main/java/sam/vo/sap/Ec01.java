// Stand-in for the core library's record Ec01 (table Ec01).
package sam.vo.sap;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab21;

public class Ec01 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ec01id;
	private Aa65 aa65;
	private Ab19 ab19;
	private Integer ec01ciap;
	private String ec01codigo;
	private Ab21 ec01ctabem;
	private Ab21 ec01ctacvg;
	private Ab21 ec01ctacvp;
	private Ab21 ec01ctada;
	private Ab21 ec01ctadag;
	private Ab21 ec01ctadap;
	private Ab21 ec01ctadd;
	private Ab21 ec01ctaddg;
	private Ab21 ec01ctaddp;
	private Ab21 ec01ctadvg;
	private Ab21 ec01ctadvp;
	private String ec01du;
	private Integer ec01efdpc;
	private Integer ec01ident;
	private String ec01nome;
	private Integer ec01nv;
	private Integer ec01origem;
	private Integer ec01utilizacao;

	public Long getEc01id() { return ec01id; }
	public void setEc01id(Long ec01id) { this.ec01id = ec01id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Integer getEc01ciap() { return ec01ciap; }
	public void setEc01ciap(Integer ec01ciap) { this.ec01ciap = ec01ciap; }
	public String getEc01codigo() { return ec01codigo; }
	public void setEc01codigo(String ec01codigo) { this.ec01codigo = ec01codigo; }
	public Ab21 getAb21ByEc01ctabem() { return ec01ctabem; }
	public void setAb21ByEc01ctabem(Ab21 ec01ctabem) { this.ec01ctabem = ec01ctabem; }
	public Ab21 getAb21ByEc01ctacvg() { return ec01ctacvg; }
	public void setAb21ByEc01ctacvg(Ab21 ec01ctacvg) { this.ec01ctacvg = ec01ctacvg; }
	public Ab21 getAb21ByEc01ctacvp() { return ec01ctacvp; }
	public void setAb21ByEc01ctacvp(Ab21 ec01ctacvp) { this.ec01ctacvp = ec01ctacvp; }
	public Ab21 getAb21ByEc01ctada() { return ec01ctada; }
	public void setAb21ByEc01ctada(Ab21 ec01ctada) { this.ec01ctada = ec01ctada; }
	public Ab21 getAb21ByEc01ctadag() { return ec01ctadag; }
	public void setAb21ByEc01ctadag(Ab21 ec01ctadag) { this.ec01ctadag = ec01ctadag; }
	public Ab21 getAb21ByEc01ctadap() { return ec01ctadap; }
	public void setAb21ByEc01ctadap(Ab21 ec01ctadap) { this.ec01ctadap = ec01ctadap; }
	public Ab21 getAb21ByEc01ctadd() { return ec01ctadd; }
	public void setAb21ByEc01ctadd(Ab21 ec01ctadd) { this.ec01ctadd = ec01ctadd; }
	public Ab21 getAb21ByEc01ctaddg() { return ec01ctaddg; }
	public void setAb21ByEc01ctaddg(Ab21 ec01ctaddg) { this.ec01ctaddg = ec01ctaddg; }
	public Ab21 getAb21ByEc01ctaddp() { return ec01ctaddp; }
	public void setAb21ByEc01ctaddp(Ab21 ec01ctaddp) { this.ec01ctaddp = ec01ctaddp; }
	public Ab21 getAb21ByEc01ctadvg() { return ec01ctadvg; }
	public void setAb21ByEc01ctadvg(Ab21 ec01ctadvg) { this.ec01ctadvg = ec01ctadvg; }
	public Ab21 getAb21ByEc01ctadvp() { return ec01ctadvp; }
	public void setAb21ByEc01ctadvp(Ab21 ec01ctadvp) { this.ec01ctadvp = ec01ctadvp; }
	public String getEc01du() { return ec01du; }
	public void setEc01du(String ec01du) { this.ec01du = ec01du; }
	public Integer getEc01efdpc() { return ec01efdpc; }
	public void setEc01efdpc(Integer ec01efdpc) { this.ec01efdpc = ec01efdpc; }
	public Integer getEc01ident() { return ec01ident; }
	public void setEc01ident(Integer ec01ident) { this.ec01ident = ec01ident; }
	public String getEc01nome() { return ec01nome; }
	public void setEc01nome(String ec01nome) { this.ec01nome = ec01nome; }
	public Integer getEc01nv() { return ec01nv; }
	public void setEc01nv(Integer ec01nv) { this.ec01nv = ec01nv; }
	public Integer getEc01origem() { return ec01origem; }
	public void setEc01origem(Integer ec01origem) { this.ec01origem = ec01origem; }
	public Integer getEc01utilizacao() { return ec01utilizacao; }
	public void setEc01utilizacao(Integer ec01utilizacao) { this.ec01utilizacao = ec01utilizacao; }
}
