// Stand-in for the core library's record Ab7611 (table Ab7611).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab7611 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab7611id;
	private Ab50 ab50;
	private Set<Ab76111> ab76111s = new LinkedHashSet<>();
	private Integer ab7611formula;
	private Integer ab7611formulafci;
	private Decimal ab7611multiplicador;
	private Decimal ab7611perda;
	private String ab7611procedim;
	private Decimal ab7611qt;
	private Integer ab7611qtfixa;
	private Integer ab7611seq;

	public Long getAb7611id() { return ab7611id; }
	public void setAb7611id(Long ab7611id) { this.ab7611id = ab7611id; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Set<Ab76111> getAb76111s() { return ab76111s; }
	public void setAb76111s(Set<Ab76111> ab76111s) { this.ab76111s = ab76111s; }
	public void addToAb76111s(Ab76111 ab76111) { ab76111s.add(ab76111); }
	public Integer getAb7611formula() { return ab7611formula; }
	public void setAb7611formula(Integer ab7611formula) { this.ab7611formula = ab7611formula; }
	public Integer getAb7611formulafci() { return ab7611formulafci; }
	public void setAb7611formulafci(Integer ab7611formulafci) { this.ab7611formulafci = ab7611formulafci; }
	public Decimal getAb7611multiplicador() { return ab7611multiplicador; }
	public void setAb7611multiplicador(Decimal ab7611multiplicador) { this.ab7611multiplicador = ab7611multiplicador; }
	public Decimal getAb7611perda() { return ab7611perda; }
	public void setAb7611perda(Decimal ab7611perda) { this.ab7611perda = ab7611perda; }
	public String getAb7611procedim() { return ab7611procedim; }
	public void setAb7611procedim(String ab7611procedim) { this.ab7611procedim = ab7611procedim; }
	public Decimal getAb7611qt() { return ab7611qt; }
	public void setAb7611qt(Decimal ab7611qt) { this.ab7611qt = ab7611qt; }
	public Integer getAb7611qtfixa() { return ab7611qtfixa; }
	public void setAb7611qtfixa(Integer ab7611qtfixa) { this.ab7611qtfixa = ab7611qtfixa; }
	public Integer getAb7611seq() { return ab7611seq; }
	public void setAb7611seq(Integer ab7611seq) { this.ab7611seq = ab7611seq; }
}
