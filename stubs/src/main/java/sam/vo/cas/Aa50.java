// Stand-in for the core library's record Aa50 (table Aa50).
package sam.vo.cas;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab50;

public class Aa50 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa50id;
	private String aa50arqext;
	private String aa50arqfig;
	private Decimal aa50bruto;
	private Integer aa50codenq;
	private String aa50complem;
	private String aa50descr;
	private String aa50du;
	private String aa50espec;
	private Decimal aa50liq;
	private String aa50na;
	private Integer aa50nv;
	private String aa50obs;
	private Set<Ab50> ab50s = new LinkedHashSet<>();

	public Long getAa50id() { return aa50id; }
	public void setAa50id(Long aa50id) { this.aa50id = aa50id; }
	public String getAa50arqext() { return aa50arqext; }
	public void setAa50arqext(String aa50arqext) { this.aa50arqext = aa50arqext; }
	public String getAa50arqfig() { return aa50arqfig; }
	public void setAa50arqfig(String aa50arqfig) { this.aa50arqfig = aa50arqfig; }
	public Decimal getAa50bruto() { return aa50bruto; }
	public void setAa50bruto(Decimal aa50bruto) { this.aa50bruto = aa50bruto; }
	public Integer getAa50codenq() { return aa50codenq; }
	public void setAa50codenq(Integer aa50codenq) { this.aa50codenq = aa50codenq; }
	public String getAa50complem() { return aa50complem; }
	public void setAa50complem(String aa50complem) { this.aa50complem = aa50complem; }
	public String getAa50descr() { return aa50descr; }
	public void setAa50descr(String aa50descr) { this.aa50descr = aa50descr; }
	public String getAa50du() { return aa50du; }
	public void setAa50du(String aa50du) { this.aa50du = aa50du; }
	public String getAa50espec() { return aa50espec; }
	public void setAa50espec(String aa50espec) { this.aa50espec = aa50espec; }
	public Decimal getAa50liq() { return aa50liq; }
	public void setAa50liq(Decimal aa50liq) { this.aa50liq = aa50liq; }
	public String getAa50na() { return aa50na; }
	public void setAa50na(String aa50na) { this.aa50na = aa50na; }
	public Integer getAa50nv() { return aa50nv; }
	public void setAa50nv(Integer aa50nv) { this.aa50nv = aa50nv; }
	public String getAa50obs() { return aa50obs; }
	public void setAa50obs(String aa50obs) { this.aa50obs = aa50obs; }
	public Set<Ab50> getAb50s() { return ab50s; }
	public void setAb50s(Set<Ab50> ab50s) { this.ab50s = ab50s; }
	public void addToAb50s(Ab50 ab50) { ab50s.add(ab50); }
}
