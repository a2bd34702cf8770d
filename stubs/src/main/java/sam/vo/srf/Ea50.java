// Stand-in for the core library's record Ea50 (table Ea50).
package sam.vo.srf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;

public class Ea50 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea50id;
	private Aa65 aa65;
	private Ab20 ab20;
	private String ea50du;
	private Ab40 ea50nat;
	private Integer ea50nv;
	private Decimal ea50txrateio;

	public Long getEa50id() { return ea50id; }
	public void setEa50id(Long ea50id) { this.ea50id = ea50id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public String getEa50du() { return ea50du; }
	public void setEa50du(String ea50du) { this.ea50du = ea50du; }
	public Ab40 getAb40() { return ea50nat; }
	public void setAb40(Ab40 ea50nat) { this.ea50nat = ea50nat; }
	public Integer getEa50nv() { return ea50nv; }
	public void setEa50nv(Integer ea50nv) { this.ea50nv = ea50nv; }
	public Decimal getEa50txrateio() { return ea50txrateio; }
	public void setEa50txrateio(Decimal ea50txrateio) { this.ea50txrateio = ea50txrateio; }
}
