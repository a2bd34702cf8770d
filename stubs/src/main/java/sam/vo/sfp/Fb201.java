// Stand-in for the core library's record Fb201 (table Fb201).
package sam.vo.sfp;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa44;
import sam.vo.cas.Aa46;
import sam.vo.cas.Aa47;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa66;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab96;
import sam.vo.cgs.Ab97;
import sam.vo.cgs.Ab98;

/**
 * Holds an id, references to thirteen records from sam.vo.cas and sam.vo.cgs plus an Fb20, a
 * String, an Integer and two Decimal values, each with a plain getter and setter that checks
 * nothing.
 */
public class Fb201 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fb201id;
	private Aa44 aa44;
	private Aa46 aa46;
	private Aa47 aa47;
	private Aa601 aa601;
	private Aa62 aa62;
	private Aa65 aa65;
	private Aa66 aa66;
	private Ab20 ab20;
	private Ab83 ab83;
	private Ab93 ab93;
	private Ab96 ab96;
	private Ab97 ab97;
	private Ab98 ab98;
	private Fb20 fb20;
	private String fb201descr;
	private Integer fb201mr;
	private Decimal fb201ref;
	private Decimal fb201valor;

	public Long getFb201id() { return fb201id; }
	public void setFb201id(Long fb201id) { this.fb201id = fb201id; }
	public Aa44 getAa44() { return aa44; }
	public void setAa44(Aa44 aa44) { this.aa44 = aa44; }
	public Aa46 getAa46() { return aa46; }
	public void setAa46(Aa46 aa46) { this.aa46 = aa46; }
	public Aa47 getAa47() { return aa47; }
	public void setAa47(Aa47 aa47) { this.aa47 = aa47; }
	public Aa601 getAa601() { return aa601; }
	public void setAa601(Aa601 aa601) { this.aa601 = aa601; }
	public Aa62 getAa62() { return aa62; }
	public void setAa62(Aa62 aa62) { this.aa62 = aa62; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Aa66 getAa66() { return aa66; }
	public void setAa66(Aa66 aa66) { this.aa66 = aa66; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab83 getAb83() { return ab83; }
	public void setAb83(Ab83 ab83) { this.ab83 = ab83; }
	public Ab93 getAb93() { return ab93; }
	public void setAb93(Ab93 ab93) { this.ab93 = ab93; }
	public Ab96 getAb96() { return ab96; }
	public void setAb96(Ab96 ab96) { this.ab96 = ab96; }
	public Ab97 getAb97() { return ab97; }
	public void setAb97(Ab97 ab97) { this.ab97 = ab97; }
	public Ab98 getAb98() { return ab98; }
	public void setAb98(Ab98 ab98) { this.ab98 = ab98; }
	public Fb20 getFb20() { return fb20; }
	public void setFb20(Fb20 fb20) { this.fb20 = fb20; }
	public String getFb201descr() { return fb201descr; }
	public void setFb201descr(String fb201descr) { this.fb201descr = fb201descr; }
	public Integer getFb201mr() { return fb201mr; }
	public void setFb201mr(Integer fb201mr) { this.fb201mr = fb201mr; }
	public Decimal getFb201ref() { return fb201ref; }
	public void setFb201ref(Decimal fb201ref) { this.fb201ref = fb201ref; }
	public Decimal getFb201valor() { return fb201valor; }
	public void setFb201valor(Decimal fb201valor) { this.fb201valor = fb201valor; }
}
