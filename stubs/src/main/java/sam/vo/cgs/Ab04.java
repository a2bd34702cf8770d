// Stand-in for the core library's record Ab04 (table Ab04).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa65;

public class Ab04 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab04id;
	private Aa30 aa30;
	private Aa65 aa65;
	private Ab04 ab04;
	private Set<Ab041> ab041s = new LinkedHashSet<>();
	private String ab04textocomp;
	private String ab04textodesenv;
	private Integer ab04tipo;

	public Long getAb04id() { return ab04id; }
	public void setAb04id(Long ab04id) { this.ab04id = ab04id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab04 getAb04() { return ab04; }
	public void setAb04(Ab04 ab04) { this.ab04 = ab04; }
	public Set<Ab041> getAb041s() { return ab041s; }
	public void setAb041s(Set<Ab041> ab041s) { this.ab041s = ab041s; }
	public void addToAb041s(Ab041 ab041) { ab041s.add(ab041); }
	public String getAb04textocomp() { return ab04textocomp; }
	public void setAb04textocomp(String ab04textocomp) { this.ab04textocomp = ab04textocomp; }
	public String getAb04textodesenv() { return ab04textodesenv; }
	public void setAb04textodesenv(String ab04textodesenv) { this.ab04textodesenv = ab04textodesenv; }
	public Integer getAb04tipo() { return ab04tipo; }
	public void setAb04tipo(Integer ab04tipo) { this.ab04tipo = ab04tipo; }
}
