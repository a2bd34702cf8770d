// Stand-in for the core library's record Ab40 (table Ab40).
package sam.vo.cgs;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab40 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab40id;
	private Aa65 aa65;
	private Set<Ab401> ab401s = new LinkedHashSet<>();
	private Ab41 ab40can;
	private String ab40codigo;
	private Date ab40di;
	private String ab40du;
	private Ab23 ab40hp;
	private String ab40nome;
	private Integer ab40nv;
	private Integer ab40sco;
	private Integer ab40tipo;

	public Long getAb40id() { return ab40id; }
	public void setAb40id(Long ab40id) { this.ab40id = ab40id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ab401> getAb401s() { return ab401s; }
	public void setAb401s(Set<Ab401> ab401s) { this.ab401s = ab401s; }
	public void addToAb401s(Ab401 ab401) { ab401s.add(ab401); }
	public Ab41 getAb41() { return ab40can; }
	public void setAb41(Ab41 ab40can) { this.ab40can = ab40can; }
	public String getAb40codigo() { return ab40codigo; }
	public void setAb40codigo(String ab40codigo) { this.ab40codigo = ab40codigo; }
	public Date getAb40di() { return ab40di; }
	public void setAb40di(Date ab40di) { this.ab40di = ab40di; }
	public String getAb40du() { return ab40du; }
	public void setAb40du(String ab40du) { this.ab40du = ab40du; }
	public Ab23 getAb23() { return ab40hp; }
	public void setAb23(Ab23 ab40hp) { this.ab40hp = ab40hp; }
	public String getAb40nome() { return ab40nome; }
	public void setAb40nome(String ab40nome) { this.ab40nome = ab40nome; }
	public Integer getAb40nv() { return ab40nv; }
	public void setAb40nv(Integer ab40nv) { this.ab40nv = ab40nv; }
	public Integer getAb40sco() { return ab40sco; }
	public void setAb40sco(Integer ab40sco) { this.ab40sco = ab40sco; }
	public Integer getAb40tipo() { return ab40tipo; }
	public void setAb40tipo(Integer ab40tipo) { this.ab40tipo = ab40tipo; }
}
