// Stand-in for the core library's record Ea05 (table Ea05).
package sam.vo.srf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab19;

public class Ea05 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea05id;
	private Ea01 ea01;
	private Decimal ea05bciss;
	private Ab19 ea05cfps;
	private Decimal ea05isento;
	private Decimal ea05iss;
	private Decimal ea05mat;
	private String ea05obs;
	private Decimal ea05obsvalor;
	private Ab19 ea05recol;
	private Decimal ea05remdev;
	private Decimal ea05serv;
	private Decimal ea05subemp;
	private Integer ea05tipoiss;
	private Ab19 ea05tiposerv;
	private Decimal ea05txiss;

	public Long getEa05id() { return ea05id; }
	public void setEa05id(Long ea05id) { this.ea05id = ea05id; }
	public Ea01 getEa01() { return ea01; }
	public void setEa01(Ea01 ea01) { this.ea01 = ea01; }
	public Decimal getEa05bciss() { return ea05bciss; }
	public void setEa05bciss(Decimal ea05bciss) { this.ea05bciss = ea05bciss; }
	public Ab19 getAb19ByEa05cfps() { return ea05cfps; }
	public void setAb19ByEa05cfps(Ab19 ea05cfps) { this.ea05cfps = ea05cfps; }
	public Decimal getEa05isento() { return ea05isento; }
	public void setEa05isento(Decimal ea05isento) { this.ea05isento = ea05isento; }
	public Decimal getEa05iss() { return ea05iss; }
	public void setEa05iss(Decimal ea05iss) { this.ea05iss = ea05iss; }
	public Decimal getEa05mat() { return ea05mat; }
	public void setEa05mat(Decimal ea05mat) { this.ea05mat = ea05mat; }
	public String getEa05obs() { return ea05obs; }
	public void setEa05obs(String ea05obs) { this.ea05obs = ea05obs; }
	public Decimal getEa05obsvalor() { return ea05obsvalor; }
	public void setEa05obsvalor(Decimal ea05obsvalor) { this.ea05obsvalor = ea05obsvalor; }
	public Ab19 getAb19ByEa05recol() { return ea05recol; }
	public void setAb19ByEa05recol(Ab19 ea05recol) { this.ea05recol = ea05recol; }
	public Decimal getEa05remdev() { return ea05remdev; }
	public void setEa05remdev(Decimal ea05remdev) { this.ea05remdev = ea05remdev; }
	public Decimal getEa05serv() { return ea05serv; }
	public void setEa05serv(Decimal ea05serv) { this.ea05serv = ea05serv; }
	public Decimal getEa05subemp() { return ea05subemp; }
	public void setEa05subemp(Decimal ea05subemp) { this.ea05subemp = ea05subemp; }
	public Integer getEa05tipoiss() { return ea05tipoiss; }
	public void setEa05tipoiss(Integer ea05tipoiss) { this.ea05tipoiss = ea05tipoiss; }
	public Ab19 getAb19ByEa05tiposerv() { return ea05tiposerv; }
	public void setAb19ByEa05tiposerv(Ab19 ea05tiposerv) { this.ea05tiposerv = ea05tiposerv; }
	public Decimal getEa05txiss() { return ea05txiss; }
	public void setEa05txiss(Decimal ea05txiss) { this.ea05txiss = ea05txiss; }
}
