// Stand-in for the core library's record Cc10 (table Cc10).
package sam.vo.spv;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.srf.Ea01;

public class Cc10 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long cc10id;
	private String cc10consumidor;
	private Decimal cc10vlrdev;
	private Ea01 ea01;

	public Long getCc10id() { return cc10id; }
	public void setCc10id(Long cc10id) { this.cc10id = cc10id; }
	public String getCc10consumidor() { return cc10consumidor; }
	public void setCc10consumidor(String cc10consumidor) { this.cc10consumidor = cc10consumidor; }
	public Decimal getCc10vlrdev() { return cc10vlrdev; }
	public void setCc10vlrdev(Decimal cc10vlrdev) { this.cc10vlrdev = cc10vlrdev; }
	public Ea01 getEa01() { return ea01; }
	public void setEa01(Ea01 ea01) { this.ea01 = ea01; }
}
