// Stand-in for the core library's record Ab82 (table Ab82).
package sam.vo.cgs;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab82 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab82id;
	private Aa65 aa65;
	private Set<Ab821> ab821s = new LinkedHashSet<>();
	private String ab82codigo;
	private String ab82descr;
	private Date ab82di;
	private String ab82du;
	private Integer ab82local;
	private String ab82ni;
	private String ab82nome;
	private Integer ab82nv;
	private Integer ab82ti;

	public Long getAb82id() { return ab82id; }
	public void setAb82id(Long ab82id) { this.ab82id = ab82id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ab821> getAb821s() { return ab821s; }
	public void setAb821s(Set<Ab821> ab821s) { this.ab821s = ab821s; }
	public void addToAb821s(Ab821 ab821) { ab821s.add(ab821); }
	public String getAb82codigo() { return ab82codigo; }
	public void setAb82codigo(String ab82codigo) { this.ab82codigo = ab82codigo; }
	public String getAb82descr() { return ab82descr; }
	public void setAb82descr(String ab82descr) { this.ab82descr = ab82descr; }
	public Date getAb82di() { return ab82di; }
	public void setAb82di(Date ab82di) { this.ab82di = ab82di; }
	public String getAb82du() { return ab82du; }
	public void setAb82du(String ab82du) { this.ab82du = ab82du; }
	public Integer getAb82local() { return ab82local; }
	public void setAb82local(Integer ab82local) { this.ab82local = ab82local; }
	public String getAb82ni() { return ab82ni; }
	public void setAb82ni(String ab82ni) { this.ab82ni = ab82ni; }
	public String getAb82nome() { return ab82nome; }
	public void setAb82nome(String ab82nome) { this.ab82nome = ab82nome; }
	public Integer getAb82nv() { return ab82nv; }
	public void setAb82nv(Integer ab82nv) { this.ab82nv = ab82nv; }
	public Integer getAb82ti() { return ab82ti; }
	public void setAb82ti(Integer ab82ti) { this.ab82ti = ab82ti; }
}
