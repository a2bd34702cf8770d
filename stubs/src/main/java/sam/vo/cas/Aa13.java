// Stand-in for the core library's record Aa13 (table Aa13).
package sam.vo.cas;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Aa13 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa13id;
	private Aa13 aa13;
	private Set<Aa131> aa131s = new LinkedHashSet<>();
	private String aa13coninit;
	private String aa13descr;
	private Integer aa13legenda;
	private String aa13nome;
	private String aa13obs;
	private Integer aa13ordem;
	private Integer aa13req;
	// the owning table (Aa12.aa13s), as the client's SQL joins it: no accessor, the mapping fills it
	private Aa12 aa13tabela;
	private Decimal aa13tamanho;
	private String aa13tipo;
	private Aa24 aa24;

	public Long getAa13id() { return aa13id; }
	public void setAa13id(Long aa13id) { this.aa13id = aa13id; }
	public Aa13 getAa13() { return aa13; }
	public void setAa13(Aa13 aa13) { this.aa13 = aa13; }
	public Set<Aa131> getAa131s() { return aa131s; }
	public void setAa131s(Set<Aa131> aa131s) { this.aa131s = aa131s; }
	public void addToAa131s(Aa131 aa131) { aa131s.add(aa131); }
	public String getAa13coninit() { return aa13coninit; }
	public void setAa13coninit(String aa13coninit) { this.aa13coninit = aa13coninit; }
	public String getAa13descr() { return aa13descr; }
	public void setAa13descr(String aa13descr) { this.aa13descr = aa13descr; }
	public Integer getAa13legenda() { return aa13legenda; }
	public void setAa13legenda(Integer aa13legenda) { this.aa13legenda = aa13legenda; }
	public String getAa13nome() { return aa13nome; }
	public void setAa13nome(String aa13nome) { this.aa13nome = aa13nome; }
	public String getAa13obs() { return aa13obs; }
	public void setAa13obs(String aa13obs) { this.aa13obs = aa13obs; }
	public Integer getAa13ordem() { return aa13ordem; }
	public void setAa13ordem(Integer aa13ordem) { this.aa13ordem = aa13ordem; }
	public Integer getAa13req() { return aa13req; }
	public void setAa13req(Integer aa13req) { this.aa13req = aa13req; }
	public Decimal getAa13tamanho() { return aa13tamanho; }
	public void setAa13tamanho(Decimal aa13tamanho) { this.aa13tamanho = aa13tamanho; }
	public String getAa13tipo() { return aa13tipo; }
	public void setAa13tipo(String aa13tipo) { this.aa13tipo = aa13tipo; }
	public Aa24 getAa24() { return aa24; }
	public void setAa24(Aa24 aa24) { this.aa24 = aa24; }

	/** The related field of a foreign-key field (column aa13fk, which the field lookup of SamDic04 joins on). */
	private Aa13 aa13fk;

	public Aa13 getAa13fk() { return aa13fk; }
	public void setAa13fk(Aa13 aa13fk) { this.aa13fk = aa13fk; }
}
