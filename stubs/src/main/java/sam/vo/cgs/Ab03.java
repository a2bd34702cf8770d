// Stand-in for the core library's record Ab03 (table Ab03).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab03 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab03id;
	private Aa65 aa65;
	private Set<Ab031> ab031s = new LinkedHashSet<>();
	private String ab03du;
	private Integer ab03ent;
	private Integer ab03item;
	private String ab03nome;
	private Integer ab03nv;
	private Integer ab03trab;

	public Long getAb03id() { return ab03id; }
	public void setAb03id(Long ab03id) { this.ab03id = ab03id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ab031> getAb031s() { return ab031s; }
	public void setAb031s(Set<Ab031> ab031s) { this.ab031s = ab031s; }
	public void addToAb031s(Ab031 ab031) { ab031s.add(ab031); }
	public String getAb03du() { return ab03du; }
	public void setAb03du(String ab03du) { this.ab03du = ab03du; }
	public Integer getAb03ent() { return ab03ent; }
	public void setAb03ent(Integer ab03ent) { this.ab03ent = ab03ent; }
	public Integer getAb03item() { return ab03item; }
	public void setAb03item(Integer ab03item) { this.ab03item = ab03item; }
	public String getAb03nome() { return ab03nome; }
	public void setAb03nome(String ab03nome) { this.ab03nome = ab03nome; }
	public Integer getAb03nv() { return ab03nv; }
	public void setAb03nv(Integer ab03nv) { this.ab03nv = ab03nv; }
	public Integer getAb03trab() { return ab03trab; }
	public void setAb03trab(Integer ab03trab) { this.ab03trab = ab03trab; }
}
