// Stand-in for the core library's record Fa26 (table Fa26).
package sam.vo.srh;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Fa26 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fa26id;
	private Aa65 aa65;
	private Fa25 fa26curso;
	private Set<Fa261> fa261s = new LinkedHashSet<>();
	private Integer fa26ch;
	private String fa26clas;
	private Date fa26data;
	private String fa26du;
	private String fa26em;
	private String fa26ementa;
	private String fa26instrutor;
	private Integer fa26nv;
	private String fa26obs;

	public Long getFa26id() { return fa26id; }
	public void setFa26id(Long fa26id) { this.fa26id = fa26id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Fa25 getFa25() { return fa26curso; }
	public void setFa25(Fa25 fa26curso) { this.fa26curso = fa26curso; }
	public Set<Fa261> getFa261s() { return fa261s; }
	public void setFa261s(Set<Fa261> fa261s) { this.fa261s = fa261s; }
	public void addToFa261s(Fa261 fa261) { fa261s.add(fa261); }
	public Integer getFa26ch() { return fa26ch; }
	public void setFa26ch(Integer fa26ch) { this.fa26ch = fa26ch; }
	public String getFa26clas() { return fa26clas; }
	public void setFa26clas(String fa26clas) { this.fa26clas = fa26clas; }
	public Date getFa26data() { return fa26data; }
	public void setFa26data(Date fa26data) { this.fa26data = fa26data; }
	public String getFa26du() { return fa26du; }
	public void setFa26du(String fa26du) { this.fa26du = fa26du; }
	public String getFa26em() { return fa26em; }
	public void setFa26em(String fa26em) { this.fa26em = fa26em; }
	public String getFa26ementa() { return fa26ementa; }
	public void setFa26ementa(String fa26ementa) { this.fa26ementa = fa26ementa; }
	public String getFa26instrutor() { return fa26instrutor; }
	public void setFa26instrutor(String fa26instrutor) { this.fa26instrutor = fa26instrutor; }
	public Integer getFa26nv() { return fa26nv; }
	public void setFa26nv(Integer fa26nv) { this.fa26nv = fa26nv; }
	public String getFa26obs() { return fa26obs; }
	public void setFa26obs(String fa26obs) { this.fa26obs = fa26obs; }
}
