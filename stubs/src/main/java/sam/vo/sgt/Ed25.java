// Stand-in for the core library's record Ed25 (table Ed25).
package sam.vo.sgt;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ed25 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed25id;
	private Aa65 aa65;
	private Set<Ed251> ed251s = new LinkedHashSet<>();
	private Set<Ed252> ed252s = new LinkedHashSet<>();
	private Decimal ed25ajustescred1;
	private Decimal ed25ajustescred2;
	private Decimal ed25ajustesdeb1;
	private Decimal ed25ajustesdeb2;
	private Integer ed25ano;
	private Decimal ed25credant;
	private Decimal ed25credito;
	private Decimal ed25debito;
	private Decimal ed25deducoes;
	private String ed25du;
	private Decimal ed25estcred;
	private Decimal ed25estdeb;
	private Decimal ed25extra;
	private Integer ed25mes;
	private Integer ed25nv;
	private String ed25obs;
	private Decimal ed25saldo;
	private Decimal ed25saldocredor;
	private Decimal ed25saldodevedor;

	public Long getEd25id() { return ed25id; }
	public void setEd25id(Long ed25id) { this.ed25id = ed25id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ed251> getEd251s() { return ed251s; }
	public void setEd251s(Set<Ed251> ed251s) { this.ed251s = ed251s; }
	public void addToEd251s(Ed251 ed251) { ed251s.add(ed251); }
	public Set<Ed252> getEd252s() { return ed252s; }
	public void setEd252s(Set<Ed252> ed252s) { this.ed252s = ed252s; }
	public void addToEd252s(Ed252 ed252) { ed252s.add(ed252); }
	public Decimal getEd25ajustescred1() { return ed25ajustescred1; }
	public void setEd25ajustescred1(Decimal ed25ajustescred1) { this.ed25ajustescred1 = ed25ajustescred1; }
	public Decimal getEd25ajustescred2() { return ed25ajustescred2; }
	public void setEd25ajustescred2(Decimal ed25ajustescred2) { this.ed25ajustescred2 = ed25ajustescred2; }
	public Decimal getEd25ajustesdeb1() { return ed25ajustesdeb1; }
	public void setEd25ajustesdeb1(Decimal ed25ajustesdeb1) { this.ed25ajustesdeb1 = ed25ajustesdeb1; }
	public Decimal getEd25ajustesdeb2() { return ed25ajustesdeb2; }
	public void setEd25ajustesdeb2(Decimal ed25ajustesdeb2) { this.ed25ajustesdeb2 = ed25ajustesdeb2; }
	public Integer getEd25ano() { return ed25ano; }
	public void setEd25ano(Integer ed25ano) { this.ed25ano = ed25ano; }
	public Decimal getEd25credant() { return ed25credant; }
	public void setEd25credant(Decimal ed25credant) { this.ed25credant = ed25credant; }
	public Decimal getEd25credito() { return ed25credito; }
	public void setEd25credito(Decimal ed25credito) { this.ed25credito = ed25credito; }
	public Decimal getEd25debito() { return ed25debito; }
	public void setEd25debito(Decimal ed25debito) { this.ed25debito = ed25debito; }
	public Decimal getEd25deducoes() { return ed25deducoes; }
	public void setEd25deducoes(Decimal ed25deducoes) { this.ed25deducoes = ed25deducoes; }
	public String getEd25du() { return ed25du; }
	public void setEd25du(String ed25du) { this.ed25du = ed25du; }
	public Decimal getEd25estcred() { return ed25estcred; }
	public void setEd25estcred(Decimal ed25estcred) { this.ed25estcred = ed25estcred; }
	public Decimal getEd25estdeb() { return ed25estdeb; }
	public void setEd25estdeb(Decimal ed25estdeb) { this.ed25estdeb = ed25estdeb; }
	public Decimal getEd25extra() { return ed25extra; }
	public void setEd25extra(Decimal ed25extra) { this.ed25extra = ed25extra; }
	public Integer getEd25mes() { return ed25mes; }
	public void setEd25mes(Integer ed25mes) { this.ed25mes = ed25mes; }
	public Integer getEd25nv() { return ed25nv; }
	public void setEd25nv(Integer ed25nv) { this.ed25nv = ed25nv; }
	public String getEd25obs() { return ed25obs; }
	public void setEd25obs(String ed25obs) { this.ed25obs = ed25obs; }
	public Decimal getEd25saldo() { return ed25saldo; }
	public void setEd25saldo(Decimal ed25saldo) { this.ed25saldo = ed25saldo; }
	public Decimal getEd25saldocredor() { return ed25saldocredor; }
	public void setEd25saldocredor(Decimal ed25saldocredor) { this.ed25saldocredor = ed25saldocredor; }
	public Decimal getEd25saldodevedor() { return ed25saldodevedor; }
	public void setEd25saldodevedor(Decimal ed25saldodevedor) { this.ed25saldodevedor = ed25saldodevedor; }
}
