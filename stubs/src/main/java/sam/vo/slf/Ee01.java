// Stand-in for the core library's record Ee01 (table Ee01).
package sam.vo.slf;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa60;
import sam.vo.cas.Aa65;

public class Ee01 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ee01id;
	private Aa60 ee01uf;
	private Aa65 aa65;
	private Set<Ee011> ee011s = new LinkedHashSet<>();
	private Integer ee01ano;
	private Integer ee01apuracao;
	private Decimal ee01credant;
	private Decimal ee01credimp;
	private Decimal ee01debimp;
	private Decimal ee01deducoes;
	private String ee01du;
	private Decimal ee01estcred;
	private Decimal ee01estdeb;
	private Date ee01gidata;
	private String ee01gilocal;
	private String ee01grarrecad;
	private Date ee01grdata;
	private String ee01grnum;
	private Integer ee01mes;
	private Integer ee01nv;
	private String ee01obs;
	private Decimal ee01outroscred;
	private Decimal ee01outrosdeb;
	private Integer ee01tipo;

	public Long getEe01id() { return ee01id; }
	public void setEe01id(Long ee01id) { this.ee01id = ee01id; }
	public Aa60 getAa60() { return ee01uf; }
	public void setAa60(Aa60 aa60) { this.ee01uf = aa60; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ee011> getEe011s() { return ee011s; }
	public void setEe011s(Set<Ee011> ee011s) { this.ee011s = ee011s; }
	public void addToEe011s(Ee011 ee011) { ee011s.add(ee011); }
	public Integer getEe01ano() { return ee01ano; }
	public void setEe01ano(Integer ee01ano) { this.ee01ano = ee01ano; }
	public Integer getEe01apuracao() { return ee01apuracao; }
	public void setEe01apuracao(Integer ee01apuracao) { this.ee01apuracao = ee01apuracao; }
	public Decimal getEe01credant() { return ee01credant; }
	public void setEe01credant(Decimal ee01credant) { this.ee01credant = ee01credant; }
	public Decimal getEe01credimp() { return ee01credimp; }
	public void setEe01credimp(Decimal ee01credimp) { this.ee01credimp = ee01credimp; }
	public Decimal getEe01debimp() { return ee01debimp; }
	public void setEe01debimp(Decimal ee01debimp) { this.ee01debimp = ee01debimp; }
	public Decimal getEe01deducoes() { return ee01deducoes; }
	public void setEe01deducoes(Decimal ee01deducoes) { this.ee01deducoes = ee01deducoes; }
	public String getEe01du() { return ee01du; }
	public void setEe01du(String ee01du) { this.ee01du = ee01du; }
	public Decimal getEe01estcred() { return ee01estcred; }
	public void setEe01estcred(Decimal ee01estcred) { this.ee01estcred = ee01estcred; }
	public Decimal getEe01estdeb() { return ee01estdeb; }
	public void setEe01estdeb(Decimal ee01estdeb) { this.ee01estdeb = ee01estdeb; }
	public Date getEe01gidata() { return ee01gidata; }
	public void setEe01gidata(Date ee01gidata) { this.ee01gidata = ee01gidata; }
	public String getEe01gilocal() { return ee01gilocal; }
	public void setEe01gilocal(String ee01gilocal) { this.ee01gilocal = ee01gilocal; }
	public String getEe01grarrecad() { return ee01grarrecad; }
	public void setEe01grarrecad(String ee01grarrecad) { this.ee01grarrecad = ee01grarrecad; }
	public Date getEe01grdata() { return ee01grdata; }
	public void setEe01grdata(Date ee01grdata) { this.ee01grdata = ee01grdata; }
	public String getEe01grnum() { return ee01grnum; }
	public void setEe01grnum(String ee01grnum) { this.ee01grnum = ee01grnum; }
	public Integer getEe01mes() { return ee01mes; }
	public void setEe01mes(Integer ee01mes) { this.ee01mes = ee01mes; }
	public Integer getEe01nv() { return ee01nv; }
	public void setEe01nv(Integer ee01nv) { this.ee01nv = ee01nv; }
	public String getEe01obs() { return ee01obs; }
	public void setEe01obs(String ee01obs) { this.ee01obs = ee01obs; }
	public Decimal getEe01outroscred() { return ee01outroscred; }
	public void setEe01outroscred(Decimal ee01outroscred) { this.ee01outroscred = ee01outroscred; }
	public Decimal getEe01outrosdeb() { return ee01outrosdeb; }
	public void setEe01outrosdeb(Decimal ee01outrosdeb) { this.ee01outrosdeb = ee01outrosdeb; }
	public Integer getEe01tipo() { return ee01tipo; }
	public void setEe01tipo(Integer ee01tipo) { this.ee01tipo = ee01tipo; }
}
