// Stand-in for the core library's record Ed30 (table Ed30).
package sam.vo.sgt;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab19;

public class Ed30 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed30id;
	private Aa65 aa65;
	private Set<Ed301> ed301s = new LinkedHashSet<>();
	private Integer ed30ano;
	private Ab19 ed30cstcofins;
	private Ab19 ed30cstcofinsf;
	private Ab19 ed30cstpis;
	private Ab19 ed30cstpisf;
	private String ed30dctf;
	private String ed30du;
	private Integer ed30incidtrib;
	private Integer ed30mes;
	private Integer ed30nv;
	private Decimal ed30pcofins;
	private Decimal ed30ppis;
	private Decimal ed30prbcumul;
	private Decimal ed30prbexp;
	private Decimal ed30prbnaotrib;
	private Decimal ed30prbtrib;
	private Decimal ed30rbcumul;
	private Decimal ed30rbexp;
	private Decimal ed30rbnaotrib;
	private Decimal ed30rbtrib;

	public Long getEd30id() { return ed30id; }
	public void setEd30id(Long ed30id) { this.ed30id = ed30id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ed301> getEd301s() { return ed301s; }
	public void setEd301s(Set<Ed301> ed301s) { this.ed301s = ed301s; }
	public void addToEd301s(Ed301 ed301) { ed301s.add(ed301); }
	public Integer getEd30ano() { return ed30ano; }
	public void setEd30ano(Integer ed30ano) { this.ed30ano = ed30ano; }
	public Ab19 getAb19ByEd30cstcofins() { return ed30cstcofins; }
	public void setAb19ByEd30cstcofins(Ab19 ed30cstcofins) { this.ed30cstcofins = ed30cstcofins; }
	public Ab19 getAb19ByEd30cstcofinsf() { return ed30cstcofinsf; }
	public void setAb19ByEd30cstcofinsf(Ab19 ed30cstcofinsf) { this.ed30cstcofinsf = ed30cstcofinsf; }
	public Ab19 getAb19ByEd30cstpis() { return ed30cstpis; }
	public void setAb19ByEd30cstpis(Ab19 ed30cstpis) { this.ed30cstpis = ed30cstpis; }
	public Ab19 getAb19ByEd30cstpisf() { return ed30cstpisf; }
	public void setAb19ByEd30cstpisf(Ab19 ed30cstpisf) { this.ed30cstpisf = ed30cstpisf; }
	public String getEd30dctf() { return ed30dctf; }
	public void setEd30dctf(String ed30dctf) { this.ed30dctf = ed30dctf; }
	public String getEd30du() { return ed30du; }
	public void setEd30du(String ed30du) { this.ed30du = ed30du; }
	public Integer getEd30incidtrib() { return ed30incidtrib; }
	public void setEd30incidtrib(Integer ed30incidtrib) { this.ed30incidtrib = ed30incidtrib; }
	public Integer getEd30mes() { return ed30mes; }
	public void setEd30mes(Integer ed30mes) { this.ed30mes = ed30mes; }
	public Integer getEd30nv() { return ed30nv; }
	public void setEd30nv(Integer ed30nv) { this.ed30nv = ed30nv; }
	public Decimal getEd30pcofins() { return ed30pcofins; }
	public void setEd30pcofins(Decimal ed30pcofins) { this.ed30pcofins = ed30pcofins; }
	public Decimal getEd30ppis() { return ed30ppis; }
	public void setEd30ppis(Decimal ed30ppis) { this.ed30ppis = ed30ppis; }
	public Decimal getEd30prbcumul() { return ed30prbcumul; }
	public void setEd30prbcumul(Decimal ed30prbcumul) { this.ed30prbcumul = ed30prbcumul; }
	public Decimal getEd30prbexp() { return ed30prbexp; }
	public void setEd30prbexp(Decimal ed30prbexp) { this.ed30prbexp = ed30prbexp; }
	public Decimal getEd30prbnaotrib() { return ed30prbnaotrib; }
	public void setEd30prbnaotrib(Decimal ed30prbnaotrib) { this.ed30prbnaotrib = ed30prbnaotrib; }
	public Decimal getEd30prbtrib() { return ed30prbtrib; }
	public void setEd30prbtrib(Decimal ed30prbtrib) { this.ed30prbtrib = ed30prbtrib; }
	public Decimal getEd30rbcumul() { return ed30rbcumul; }
	public void setEd30rbcumul(Decimal ed30rbcumul) { this.ed30rbcumul = ed30rbcumul; }
	public Decimal getEd30rbexp() { return ed30rbexp; }
	public void setEd30rbexp(Decimal ed30rbexp) { this.ed30rbexp = ed30rbexp; }
	public Decimal getEd30rbnaotrib() { return ed30rbnaotrib; }
	public void setEd30rbnaotrib(Decimal ed30rbnaotrib) { this.ed30rbnaotrib = ed30rbnaotrib; }
	public Decimal getEd30rbtrib() { return ed30rbtrib; }
	public void setEd30rbtrib(Decimal ed30rbtrib) { this.ed30rbtrib = ed30rbtrib; }
}
