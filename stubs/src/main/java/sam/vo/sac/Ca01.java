// Stand-in for the core library's record Ca01 (table Ca01).
package sam.vo.sac;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ca01 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ca01id;
	private Aa65 aa65;
	private Set<Ca011> ca011s = new LinkedHashSet<>();
	private String ca01codigo;
	private String ca01descr;
	private String ca01du;
	private Integer ca01nv;
	private Integer ca01tipo;

	public Long getCa01id() { return ca01id; }
	public void setCa01id(Long ca01id) { this.ca01id = ca01id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ca011> getCa011s() { return ca011s; }
	public void setCa011s(Set<Ca011> ca011s) { this.ca011s = ca011s; }
	public void addToCa011s(Ca011 ca011) { ca011s.add(ca011); }
	public String getCa01codigo() { return ca01codigo; }
	public void setCa01codigo(String ca01codigo) { this.ca01codigo = ca01codigo; }
	public String getCa01descr() { return ca01descr; }
	public void setCa01descr(String ca01descr) { this.ca01descr = ca01descr; }
	public String getCa01du() { return ca01du; }
	public void setCa01du(String ca01du) { this.ca01du = ca01du; }
	public Integer getCa01nv() { return ca01nv; }
	public void setCa01nv(Integer ca01nv) { this.ca01nv = ca01nv; }
	public Integer getCa01tipo() { return ca01tipo; }
	public void setCa01tipo(Integer ca01tipo) { this.ca01tipo = ca01tipo; }
}
