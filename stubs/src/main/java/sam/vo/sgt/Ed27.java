// Stand-in for the core library's record Ed27 (table Ed27).
package sam.vo.sgt;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ed27 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed27id;
	private Aa65 aa65;
	private Set<Ed271> ed271s = new LinkedHashSet<>();
	private Integer ed27ano;
	private Decimal ed27credant;
	private Decimal ed27credito;
	private Decimal ed27debito;
	private String ed27du;
	private Integer ed27mes;
	private Integer ed27nv;
	private String ed27obs;
	private Decimal ed27outroscred;
	private Decimal ed27outrosdeb;
	private Decimal ed27saldocredor;
	private Decimal ed27saldodevedor;

	public Long getEd27id() { return ed27id; }
	public void setEd27id(Long ed27id) { this.ed27id = ed27id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ed271> getEd271s() { return ed271s; }
	public void setEd271s(Set<Ed271> ed271s) { this.ed271s = ed271s; }
	public void addToEd271s(Ed271 ed271) { ed271s.add(ed271); }
	public Integer getEd27ano() { return ed27ano; }
	public void setEd27ano(Integer ed27ano) { this.ed27ano = ed27ano; }
	public Decimal getEd27credant() { return ed27credant; }
	public void setEd27credant(Decimal ed27credant) { this.ed27credant = ed27credant; }
	public Decimal getEd27credito() { return ed27credito; }
	public void setEd27credito(Decimal ed27credito) { this.ed27credito = ed27credito; }
	public Decimal getEd27debito() { return ed27debito; }
	public void setEd27debito(Decimal ed27debito) { this.ed27debito = ed27debito; }
	public String getEd27du() { return ed27du; }
	public void setEd27du(String ed27du) { this.ed27du = ed27du; }
	public Integer getEd27mes() { return ed27mes; }
	public void setEd27mes(Integer ed27mes) { this.ed27mes = ed27mes; }
	public Integer getEd27nv() { return ed27nv; }
	public void setEd27nv(Integer ed27nv) { this.ed27nv = ed27nv; }
	public String getEd27obs() { return ed27obs; }
	public void setEd27obs(String ed27obs) { this.ed27obs = ed27obs; }
	public Decimal getEd27outroscred() { return ed27outroscred; }
	public void setEd27outroscred(Decimal ed27outroscred) { this.ed27outroscred = ed27outroscred; }
	public Decimal getEd27outrosdeb() { return ed27outrosdeb; }
	public void setEd27outrosdeb(Decimal ed27outrosdeb) { this.ed27outrosdeb = ed27outrosdeb; }
	public Decimal getEd27saldocredor() { return ed27saldocredor; }
	public void setEd27saldocredor(Decimal ed27saldocredor) { this.ed27saldocredor = ed27saldocredor; }
	public Decimal getEd27saldodevedor() { return ed27saldodevedor; }
	public void setEd27saldodevedor(Decimal ed27saldodevedor) { this.ed27saldodevedor = ed27saldodevedor; }
}
