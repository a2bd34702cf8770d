// Stand-in for the core library's record Ab801 (table Ab801).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa64;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa80;
import sam.vo.cas.Aa85;

public class Ab801 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab801id;
	private Aa601 aa601;
	private Aa62 aa62;
	private Aa64 aa64;
	private Aa65 aa65;
	private Aa80 aa80;
	private Aa85 aa85;
	private Ab19 ab19;
	private Ab21 ab21;
	private Ab33 ab33;
	private Ab45 ab45;
	private Ab80 ab80;
	private Integer ab801campovlr;
	private Ab19 ab801cl;
	private Ab19 ab801cr;
	private Set<Ab801> ab801s = new LinkedHashSet<>();
	private Set<Ab802> ab802s = new LinkedHashSet<>();
	private Set<Ab803> ab803s = new LinkedHashSet<>();
	private Set<Ab804> ab804s = new LinkedHashSet<>();
	private Set<Ab805> ab805s = new LinkedHashSet<>();
	private Set<Ab806> ab806s = new LinkedHashSet<>();

	public Long getAb801id() { return ab801id; }
	public void setAb801id(Long ab801id) { this.ab801id = ab801id; }
	public Aa601 getAa601() { return aa601; }
	public void setAa601(Aa601 aa601) { this.aa601 = aa601; }
	public Aa62 getAa62() { return aa62; }
	public void setAa62(Aa62 aa62) { this.aa62 = aa62; }
	public Aa64 getAa64() { return aa64; }
	public void setAa64(Aa64 aa64) { this.aa64 = aa64; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Aa80 getAa80() { return aa80; }
	public void setAa80(Aa80 aa80) { this.aa80 = aa80; }
	public Aa85 getAa85() { return aa85; }
	public void setAa85(Aa85 aa85) { this.aa85 = aa85; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Ab21 getAb21() { return ab21; }
	public void setAb21(Ab21 ab21) { this.ab21 = ab21; }
	public Ab33 getAb33() { return ab33; }
	public void setAb33(Ab33 ab33) { this.ab33 = ab33; }
	public Ab45 getAb45() { return ab45; }
	public void setAb45(Ab45 ab45) { this.ab45 = ab45; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Integer getAb801campovlr() { return ab801campovlr; }
	public void setAb801campovlr(Integer ab801campovlr) { this.ab801campovlr = ab801campovlr; }
	public Ab19 getAb19ByAb801cl() { return ab801cl; }
	public void setAb19ByAb801cl(Ab19 ab801cl) { this.ab801cl = ab801cl; }
	public Ab19 getAb19ByAb801cr() { return ab801cr; }
	public void setAb19ByAb801cr(Ab19 ab801cr) { this.ab801cr = ab801cr; }
	public Set<Ab801> getAb801s() { return ab801s; }
	public void setAb801s(Set<Ab801> ab801s) { this.ab801s = ab801s; }
	public Set<Ab802> getAb802s() { return ab802s; }
	public void setAb802s(Set<Ab802> ab802s) { this.ab802s = ab802s; }
	public Set<Ab803> getAb803s() { return ab803s; }
	public void setAb803s(Set<Ab803> ab803s) { this.ab803s = ab803s; }
	public Set<Ab804> getAb804s() { return ab804s; }
	public void setAb804s(Set<Ab804> ab804s) { this.ab804s = ab804s; }
	public Set<Ab805> getAb805s() { return ab805s; }
	public void setAb805s(Set<Ab805> ab805s) { this.ab805s = ab805s; }
	public Set<Ab806> getAb806s() { return ab806s; }
	public void setAb806s(Set<Ab806> ab806s) { this.ab806s = ab806s; }
}
