// Stand-in for the core library's record Bd02 (table Bd02).
package sam.vo.spc;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Bd02 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bd02id;
	private Aa65 aa65;
	private Set<Bd021> bd021s = new LinkedHashSet<>();
	private Set<Bd022> bd022s = new LinkedHashSet<>();
	private Integer bd02ano;
	private Date bd02dtatu;
	private Date bd02dtcalc;
	private Integer bd02mes;

	public Long getBd02id() { return bd02id; }
	public void setBd02id(Long bd02id) { this.bd02id = bd02id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Bd021> getBd021s() { return bd021s; }
	public void setBd021s(Set<Bd021> bd021s) { this.bd021s = bd021s; }
	public void addToBd021s(Bd021 bd021) { bd021s.add(bd021); }
	public Set<Bd022> getBd022s() { return bd022s; }
	public void setBd022s(Set<Bd022> bd022s) { this.bd022s = bd022s; }
	public Integer getBd02ano() { return bd02ano; }
	public void setBd02ano(Integer bd02ano) { this.bd02ano = bd02ano; }
	public Date getBd02dtatu() { return bd02dtatu; }
	public void setBd02dtatu(Date bd02dtatu) { this.bd02dtatu = bd02dtatu; }
	public Date getBd02dtcalc() { return bd02dtcalc; }
	public void setBd02dtcalc(Date bd02dtcalc) { this.bd02dtcalc = bd02dtcalc; }
	public Integer getBd02mes() { return bd02mes; }
	public void setBd02mes(Integer bd02mes) { this.bd02mes = bd02mes; }
}
