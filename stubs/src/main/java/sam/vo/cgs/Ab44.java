// Stand-in for the core library's record Ab44 (table Ab44).
package sam.vo.cgs;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab44 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab44id;
	private Aa65 aa65;
	private Set<Ab441> ab441s = new LinkedHashSet<>();
	private String ab44codigo;
	private Date ab44di;
	private String ab44du;
	private String ab44nome;
	private Integer ab44nv;

	public Long getAb44id() { return ab44id; }
	public void setAb44id(Long ab44id) { this.ab44id = ab44id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ab441> getAb441s() { return ab441s; }
	public void setAb441s(Set<Ab441> ab441s) { this.ab441s = ab441s; }
	public void addToAb441s(Ab441 ab441) { ab441s.add(ab441); }
	public String getAb44codigo() { return ab44codigo; }
	public void setAb44codigo(String ab44codigo) { this.ab44codigo = ab44codigo; }
	public Date getAb44di() { return ab44di; }
	public void setAb44di(Date ab44di) { this.ab44di = ab44di; }
	public String getAb44du() { return ab44du; }
	public void setAb44du(String ab44du) { this.ab44du = ab44du; }
	public String getAb44nome() { return ab44nome; }
	public void setAb44nome(String ab44nome) { this.ab44nome = ab44nome; }
	public Integer getAb44nv() { return ab44nv; }
	public void setAb44nv(Integer ab44nv) { this.ab44nv = ab44nv; }
}
