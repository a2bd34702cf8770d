// Stand-in for the core library's record Fa20 (table Fa20).
package sam.vo.srh;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Fa20 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fa20id;
	private Aa65 aa65;
	private String fa20codigo;
	private String fa20codmte;
	private String fa20descr;
	private String fa20du;
	private Integer fa20nv;
	private String fa20obs;
	private String fa20tam;

	public Long getFa20id() { return fa20id; }
	public void setFa20id(Long fa20id) { this.fa20id = fa20id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getFa20codigo() { return fa20codigo; }
	public void setFa20codigo(String fa20codigo) { this.fa20codigo = fa20codigo; }
	public String getFa20codmte() { return fa20codmte; }
	public void setFa20codmte(String fa20codmte) { this.fa20codmte = fa20codmte; }
	public String getFa20descr() { return fa20descr; }
	public void setFa20descr(String fa20descr) { this.fa20descr = fa20descr; }
	public String getFa20du() { return fa20du; }
	public void setFa20du(String fa20du) { this.fa20du = fa20du; }
	public Integer getFa20nv() { return fa20nv; }
	public void setFa20nv(Integer fa20nv) { this.fa20nv = fa20nv; }
	public String getFa20obs() { return fa20obs; }
	public void setFa20obs(String fa20obs) { this.fa20obs = fa20obs; }
	public String getFa20tam() { return fa20tam; }
	public void setFa20tam(String fa20tam) { this.fa20tam = fa20tam; }
}
