// Stand-in for the core library's record Ab33 (table Ab33).
package sam.vo.cgs;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab33 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab33id;
	private Aa65 aa65;
	private Set<Ab331> ab331s = new LinkedHashSet<>();
	private String ab33codigo;
	private Date ab33di;
	private String ab33du;
	private String ab33nome;
	private Integer ab33nv;

	public Long getAb33id() { return ab33id; }
	public void setAb33id(Long ab33id) { this.ab33id = ab33id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ab331> getAb331s() { return ab331s; }
	public void setAb331s(Set<Ab331> ab331s) { this.ab331s = ab331s; }
	public void addToAb331s(Ab331 ab331) { ab331s.add(ab331); }
	public String getAb33codigo() { return ab33codigo; }
	public void setAb33codigo(String ab33codigo) { this.ab33codigo = ab33codigo; }
	public Date getAb33di() { return ab33di; }
	public void setAb33di(Date ab33di) { this.ab33di = ab33di; }
	public String getAb33du() { return ab33du; }
	public void setAb33du(String ab33du) { this.ab33du = ab33du; }
	public String getAb33nome() { return ab33nome; }
	public void setAb33nome(String ab33nome) { this.ab33nome = ab33nome; }
	public Integer getAb33nv() { return ab33nv; }
	public void setAb33nv(Integer ab33nv) { this.ab33nv = ab33nv; }
}
