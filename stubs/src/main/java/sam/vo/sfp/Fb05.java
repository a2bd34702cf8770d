// Stand-in for the core library's record Fb05 (table Fb05).
package sam.vo.sfp;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab80;

public class Fb05 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fb05id;
	private Aa65 aa65;
	private Ab20 fb05cc;
	private String fb05du;
	private Ab80 fb05ent;
	private Decimal fb05fap;
	private Integer fb05nv;
	private Decimal fb05rat;
	private Integer fb05sfpti1;

	public Long getFb05id() { return fb05id; }
	public void setFb05id(Long fb05id) { this.fb05id = fb05id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab20 getAb20() { return fb05cc; }
	public void setAb20(Ab20 fb05cc) { this.fb05cc = fb05cc; }
	public String getFb05du() { return fb05du; }
	public void setFb05du(String fb05du) { this.fb05du = fb05du; }
	public Ab80 getAb80() { return fb05ent; }
	public void setAb80(Ab80 fb05ent) { this.fb05ent = fb05ent; }
	public Decimal getFb05fap() { return fb05fap; }
	public void setFb05fap(Decimal fb05fap) { this.fb05fap = fb05fap; }
	public Integer getFb05nv() { return fb05nv; }
	public void setFb05nv(Integer fb05nv) { this.fb05nv = fb05nv; }
	public Decimal getFb05rat() { return fb05rat; }
	public void setFb05rat(Decimal fb05rat) { this.fb05rat = fb05rat; }
	public Integer getFb05sfpti1() { return fb05sfpti1; }
	public void setFb05sfpti1(Integer fb05sfpti1) { this.fb05sfpti1 = fb05sfpti1; }
}
