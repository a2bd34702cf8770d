// Stand-in for the core library's record Ea30 (table Ea30).
package sam.vo.srf;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab15;

public class Ea30 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea30id;
	private Aa65 aa65;
	private Ab15 ab15;
	private Set<Ea301> ea301s = new LinkedHashSet<>();
	private Integer ea30coo;
	private Integer ea30coof;
	private Integer ea30cooi;
	private Integer ea30cro;
	private Integer ea30crz;
	private Date ea30data;
	private String ea30du;
	private Integer ea30numequip;
	private Integer ea30nv;
	private String ea30serie;

	public Long getEa30id() { return ea30id; }
	public void setEa30id(Long ea30id) { this.ea30id = ea30id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Set<Ea301> getEa301s() { return ea301s; }
	public void setEa301s(Set<Ea301> ea301s) { this.ea301s = ea301s; }
	public void addToEa301s(Ea301 ea301) { ea301s.add(ea301); }
	public Integer getEa30coo() { return ea30coo; }
	public void setEa30coo(Integer ea30coo) { this.ea30coo = ea30coo; }
	public Integer getEa30coof() { return ea30coof; }
	public void setEa30coof(Integer ea30coof) { this.ea30coof = ea30coof; }
	public Integer getEa30cooi() { return ea30cooi; }
	public void setEa30cooi(Integer ea30cooi) { this.ea30cooi = ea30cooi; }
	public Integer getEa30cro() { return ea30cro; }
	public void setEa30cro(Integer ea30cro) { this.ea30cro = ea30cro; }
	public Integer getEa30crz() { return ea30crz; }
	public void setEa30crz(Integer ea30crz) { this.ea30crz = ea30crz; }
	public Date getEa30data() { return ea30data; }
	public void setEa30data(Date ea30data) { this.ea30data = ea30data; }
	public String getEa30du() { return ea30du; }
	public void setEa30du(String ea30du) { this.ea30du = ea30du; }
	public Integer getEa30numequip() { return ea30numequip; }
	public void setEa30numequip(Integer ea30numequip) { this.ea30numequip = ea30numequip; }
	public Integer getEa30nv() { return ea30nv; }
	public void setEa30nv(Integer ea30nv) { this.ea30nv = ea30nv; }
	public String getEa30serie() { return ea30serie; }
	public void setEa30serie(String ea30serie) { this.ea30serie = ea30serie; }
}
