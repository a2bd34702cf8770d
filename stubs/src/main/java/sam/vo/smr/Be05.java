// Stand-in for the core library's record Be05 (table Be05).
package sam.vo.smr;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab25;

public class Be05 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be05id;
	private Aa65 aa65;
	private Set<Be051> be051s = new LinkedHashSet<>();
	private Ab25 be05bem;
	private String be05du;
	private Integer be05nv;

	public Long getBe05id() { return be05id; }
	public void setBe05id(Long be05id) { this.be05id = be05id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Be051> getBe051s() { return be051s; }
	public void setBe051s(Set<Be051> be051s) { this.be051s = be051s; }
	public void addToBe051s(Be051 be051) { be051s.add(be051); }
	public Ab25 getAb25() { return be05bem; }
	public void setAb25(Ab25 be05bem) { this.be05bem = be05bem; }
	public String getBe05du() { return be05du; }
	public void setBe05du(String be05du) { this.be05du = be05du; }
	public Integer getBe05nv() { return be05nv; }
	public void setBe05nv(Integer be05nv) { this.be05nv = be05nv; }
}
