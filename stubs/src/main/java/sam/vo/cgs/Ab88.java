// Stand-in for the core library's record Ab88 (table Ab88).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab88 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab88id;
	private Aa65 aa65;
	private Set<Ab881> ab881s = new LinkedHashSet<>();
	private String ab88codigo;
	private Integer ab88desthe;
	private Integer ab88desthf;
	private String ab88du;
	private String ab88nome;
	private Integer ab88nv;
	private Integer ab88tdiv;

	public Long getAb88id() { return ab88id; }
	public void setAb88id(Long ab88id) { this.ab88id = ab88id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ab881> getAb881s() { return ab881s; }
	public void setAb881s(Set<Ab881> ab881s) { this.ab881s = ab881s; }
	public void addToAb881s(Ab881 ab881) { ab881s.add(ab881); }
	public String getAb88codigo() { return ab88codigo; }
	public void setAb88codigo(String ab88codigo) { this.ab88codigo = ab88codigo; }
	public Integer getAb88desthe() { return ab88desthe; }
	public void setAb88desthe(Integer ab88desthe) { this.ab88desthe = ab88desthe; }
	public Integer getAb88desthf() { return ab88desthf; }
	public void setAb88desthf(Integer ab88desthf) { this.ab88desthf = ab88desthf; }
	public String getAb88du() { return ab88du; }
	public void setAb88du(String ab88du) { this.ab88du = ab88du; }
	public String getAb88nome() { return ab88nome; }
	public void setAb88nome(String ab88nome) { this.ab88nome = ab88nome; }
	public Integer getAb88nv() { return ab88nv; }
	public void setAb88nv(Integer ab88nv) { this.ab88nv = ab88nv; }
	public Integer getAb88tdiv() { return ab88tdiv; }
	public void setAb88tdiv(Integer ab88tdiv) { this.ab88tdiv = ab88tdiv; }
}
