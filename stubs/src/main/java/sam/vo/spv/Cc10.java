// Stand-in for the core library's record Cc10 (table Cc10).
package sam.vo.spv;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;

public class Cc10 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long cc10id;
	private String cc10consumidor;
	private Decimal cc10vlrdev;
	private Ea01 ea01;
	private Ab36 cc10un;
	private Ab80 cc10ent;
	private Ab80 cc10rep;
	private Decimal cc10vlracerto;
	private String cc10obs;
	private Ea01 cc10docvda;

	public Long getCc10id() { return cc10id; }
	public void setCc10id(Long cc10id) { this.cc10id = cc10id; }
	public String getCc10consumidor() { return cc10consumidor; }
	public void setCc10consumidor(String cc10consumidor) { this.cc10consumidor = cc10consumidor; }
	public Decimal getCc10vlrdev() { return cc10vlrdev; }
	public void setCc10vlrdev(Decimal cc10vlrdev) { this.cc10vlrdev = cc10vlrdev; }
	public Ea01 getEa01() { return ea01; }
	public void setEa01(Ea01 ea01) { this.ea01 = ea01; }
	public Ab36 getCc10un() { return cc10un; }
	public void setCc10un(Ab36 cc10un) { this.cc10un = cc10un; }
	public Ab80 getCc10ent() { return cc10ent; }
	public void setCc10ent(Ab80 cc10ent) { this.cc10ent = cc10ent; }
	public Ab80 getCc10rep() { return cc10rep; }
	public void setCc10rep(Ab80 cc10rep) { this.cc10rep = cc10rep; }
	public Decimal getCc10vlracerto() { return cc10vlracerto; }
	public void setCc10vlracerto(Decimal cc10vlracerto) { this.cc10vlracerto = cc10vlracerto; }
	public String getCc10obs() { return cc10obs; }
	public void setCc10obs(String cc10obs) { this.cc10obs = cc10obs; }
	public Ea01 getCc10docvda() { return cc10docvda; }
	public void setCc10docvda(Ea01 cc10docvda) { this.cc10docvda = cc10docvda; }
}
