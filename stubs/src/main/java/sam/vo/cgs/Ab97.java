// Stand-in for the core library's record Ab97 (table Ab97).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab97 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab97id;
	private Aa65 aa65;
	private Set<Ab971> ab971s = new LinkedHashSet<>();
	private Integer ab97bc;
	private String ab97codigo;
	private String ab97du;
	private String ab97nome;
	private Integer ab97nv;
	private Integer ab97tipo;

	public Long getAb97id() { return ab97id; }
	public void setAb97id(Long ab97id) { this.ab97id = ab97id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ab971> getAb971s() { return ab971s; }
	public void setAb971s(Set<Ab971> ab971s) { this.ab971s = ab971s; }
	public void addToAb971s(Ab971 ab971) { ab971s.add(ab971); }
	public Integer getAb97bc() { return ab97bc; }
	public void setAb97bc(Integer ab97bc) { this.ab97bc = ab97bc; }
	public String getAb97codigo() { return ab97codigo; }
	public void setAb97codigo(String ab97codigo) { this.ab97codigo = ab97codigo; }
	public String getAb97du() { return ab97du; }
	public void setAb97du(String ab97du) { this.ab97du = ab97du; }
	public String getAb97nome() { return ab97nome; }
	public void setAb97nome(String ab97nome) { this.ab97nome = ab97nome; }
	public Integer getAb97nv() { return ab97nv; }
	public void setAb97nv(Integer ab97nv) { this.ab97nv = ab97nv; }
	public Integer getAb97tipo() { return ab97tipo; }
	public void setAb97tipo(Integer ab97tipo) { this.ab97tipo = ab97tipo; }
}
