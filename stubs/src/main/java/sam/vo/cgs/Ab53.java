// Stand-in for the core library's record Ab53 (table Ab53).
package sam.vo.cgs;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab53 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab53id;
	private Aa65 aa65;
	private Set<Ab531> ab531s = new LinkedHashSet<>();
	private Integer ab53agrupar;
	private String ab53codigo;
	private String ab53descr;
	private Date ab53di;
	private String ab53du;
	private Integer ab53nv;

	public Long getAb53id() { return ab53id; }
	public void setAb53id(Long ab53id) { this.ab53id = ab53id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ab531> getAb531s() { return ab531s; }
	public void setAb531s(Set<Ab531> ab531s) { this.ab531s = ab531s; }
	public void addToAb531s(Ab531 ab531) { ab531s.add(ab531); }
	public Integer getAb53agrupar() { return ab53agrupar; }
	public void setAb53agrupar(Integer ab53agrupar) { this.ab53agrupar = ab53agrupar; }
	public String getAb53codigo() { return ab53codigo; }
	public void setAb53codigo(String ab53codigo) { this.ab53codigo = ab53codigo; }
	public String getAb53descr() { return ab53descr; }
	public void setAb53descr(String ab53descr) { this.ab53descr = ab53descr; }
	public Date getAb53di() { return ab53di; }
	public void setAb53di(Date ab53di) { this.ab53di = ab53di; }
	public String getAb53du() { return ab53du; }
	public void setAb53du(String ab53du) { this.ab53du = ab53du; }
	public Integer getAb53nv() { return ab53nv; }
	public void setAb53nv(Integer ab53nv) { this.ab53nv = ab53nv; }
}
