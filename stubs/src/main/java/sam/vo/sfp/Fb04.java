// Stand-in for the core library's record Fb04 (table Fb04).
package sam.vo.sfp;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab24;
import sam.vo.cgs.Ab93;

public class Fb04 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fb04id;
	private Aa65 aa65;
	private Ab20 fb04cc;
	private String fb04du;
	private Ab93 fb04eve;
	private Ab24 fb04lp;
	private Integer fb04nv;
	private Integer fb04tipo;

	public Long getFb04id() { return fb04id; }
	public void setFb04id(Long fb04id) { this.fb04id = fb04id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab20 getAb20() { return fb04cc; }
	public void setAb20(Ab20 fb04cc) { this.fb04cc = fb04cc; }
	public String getFb04du() { return fb04du; }
	public void setFb04du(String fb04du) { this.fb04du = fb04du; }
	public Ab93 getAb93() { return fb04eve; }
	public void setAb93(Ab93 fb04eve) { this.fb04eve = fb04eve; }
	public Ab24 getAb24() { return fb04lp; }
	public void setAb24(Ab24 fb04lp) { this.fb04lp = fb04lp; }
	public Integer getFb04nv() { return fb04nv; }
	public void setFb04nv(Integer fb04nv) { this.fb04nv = fb04nv; }
	public Integer getFb04tipo() { return fb04tipo; }
	public void setFb04tipo(Integer fb04tipo) { this.fb04tipo = fb04tipo; }
}
