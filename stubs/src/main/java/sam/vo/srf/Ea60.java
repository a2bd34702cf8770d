// Stand-in for the core library's record Ea60 (table Ea60).
package sam.vo.srf;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab50;

public class Ea60 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea60id;
	private Aa65 aa65;
	private Set<Ea601> ea601s = new LinkedHashSet<>();
	private String ea60du;
	private Ab50 ea60item;
	private Integer ea60nv;

	public Long getEa60id() { return ea60id; }
	public void setEa60id(Long ea60id) { this.ea60id = ea60id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ea601> getEa601s() { return ea601s; }
	public void setEa601s(Set<Ea601> ea601s) { this.ea601s = ea601s; }
	public void addToEa601s(Ea601 ea601) { ea601s.add(ea601); }
	public String getEa60du() { return ea60du; }
	public void setEa60du(String ea60du) { this.ea60du = ea60du; }
	public Ab50 getAb50() { return ea60item; }
	public void setAb50(Ab50 ea60item) { this.ea60item = ea60item; }
	public Integer getEa60nv() { return ea60nv; }
	public void setEa60nv(Integer ea60nv) { this.ea60nv = ea60nv; }
}
