// Stand-in for the core library's record Aa651 (table Aa651).
package sam.vo.cas;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;

public class Aa651 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa651id;
	private Aa60 aa60;
	private Aa64 aa64;
	private Aa65 aa65;
	private Aa65 aa651consolidadora;
	private Set<Aa651> aa651s = new LinkedHashSet<>();
	private Set<Aa652> aa652s = new LinkedHashSet<>();
	private Set<Aa653> aa653s = new LinkedHashSet<>();

	public Long getAa651id() { return aa651id; }
	public void setAa651id(Long aa651id) { this.aa651id = aa651id; }
	public Aa60 getAa60() { return aa60; }
	public void setAa60(Aa60 aa60) { this.aa60 = aa60; }
	public Aa64 getAa64() { return aa64; }
	public void setAa64(Aa64 aa64) { this.aa64 = aa64; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Aa65 getAa65ByAa651consolidadora() { return aa651consolidadora; }
	public void setAa65ByAa651consolidadora(Aa65 aa651consolidadora) { this.aa651consolidadora = aa651consolidadora; }
	public Set<Aa651> getAa651s() { return aa651s; }
	public void setAa651s(Set<Aa651> aa651s) { this.aa651s = aa651s; }
	public Set<Aa652> getAa652s() { return aa652s; }
	public void setAa652s(Set<Aa652> aa652s) { this.aa652s = aa652s; }
	public Set<Aa653> getAa653s() { return aa653s; }
	public void setAa653s(Set<Aa653> aa653s) { this.aa653s = aa653s; }
}
