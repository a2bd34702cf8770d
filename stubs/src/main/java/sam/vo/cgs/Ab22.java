// Stand-in for the core library's record Ab22 (table Ab22).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab22 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab22id;
	private Aa65 aa65;
	private Set<Ab221> ab221s = new LinkedHashSet<>();
	private String ab22codigo;
	private String ab22descr;
	private String ab22du;
	private Integer ab22nv;

	public Long getAb22id() { return ab22id; }
	public void setAb22id(Long ab22id) { this.ab22id = ab22id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ab221> getAb221s() { return ab221s; }
	public void setAb221s(Set<Ab221> ab221s) { this.ab221s = ab221s; }
	public void addToAb221s(Ab221 ab221) { ab221s.add(ab221); }
	public String getAb22codigo() { return ab22codigo; }
	public void setAb22codigo(String ab22codigo) { this.ab22codigo = ab22codigo; }
	public String getAb22descr() { return ab22descr; }
	public void setAb22descr(String ab22descr) { this.ab22descr = ab22descr; }
	public String getAb22du() { return ab22du; }
	public void setAb22du(String ab22du) { this.ab22du = ab22du; }
	public Integer getAb22nv() { return ab22nv; }
	public void setAb22nv(Integer ab22nv) { this.ab22nv = ab22nv; }
}
