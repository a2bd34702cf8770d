// Stand-in for the core library's record Eb31 (table Eb31).
package sam.vo.sgc;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa19;
import sam.vo.cas.Aa65;

public class Eb31 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb31id;
	private Aa65 aa65;
	private Integer eb31ano;
	private String eb31cnpj;
	private Aa19 eb31codlct;
	private Integer eb31codtrib;
	private Aa19 eb31conta;
	private Integer eb31dc;
	private Date eb31dtf;
	private Date eb31dtlim;
	private String eb31du;
	private Integer eb31nv;
	private Decimal eb31saldoini;

	public Long getEb31id() { return eb31id; }
	public void setEb31id(Long eb31id) { this.eb31id = eb31id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Integer getEb31ano() { return eb31ano; }
	public void setEb31ano(Integer eb31ano) { this.eb31ano = eb31ano; }
	public String getEb31cnpj() { return eb31cnpj; }
	public void setEb31cnpj(String eb31cnpj) { this.eb31cnpj = eb31cnpj; }
	public Aa19 getAa19ByEb31codlct() { return eb31codlct; }
	public void setAa19ByEb31codlct(Aa19 eb31codlct) { this.eb31codlct = eb31codlct; }
	public Integer getEb31codtrib() { return eb31codtrib; }
	public void setEb31codtrib(Integer eb31codtrib) { this.eb31codtrib = eb31codtrib; }
	public Aa19 getAa19ByEb31conta() { return eb31conta; }
	public void setAa19ByEb31conta(Aa19 eb31conta) { this.eb31conta = eb31conta; }
	public Integer getEb31dc() { return eb31dc; }
	public void setEb31dc(Integer eb31dc) { this.eb31dc = eb31dc; }
	public Date getEb31dtf() { return eb31dtf; }
	public void setEb31dtf(Date eb31dtf) { this.eb31dtf = eb31dtf; }
	public Date getEb31dtlim() { return eb31dtlim; }
	public void setEb31dtlim(Date eb31dtlim) { this.eb31dtlim = eb31dtlim; }
	public String getEb31du() { return eb31du; }
	public void setEb31du(String eb31du) { this.eb31du = eb31du; }
	public Integer getEb31nv() { return eb31nv; }
	public void setEb31nv(Integer eb31nv) { this.eb31nv = eb31nv; }
	public Decimal getEb31saldoini() { return eb31saldoini; }
	public void setEb31saldoini(Decimal eb31saldoini) { this.eb31saldoini = eb31saldoini; }
}
