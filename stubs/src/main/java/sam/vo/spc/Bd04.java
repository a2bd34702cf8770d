// Stand-in for the core library's record Bd04 (table Bd04).
package sam.vo.spc;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab59;

public class Bd04 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bd04id;
	private Aa65 aa65;
	private Ab59 bd04codmov;
	private Set<Bd041> bd041s = new LinkedHashSet<>();
	private String bd04du;
	private Integer bd04nv;

	public Long getBd04id() { return bd04id; }
	public void setBd04id(Long bd04id) { this.bd04id = bd04id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab59 getAb59() { return bd04codmov; }
	public void setAb59(Ab59 ab59) { this.bd04codmov = ab59; }
	public Set<Bd041> getBd041s() { return bd041s; }
	public void setBd041s(Set<Bd041> bd041s) { this.bd041s = bd041s; }
	public void addToBd041s(Bd041 bd041) { bd041s.add(bd041); }
	public String getBd04du() { return bd04du; }
	public void setBd04du(String bd04du) { this.bd04du = bd04du; }
	public Integer getBd04nv() { return bd04nv; }
	public void setBd04nv(Integer bd04nv) { this.bd04nv = bd04nv; }
}
