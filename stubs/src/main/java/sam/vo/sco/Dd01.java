// Stand-in for the core library's record Dd01 (table Dd01).
package sam.vo.sco;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;

public class Dd01 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long dd01id;
	private Aa30 aa30;
	private Aa65 aa65;
	private Set<Dd011> dd011s = new LinkedHashSet<>();
	private Set<Dd012> dd012s = new LinkedHashSet<>();
	private Integer dd01aprov;
	private Ab20 dd01cc;
	private Date dd01dtf;
	private Date dd01dti;
	private String dd01du;
	private Integer dd01nv;
	private Decimal dd01valor;

	public Long getDd01id() { return dd01id; }
	public void setDd01id(Long dd01id) { this.dd01id = dd01id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Dd011> getDd011s() { return dd011s; }
	public void setDd011s(Set<Dd011> dd011s) { this.dd011s = dd011s; }
	public void addToDd011s(Dd011 dd011) { dd011s.add(dd011); }
	public Integer getDd01aprov() { return dd01aprov; }
	public void setDd01aprov(Integer dd01aprov) { this.dd01aprov = dd01aprov; }
	public Ab20 getAb20() { return dd01cc; }
	public void setAb20(Ab20 dd01cc) { this.dd01cc = dd01cc; }
	public Date getDd01dtf() { return dd01dtf; }
	public void setDd01dtf(Date dd01dtf) { this.dd01dtf = dd01dtf; }
	public Date getDd01dti() { return dd01dti; }
	public void setDd01dti(Date dd01dti) { this.dd01dti = dd01dti; }
	public String getDd01du() { return dd01du; }
	public void setDd01du(String dd01du) { this.dd01du = dd01du; }
	public Integer getDd01nv() { return dd01nv; }
	public void setDd01nv(Integer dd01nv) { this.dd01nv = dd01nv; }
	public Decimal getDd01valor() { return dd01valor; }
	public void setDd01valor(Decimal dd01valor) { this.dd01valor = dd01valor; }
	public Set<Dd012> getDd012s() { return dd012s; }
	public void setDd012s(Set<Dd012> dd012s) { this.dd012s = dd012s; }
	public void addToDd012s(Dd012 dd012) { dd012s.add(dd012); }
}
