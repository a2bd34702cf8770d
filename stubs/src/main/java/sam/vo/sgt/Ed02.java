// Stand-in for the core library's record Ed02 (table Ed02).
package sam.vo.sgt;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab15;

public class Ed02 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed02id;
	private Aa65 aa65;
	private Integer ed02cp;
	private Integer ed02cr;
	private Integer ed02docproprio;
	private Integer ed02docservico;
	private Integer ed02docterceiro;
	private String ed02du;
	private Integer ed02exportacao;
	private Integer ed02importacao;
	private Integer ed02nv;
	private Ab15 ed02tipo;

	public Long getEd02id() { return ed02id; }
	public void setEd02id(Long ed02id) { this.ed02id = ed02id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Integer getEd02cp() { return ed02cp; }
	public void setEd02cp(Integer ed02cp) { this.ed02cp = ed02cp; }
	public Integer getEd02cr() { return ed02cr; }
	public void setEd02cr(Integer ed02cr) { this.ed02cr = ed02cr; }
	public Integer getEd02docproprio() { return ed02docproprio; }
	public void setEd02docproprio(Integer ed02docproprio) { this.ed02docproprio = ed02docproprio; }
	public Integer getEd02docservico() { return ed02docservico; }
	public void setEd02docservico(Integer ed02docservico) { this.ed02docservico = ed02docservico; }
	public Integer getEd02docterceiro() { return ed02docterceiro; }
	public void setEd02docterceiro(Integer ed02docterceiro) { this.ed02docterceiro = ed02docterceiro; }
	public String getEd02du() { return ed02du; }
	public void setEd02du(String ed02du) { this.ed02du = ed02du; }
	public Integer getEd02exportacao() { return ed02exportacao; }
	public void setEd02exportacao(Integer ed02exportacao) { this.ed02exportacao = ed02exportacao; }
	public Integer getEd02importacao() { return ed02importacao; }
	public void setEd02importacao(Integer ed02importacao) { this.ed02importacao = ed02importacao; }
	public Integer getEd02nv() { return ed02nv; }
	public void setEd02nv(Integer ed02nv) { this.ed02nv = ed02nv; }
	public Ab15 getAb15() { return ed02tipo; }
	public void setAb15(Ab15 ed02tipo) { this.ed02tipo = ed02tipo; }
}
