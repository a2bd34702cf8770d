// Stand-in for the core library's record Ab84 (table Ab84).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab84 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab84id;
	private Aa65 aa65;
	private Set<Ab841> ab841s = new LinkedHashSet<>();
	private String ab84codigo;
	private String ab84comentario;
	private String ab84du;
	private Integer ab84nv;

	public Long getAb84id() { return ab84id; }
	public void setAb84id(Long ab84id) { this.ab84id = ab84id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ab841> getAb841s() { return ab841s; }
	public void setAb841s(Set<Ab841> ab841s) { this.ab841s = ab841s; }
	public void addToAb841s(Ab841 ab841) { ab841s.add(ab841); }
	public String getAb84codigo() { return ab84codigo; }
	public void setAb84codigo(String ab84codigo) { this.ab84codigo = ab84codigo; }
	public String getAb84comentario() { return ab84comentario; }
	public void setAb84comentario(String ab84comentario) { this.ab84comentario = ab84comentario; }
	public String getAb84du() { return ab84du; }
	public void setAb84du(String ab84du) { this.ab84du = ab84du; }
	public Integer getAb84nv() { return ab84nv; }
	public void setAb84nv(Integer ab84nv) { this.ab84nv = ab84nv; }
}
