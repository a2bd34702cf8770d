// Stand-in for the core library's record Fa25 (table Fa25).
package sam.vo.srh;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Fa25 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fa25id;
	private Aa65 aa65;
	private Set<Fa251> fa251s = new LinkedHashSet<>();
	private Integer fa25ch;
	private String fa25clas;
	private String fa25codigo;
	private String fa25descr;
	private String fa25du;
	private String fa25ementa;
	private Integer fa25nv;
	private String fa25obs;
	private Integer fa25tipo;

	public Long getFa25id() { return fa25id; }
	public void setFa25id(Long fa25id) { this.fa25id = fa25id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Fa251> getFa251s() { return fa251s; }
	public void setFa251s(Set<Fa251> fa251s) { this.fa251s = fa251s; }
	public void addToFa251s(Fa251 fa251) { fa251s.add(fa251); }
	public Integer getFa25ch() { return fa25ch; }
	public void setFa25ch(Integer fa25ch) { this.fa25ch = fa25ch; }
	public String getFa25clas() { return fa25clas; }
	public void setFa25clas(String fa25clas) { this.fa25clas = fa25clas; }
	public String getFa25codigo() { return fa25codigo; }
	public void setFa25codigo(String fa25codigo) { this.fa25codigo = fa25codigo; }
	public String getFa25descr() { return fa25descr; }
	public void setFa25descr(String fa25descr) { this.fa25descr = fa25descr; }
	public String getFa25du() { return fa25du; }
	public void setFa25du(String fa25du) { this.fa25du = fa25du; }
	public String getFa25ementa() { return fa25ementa; }
	public void setFa25ementa(String fa25ementa) { this.fa25ementa = fa25ementa; }
	public Integer getFa25nv() { return fa25nv; }
	public void setFa25nv(Integer fa25nv) { this.fa25nv = fa25nv; }
	public String getFa25obs() { return fa25obs; }
	public void setFa25obs(String fa25obs) { this.fa25obs = fa25obs; }
	public Integer getFa25tipo() { return fa25tipo; }
	public void setFa25tipo(Integer fa25tipo) { this.fa25tipo = fa25tipo; }
}
