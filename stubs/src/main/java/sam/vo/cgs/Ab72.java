// Stand-in for the core library's record Ab72 (table Ab72).
package sam.vo.cgs;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab72 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab72id;
	private Aa65 aa65;
	private Ab70 ab70;
	private Set<Ab721> ab721s = new LinkedHashSet<>();
	private Ab25 ab72bem;
	private Decimal ab72coper;
	private Decimal ab72cpadrao;
	private Date ab72di;
	private Date ab72dtcoper;
	private Date ab72dtcpadrao;
	private String ab72du;
	private Integer ab72nv;

	public Long getAb72id() { return ab72id; }
	public void setAb72id(Long ab72id) { this.ab72id = ab72id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab70 getAb70() { return ab70; }
	public void setAb70(Ab70 ab70) { this.ab70 = ab70; }
	public Set<Ab721> getAb721s() { return ab721s; }
	public void setAb721s(Set<Ab721> ab721s) { this.ab721s = ab721s; }
	public void addToAb721s(Ab721 ab721) { ab721s.add(ab721); }
	public Ab25 getAb25() { return ab72bem; }
	public void setAb25(Ab25 ab72bem) { this.ab72bem = ab72bem; }
	public Decimal getAb72coper() { return ab72coper; }
	public void setAb72coper(Decimal ab72coper) { this.ab72coper = ab72coper; }
	public Decimal getAb72cpadrao() { return ab72cpadrao; }
	public void setAb72cpadrao(Decimal ab72cpadrao) { this.ab72cpadrao = ab72cpadrao; }
	public Date getAb72di() { return ab72di; }
	public void setAb72di(Date ab72di) { this.ab72di = ab72di; }
	public Date getAb72dtcoper() { return ab72dtcoper; }
	public void setAb72dtcoper(Date ab72dtcoper) { this.ab72dtcoper = ab72dtcoper; }
	public Date getAb72dtcpadrao() { return ab72dtcpadrao; }
	public void setAb72dtcpadrao(Date ab72dtcpadrao) { this.ab72dtcpadrao = ab72dtcpadrao; }
	public String getAb72du() { return ab72du; }
	public void setAb72du(String ab72du) { this.ab72du = ab72du; }
	public Integer getAb72nv() { return ab72nv; }
	public void setAb72nv(Integer ab72nv) { this.ab72nv = ab72nv; }
}
