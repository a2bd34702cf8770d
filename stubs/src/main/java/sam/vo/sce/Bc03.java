// Stand-in for the core library's record Bc03 (table Bc03).
package sam.vo.sce;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;

public class Bc03 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bc03id;
	private Aa65 aa65;
	private Ab19 ab19;
	private Ab50 ab50;
	private Ab54 ab54;
	private Set<Bc031> bc031s = new LinkedHashSet<>();
	private Set<Bc032> bc032s = new LinkedHashSet<>();
	private String bc03lote;
	private Integer bc03num;
	private Decimal bc03qtdant;
	private Decimal bc03qtdatu;
	private String bc03serie;

	public Long getBc03id() { return bc03id; }
	public void setBc03id(Long bc03id) { this.bc03id = bc03id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Ab54 getAb54() { return ab54; }
	public void setAb54(Ab54 ab54) { this.ab54 = ab54; }
	public Set<Bc031> getBc031s() { return bc031s; }
	public void setBc031s(Set<Bc031> bc031s) { this.bc031s = bc031s; }
	public void addToBc031s(Bc031 bc031) { bc031s.add(bc031); }
	public Set<Bc032> getBc032s() { return bc032s; }
	public void setBc032s(Set<Bc032> bc032s) { this.bc032s = bc032s; }
	public void addToBc032s(Bc032 bc032) { bc032s.add(bc032); }
	public String getBc03lote() { return bc03lote; }
	public void setBc03lote(String bc03lote) { this.bc03lote = bc03lote; }
	public Integer getBc03num() { return bc03num; }
	public void setBc03num(Integer bc03num) { this.bc03num = bc03num; }
	public Decimal getBc03qtdant() { return bc03qtdant; }
	public void setBc03qtdant(Decimal bc03qtdant) { this.bc03qtdant = bc03qtdant; }
	public Decimal getBc03qtdatu() { return bc03qtdatu; }
	public void setBc03qtdatu(Decimal bc03qtdatu) { this.bc03qtdatu = bc03qtdatu; }
	public String getBc03serie() { return bc03serie; }
	public void setBc03serie(String bc03serie) { this.bc03serie = bc03serie; }
}
