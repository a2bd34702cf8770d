// Stand-in for the core library's record Ed26 (table Ed26).
package sam.vo.sgt;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa65;

public class Ed26 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed26id;
	private Aa65 aa65;
	private Set<Ed261> ed261s = new LinkedHashSet<>();
	private Decimal ed26ajustescred;
	private Decimal ed26ajustesdeb;
	private Integer ed26ano;
	private Decimal ed26credant;
	private Decimal ed26deducoes;
	private Decimal ed26devolucao;
	private String ed26du;
	private Decimal ed26extra;
	private Integer ed26mes;
	private Integer ed26nv;
	private String ed26obs;
	private Decimal ed26outroscred;
	private Decimal ed26outrosdeb;
	private Decimal ed26ressarcimento;
	private Decimal ed26retencao;
	private Decimal ed26saldo;
	private Decimal ed26saldocredor;
	private Decimal ed26saldodevedor;
	private Aa60 ed26uf;

	public Long getEd26id() { return ed26id; }
	public void setEd26id(Long ed26id) { this.ed26id = ed26id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ed261> getEd261s() { return ed261s; }
	public void setEd261s(Set<Ed261> ed261s) { this.ed261s = ed261s; }
	public void addToEd261s(Ed261 ed261) { ed261s.add(ed261); }
	public Decimal getEd26ajustescred() { return ed26ajustescred; }
	public void setEd26ajustescred(Decimal ed26ajustescred) { this.ed26ajustescred = ed26ajustescred; }
	public Decimal getEd26ajustesdeb() { return ed26ajustesdeb; }
	public void setEd26ajustesdeb(Decimal ed26ajustesdeb) { this.ed26ajustesdeb = ed26ajustesdeb; }
	public Integer getEd26ano() { return ed26ano; }
	public void setEd26ano(Integer ed26ano) { this.ed26ano = ed26ano; }
	public Decimal getEd26credant() { return ed26credant; }
	public void setEd26credant(Decimal ed26credant) { this.ed26credant = ed26credant; }
	public Decimal getEd26deducoes() { return ed26deducoes; }
	public void setEd26deducoes(Decimal ed26deducoes) { this.ed26deducoes = ed26deducoes; }
	public Decimal getEd26devolucao() { return ed26devolucao; }
	public void setEd26devolucao(Decimal ed26devolucao) { this.ed26devolucao = ed26devolucao; }
	public String getEd26du() { return ed26du; }
	public void setEd26du(String ed26du) { this.ed26du = ed26du; }
	public Decimal getEd26extra() { return ed26extra; }
	public void setEd26extra(Decimal ed26extra) { this.ed26extra = ed26extra; }
	public Integer getEd26mes() { return ed26mes; }
	public void setEd26mes(Integer ed26mes) { this.ed26mes = ed26mes; }
	public Integer getEd26nv() { return ed26nv; }
	public void setEd26nv(Integer ed26nv) { this.ed26nv = ed26nv; }
	public String getEd26obs() { return ed26obs; }
	public void setEd26obs(String ed26obs) { this.ed26obs = ed26obs; }
	public Decimal getEd26outroscred() { return ed26outroscred; }
	public void setEd26outroscred(Decimal ed26outroscred) { this.ed26outroscred = ed26outroscred; }
	public Decimal getEd26outrosdeb() { return ed26outrosdeb; }
	public void setEd26outrosdeb(Decimal ed26outrosdeb) { this.ed26outrosdeb = ed26outrosdeb; }
	public Decimal getEd26ressarcimento() { return ed26ressarcimento; }
	public void setEd26ressarcimento(Decimal ed26ressarcimento) { this.ed26ressarcimento = ed26ressarcimento; }
	public Decimal getEd26retencao() { return ed26retencao; }
	public void setEd26retencao(Decimal ed26retencao) { this.ed26retencao = ed26retencao; }
	public Decimal getEd26saldo() { return ed26saldo; }
	public void setEd26saldo(Decimal ed26saldo) { this.ed26saldo = ed26saldo; }
	public Decimal getEd26saldocredor() { return ed26saldocredor; }
	public void setEd26saldocredor(Decimal ed26saldocredor) { this.ed26saldocredor = ed26saldocredor; }
	public Decimal getEd26saldodevedor() { return ed26saldodevedor; }
	public void setEd26saldodevedor(Decimal ed26saldodevedor) { this.ed26saldodevedor = ed26saldodevedor; }
	public Aa60 getAa60() { return ed26uf; }
	public void setAa60(Aa60 ed26uf) { this.ed26uf = ed26uf; }
}
