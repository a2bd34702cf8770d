// Stand-in for the core library's record Ab37 (table Ab37).
package sam.vo.cgs;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa29;
import sam.vo.cas.Aa65;

public class Ab37 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab37id;
	private Aa65 aa65;
	private Set<Ab371> ab371s = new LinkedHashSet<>();
	private String ab37codigo;
	private String ab37descr;
	private Date ab37di;
	private String ab37du;
	private Ab80 ab37ent;
	private Aa29 ab37espec;
	private Integer ab37nv;
	private Ab36 ab37un;
	private Integer ab37unfixa;

	public Long getAb37id() { return ab37id; }
	public void setAb37id(Long ab37id) { this.ab37id = ab37id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ab371> getAb371s() { return ab371s; }
	public void setAb371s(Set<Ab371> ab371s) { this.ab371s = ab371s; }
	public void addToAb371s(Ab371 ab371) { ab371s.add(ab371); }
	public String getAb37codigo() { return ab37codigo; }
	public void setAb37codigo(String ab37codigo) { this.ab37codigo = ab37codigo; }
	public String getAb37descr() { return ab37descr; }
	public void setAb37descr(String ab37descr) { this.ab37descr = ab37descr; }
	public Date getAb37di() { return ab37di; }
	public void setAb37di(Date ab37di) { this.ab37di = ab37di; }
	public String getAb37du() { return ab37du; }
	public void setAb37du(String ab37du) { this.ab37du = ab37du; }
	public Ab80 getAb80() { return ab37ent; }
	public void setAb80(Ab80 ab37ent) { this.ab37ent = ab37ent; }
	public Aa29 getAa29() { return ab37espec; }
	public void setAa29(Aa29 ab37espec) { this.ab37espec = ab37espec; }
	public Integer getAb37nv() { return ab37nv; }
	public void setAb37nv(Integer ab37nv) { this.ab37nv = ab37nv; }
	public Ab36 getAb36() { return ab37un; }
	public void setAb36(Ab36 ab37un) { this.ab37un = ab37un; }
	public Integer getAb37unfixa() { return ab37unfixa; }
	public void setAb37unfixa(Integer ab37unfixa) { this.ab37unfixa = ab37unfixa; }
}
