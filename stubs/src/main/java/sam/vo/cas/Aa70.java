// Stand-in for the core library's record Aa70 (table Aa70).
package sam.vo.cas;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;

public class Aa70 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa70id;
	private Set<Aa701> aa701s = new LinkedHashSet<>();
	private String aa70codigo;
	private Date aa70di;
	private String aa70du;
	private String aa70nome;
	private Integer aa70nv;

	public Long getAa70id() { return aa70id; }
	public void setAa70id(Long aa70id) { this.aa70id = aa70id; }
	public Set<Aa701> getAa701s() { return aa701s; }
	public void setAa701s(Set<Aa701> aa701s) { this.aa701s = aa701s; }
	public void addToAa701s(Aa701 aa701) { aa701s.add(aa701); }
	public String getAa70codigo() { return aa70codigo; }
	public void setAa70codigo(String aa70codigo) { this.aa70codigo = aa70codigo; }
	public Date getAa70di() { return aa70di; }
	public void setAa70di(Date aa70di) { this.aa70di = aa70di; }
	public String getAa70du() { return aa70du; }
	public void setAa70du(String aa70du) { this.aa70du = aa70du; }
	public String getAa70nome() { return aa70nome; }
	public void setAa70nome(String aa70nome) { this.aa70nome = aa70nome; }
	public Integer getAa70nv() { return aa70nv; }
	public void setAa70nv(Integer aa70nv) { this.aa70nv = aa70nv; }
}
