// Stand-in for the core library's record Ea042 (table Ea042).
package sam.vo.srf;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab11;
import sam.vo.cgs.Ab18;

public class Ea042 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea042id;
	private Ab11 ab11;
	private Ab18 ab18;
	private Ea01 ea01;
	private Set<Ea012> ea012s = new LinkedHashSet<>();
	private Ea04 ea04;
	private Set<Ea041> ea041s = new LinkedHashSet<>();
	private Set<Ea042> ea042s = new LinkedHashSet<>();
	private Decimal ea042valor;
	private Set<Ea04> ea04s = new LinkedHashSet<>();

	public Long getEa042id() { return ea042id; }
	public void setEa042id(Long ea042id) { this.ea042id = ea042id; }
	public Ab11 getAb11() { return ab11; }
	public void setAb11(Ab11 ab11) { this.ab11 = ab11; }
	public Ab18 getAb18() { return ab18; }
	public void setAb18(Ab18 ab18) { this.ab18 = ab18; }
	public Ea01 getEa01() { return ea01; }
	public void setEa01(Ea01 ea01) { this.ea01 = ea01; }
	public Set<Ea012> getEa012s() { return ea012s; }
	public void setEa012s(Set<Ea012> ea012s) { this.ea012s = ea012s; }
	public Ea04 getEa04() { return ea04; }
	public void setEa04(Ea04 ea04) { this.ea04 = ea04; }
	public Set<Ea041> getEa041s() { return ea041s; }
	public void setEa041s(Set<Ea041> ea041s) { this.ea041s = ea041s; }
	public Set<Ea042> getEa042s() { return ea042s; }
	public void setEa042s(Set<Ea042> ea042s) { this.ea042s = ea042s; }
	public Decimal getEa042valor() { return ea042valor; }
	public void setEa042valor(Decimal ea042valor) { this.ea042valor = ea042valor; }
	public Set<Ea04> getEa04s() { return ea04s; }
	public void setEa04s(Set<Ea04> ea04s) { this.ea04s = ea04s; }
}
