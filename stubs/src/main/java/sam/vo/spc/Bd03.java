// Stand-in for the core library's record Bd03 (table Bd03).
package sam.vo.spc;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Bd03 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bd03id;
	private Aa65 aa65;
	private Set<Bd031> bd031s = new LinkedHashSet<>();
	private Set<Bd032> bd032s = new LinkedHashSet<>();
	private Integer bd03ano;
	private String bd03du;
	private Integer bd03mes;
	private Integer bd03nv;

	public Long getBd03id() { return bd03id; }
	public void setBd03id(Long bd03id) { this.bd03id = bd03id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Bd031> getBd031s() { return bd031s; }
	public void setBd031s(Set<Bd031> bd031s) { this.bd031s = bd031s; }
	public void addToBd031s(Bd031 bd031) { bd031s.add(bd031); }
	public Set<Bd032> getBd032s() { return bd032s; }
	public void setBd032s(Set<Bd032> bd032s) { this.bd032s = bd032s; }
	public void addToBd032s(Bd032 bd032) { bd032s.add(bd032); }
	public Integer getBd03ano() { return bd03ano; }
	public void setBd03ano(Integer bd03ano) { this.bd03ano = bd03ano; }
	public String getBd03du() { return bd03du; }
	public void setBd03du(String bd03du) { this.bd03du = bd03du; }
	public Integer getBd03mes() { return bd03mes; }
	public void setBd03mes(Integer bd03mes) { this.bd03mes = bd03mes; }
	public Integer getBd03nv() { return bd03nv; }
	public void setBd03nv(Integer bd03nv) { this.bd03nv = bd03nv; }
}
