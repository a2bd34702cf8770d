// Stand-in for the core library's record Ab06 (table Ab06).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab06 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab06id;
	private Aa65 aa65;
	private Set<Ab061> ab061s = new LinkedHashSet<>();
	private String ab06du;
	private Integer ab06layout;
	private Integer ab06nv;

	public Long getAb06id() { return ab06id; }
	public void setAb06id(Long ab06id) { this.ab06id = ab06id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ab061> getAb061s() { return ab061s; }
	public void setAb061s(Set<Ab061> ab061s) { this.ab061s = ab061s; }
	public void addToAb061s(Ab061 ab061) { ab061s.add(ab061); }
	public String getAb06du() { return ab06du; }
	public void setAb06du(String ab06du) { this.ab06du = ab06du; }
	public Integer getAb06layout() { return ab06layout; }
	public void setAb06layout(Integer ab06layout) { this.ab06layout = ab06layout; }
	public Integer getAb06nv() { return ab06nv; }
	public void setAb06nv(Integer ab06nv) { this.ab06nv = ab06nv; }
}
