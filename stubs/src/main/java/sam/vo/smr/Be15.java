// Stand-in for the core library's record Be15 (table Be15).
package sam.vo.smr;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab83;

public class Be15 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be15id;
	private Aa65 aa65;
	private Set<Be151> be151s = new LinkedHashSet<>();
	private Set<Be152> be152s = new LinkedHashSet<>();
	private String be15du;
	private Integer be15nv;
	private Ab83 be15trab;

	public Long getBe15id() { return be15id; }
	public void setBe15id(Long be15id) { this.be15id = be15id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Be151> getBe151s() { return be151s; }
	public void setBe151s(Set<Be151> be151s) { this.be151s = be151s; }
	public void addToBe151s(Be151 be151) { be151s.add(be151); }
	public Set<Be152> getBe152s() { return be152s; }
	public void setBe152s(Set<Be152> be152s) { this.be152s = be152s; }
	public String getBe15du() { return be15du; }
	public void setBe15du(String be15du) { this.be15du = be15du; }
	public Integer getBe15nv() { return be15nv; }
	public void setBe15nv(Integer be15nv) { this.be15nv = be15nv; }
	public Ab83 getAb83() { return be15trab; }
	public void setAb83(Ab83 be15trab) { this.be15trab = be15trab; }
}
