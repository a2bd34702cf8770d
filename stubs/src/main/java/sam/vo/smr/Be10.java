// Stand-in for the core library's record Be10 (table Be10).
package sam.vo.smr;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab25;

public class Be10 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be10id;
	private Aa65 aa65;
	private Set<Be101> be101s = new LinkedHashSet<>();
	private Ab25 be10bem;
	private String be10du;
	private Integer be10nv;

	public Long getBe10id() { return be10id; }
	public void setBe10id(Long be10id) { this.be10id = be10id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Be101> getBe101s() { return be101s; }
	public void setBe101s(Set<Be101> be101s) { this.be101s = be101s; }
	public void addToBe101s(Be101 be101) { be101s.add(be101); }
	public Ab25 getAb25() { return be10bem; }
	public void setAb25(Ab25 be10bem) { this.be10bem = be10bem; }
	public String getBe10du() { return be10du; }
	public void setBe10du(String be10du) { this.be10du = be10du; }
	public Integer getBe10nv() { return be10nv; }
	public void setBe10nv(Integer be10nv) { this.be10nv = be10nv; }
}
