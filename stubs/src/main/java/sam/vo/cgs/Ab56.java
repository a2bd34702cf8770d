// Stand-in for the core library's record Ab56 (table Ab56).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab56 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab56id;
	private Aa65 aa65;
	private Set<Ab561> ab561s = new LinkedHashSet<>();
	private Set<Ab562> ab562s = new LinkedHashSet<>();
	private Set<Ab563> ab563s = new LinkedHashSet<>();
	private Set<Ab564> ab564s = new LinkedHashSet<>();
	private Set<Ab565> ab565s = new LinkedHashSet<>();
	private Set<Ab566> ab566s = new LinkedHashSet<>();
	private Ab80 ab56ent;
	private Integer ab56obteritem;

	public Long getAb56id() { return ab56id; }
	public void setAb56id(Long ab56id) { this.ab56id = ab56id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ab561> getAb561s() { return ab561s; }
	public void setAb561s(Set<Ab561> ab561s) { this.ab561s = ab561s; }
	public void addToAb561s(Ab561 ab561) { ab561s.add(ab561); }
	public Set<Ab562> getAb562s() { return ab562s; }
	public void setAb562s(Set<Ab562> ab562s) { this.ab562s = ab562s; }
	public void addToAb562s(Ab562 ab562) { ab562s.add(ab562); }
	public Set<Ab563> getAb563s() { return ab563s; }
	public void setAb563s(Set<Ab563> ab563s) { this.ab563s = ab563s; }
	public void addToAb563s(Ab563 ab563) { ab563s.add(ab563); }
	public Set<Ab564> getAb564s() { return ab564s; }
	public void setAb564s(Set<Ab564> ab564s) { this.ab564s = ab564s; }
	public void addToAb564s(Ab564 ab564) { ab564s.add(ab564); }
	public Set<Ab565> getAb565s() { return ab565s; }
	public void setAb565s(Set<Ab565> ab565s) { this.ab565s = ab565s; }
	public void addToAb565s(Ab565 ab565) { ab565s.add(ab565); }
	public Set<Ab566> getAb566s() { return ab566s; }
	public void setAb566s(Set<Ab566> ab566s) { this.ab566s = ab566s; }
	public void addToAb566s(Ab566 ab566) { ab566s.add(ab566); }
	public Ab80 getAb80() { return ab56ent; }
	public void setAb80(Ab80 ab56ent) { this.ab56ent = ab56ent; }
	public Integer getAb56obteritem() { return ab56obteritem; }
	public void setAb56obteritem(Integer ab56obteritem) { this.ab56obteritem = ab56obteritem; }
}
