// Stand-in for the core library's record Bd60 (table Bd60): an estimated cost calculation of a month for one phase - fixed cost of the phase and quantity it is spread over.
package sam.vo.spc;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Bd60 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bd60id;
	private Aa65 aa65;
	private Set<Bd601> bd601s = new LinkedHashSet<>();
	private Integer bd60mescalc;
	private Integer bd60anocalc;
	private Integer bd60tipocalc;
	private Integer bd60fase;
	private Decimal bd60qt;
	private Decimal bd60fixo;

	public Long getBd60id() { return bd60id; }
	public void setBd60id(Long bd60id) { this.bd60id = bd60id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Bd601> getBd601s() { return bd601s; }
	public void setBd601s(Set<Bd601> bd601s) { this.bd601s = bd601s; }
	public void addToBd601s(Bd601 bd601) { bd601s.add(bd601); }
	public Integer getBd60mescalc() { return bd60mescalc; }
	public void setBd60mescalc(Integer bd60mescalc) { this.bd60mescalc = bd60mescalc; }
	public Integer getBd60anocalc() { return bd60anocalc; }
	public void setBd60anocalc(Integer bd60anocalc) { this.bd60anocalc = bd60anocalc; }
	public Integer getBd60tipocalc() { return bd60tipocalc; }
	public void setBd60tipocalc(Integer bd60tipocalc) { this.bd60tipocalc = bd60tipocalc; }
	public Integer getBd60fase() { return bd60fase; }
	public void setBd60fase(Integer bd60fase) { this.bd60fase = bd60fase; }
	public Decimal getBd60qt() { return bd60qt; }
	public void setBd60qt(Decimal bd60qt) { this.bd60qt = bd60qt; }
	public Decimal getBd60fixo() { return bd60fixo; }
	public void setBd60fixo(Decimal bd60fixo) { this.bd60fixo = bd60fixo; }
}
