// Stand-in for the core library's record Cb041 (table Cb041).
package sam.vo.scv;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa50;
import sam.vo.cgs.Ab50;
import sam.vo.srf.Ea01;

public class Cb041 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long cb041id;
	private Aa50 aa50;
	private Ab50 ab50;
	private Cb04 cb04;
	private Set<Cb0411> cb0411s = new LinkedHashSet<>();
	private Set<Cb0412> cb0412s = new LinkedHashSet<>();
	private Decimal cb041qt;
	private Integer cb041seq;
	private Ea01 ea01;

	public Long getCb041id() { return cb041id; }
	public void setCb041id(Long cb041id) { this.cb041id = cb041id; }
	public Aa50 getAa50() { return aa50; }
	public void setAa50(Aa50 aa50) { this.aa50 = aa50; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Cb04 getCb04() { return cb04; }
	public void setCb04(Cb04 cb04) { this.cb04 = cb04; }
	public Set<Cb0411> getCb0411s() { return cb0411s; }
	public void setCb0411s(Set<Cb0411> cb0411s) { this.cb0411s = cb0411s; }
	public void addToCb0411s(Cb0411 cb0411) { cb0411s.add(cb0411); }
	public Set<Cb0412> getCb0412s() { return cb0412s; }
	public void setCb0412s(Set<Cb0412> cb0412s) { this.cb0412s = cb0412s; }
	public void addToCb0412s(Cb0412 cb0412) { cb0412s.add(cb0412); }
	public Decimal getCb041qt() { return cb041qt; }
	public void setCb041qt(Decimal cb041qt) { this.cb041qt = cb041qt; }
	public Integer getCb041seq() { return cb041seq; }
	public void setCb041seq(Integer cb041seq) { this.cb041seq = cb041seq; }
	public Ea01 getEa01() { return ea01; }
	public void setEa01(Ea01 ea01) { this.ea01 = ea01; }
}
