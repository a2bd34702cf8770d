// Stand-in for the core library's record Ac01 (table Ac01).
package sam.vo.scd;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ac01 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ac01id;
	private Aa65 aa65;
	private Set<Ac011> ac011s = new LinkedHashSet<>();
	private Set<Ac012> ac012s = new LinkedHashSet<>();
	private String ac01filtro;
	private Decimal ac01maxamarelo;
	private Decimal ac01maxverde;
	private Decimal ac01maxvermelho;
	private Decimal ac01minamarelo;
	private Decimal ac01minverde;
	private Decimal ac01minvermelho;
	private String ac01nome;
	private String ac01sql;
	private String ac01du;
	private Integer ac01nv;

	public Long getAc01id() { return ac01id; }
	public void setAc01id(Long ac01id) { this.ac01id = ac01id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ac011> getAc011s() { return ac011s; }
	public void setAc011s(Set<Ac011> ac011s) { this.ac011s = ac011s; }
	public void addToAc011s(Ac011 ac011) { ac011s.add(ac011); }
	public Set<Ac012> getAc012s() { return ac012s; }
	public void setAc012s(Set<Ac012> ac012s) { this.ac012s = ac012s; }
	public void addToAc012s(Ac012 ac012) { ac012s.add(ac012); }
	public String getAc01filtro() { return ac01filtro; }
	public void setAc01filtro(String ac01filtro) { this.ac01filtro = ac01filtro; }
	public Decimal getAc01maxamarelo() { return ac01maxamarelo; }
	public void setAc01maxamarelo(Decimal ac01maxamarelo) { this.ac01maxamarelo = ac01maxamarelo; }
	public Decimal getAc01maxverde() { return ac01maxverde; }
	public void setAc01maxverde(Decimal ac01maxverde) { this.ac01maxverde = ac01maxverde; }
	public Decimal getAc01maxvermelho() { return ac01maxvermelho; }
	public void setAc01maxvermelho(Decimal ac01maxvermelho) { this.ac01maxvermelho = ac01maxvermelho; }
	public Decimal getAc01minamarelo() { return ac01minamarelo; }
	public void setAc01minamarelo(Decimal ac01minamarelo) { this.ac01minamarelo = ac01minamarelo; }
	public Decimal getAc01minverde() { return ac01minverde; }
	public void setAc01minverde(Decimal ac01minverde) { this.ac01minverde = ac01minverde; }
	public Decimal getAc01minvermelho() { return ac01minvermelho; }
	public void setAc01minvermelho(Decimal ac01minvermelho) { this.ac01minvermelho = ac01minvermelho; }
	public String getAc01nome() { return ac01nome; }
	public void setAc01nome(String ac01nome) { this.ac01nome = ac01nome; }
	public String getAc01sql() { return ac01sql; }
	public void setAc01sql(String ac01sql) { this.ac01sql = ac01sql; }
	public String getAc01du() { return ac01du; }
	public void setAc01du(String ac01du) { this.ac01du = ac01du; }
	public Integer getAc01nv() { return ac01nv; }
	public void setAc01nv(Integer ac01nv) { this.ac01nv = ac01nv; }
}
