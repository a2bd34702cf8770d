// Stand-in for the core library's record Ab38 (table Ab38).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab38 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab38id;
	private Aa65 aa65;
	private Set<Ab381> ab381s = new LinkedHashSet<>();
	private String ab38codigo;
	private String ab38descr;
	private String ab38du;
	private Ab80 ab38ent;
	private Integer ab38gerartes;
	private Integer ab38nv;
	private String ab38obs;
	private Ab15 ab38tipo;

	public Long getAb38id() { return ab38id; }
	public void setAb38id(Long ab38id) { this.ab38id = ab38id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ab381> getAb381s() { return ab381s; }
	public void setAb381s(Set<Ab381> ab381s) { this.ab381s = ab381s; }
	public void addToAb381s(Ab381 ab381) { ab381s.add(ab381); }
	public String getAb38codigo() { return ab38codigo; }
	public void setAb38codigo(String ab38codigo) { this.ab38codigo = ab38codigo; }
	public String getAb38descr() { return ab38descr; }
	public void setAb38descr(String ab38descr) { this.ab38descr = ab38descr; }
	public String getAb38du() { return ab38du; }
	public void setAb38du(String ab38du) { this.ab38du = ab38du; }
	public Ab80 getAb80() { return ab38ent; }
	public void setAb80(Ab80 ab38ent) { this.ab38ent = ab38ent; }
	public Integer getAb38gerartes() { return ab38gerartes; }
	public void setAb38gerartes(Integer ab38gerartes) { this.ab38gerartes = ab38gerartes; }
	public Integer getAb38nv() { return ab38nv; }
	public void setAb38nv(Integer ab38nv) { this.ab38nv = ab38nv; }
	public String getAb38obs() { return ab38obs; }
	public void setAb38obs(String ab38obs) { this.ab38obs = ab38obs; }
	public Ab15 getAb15() { return ab38tipo; }
	public void setAb15(Ab15 ab38tipo) { this.ab38tipo = ab38tipo; }
}
