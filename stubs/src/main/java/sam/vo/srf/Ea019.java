// Stand-in for the core library's record Ea019 (table Ea019).
package sam.vo.srf;

import sam.types.EntidadeMultitec;

public class Ea019 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea019id;
	private Ea01 ea019docd;
	private Ea011 ea019seq;
	private Ea011 ea019seqd;

	public Long getEa019id() { return ea019id; }
	public void setEa019id(Long ea019id) { this.ea019id = ea019id; }
	public Ea01 getEa01ByEa019docd() { return ea019docd; }
	public void setEa01ByEa019docd(Ea01 ea019docd) { this.ea019docd = ea019docd; }
	public Ea011 getEa011ByEa019seq() { return ea019seq; }
	public void setEa011ByEa019seq(Ea011 ea019seq) { this.ea019seq = ea019seq; }
	public Ea011 getEa011ByEa019seqd() { return ea019seqd; }
	public void setEa011ByEa019seqd(Ea011 ea019seqd) { this.ea019seqd = ea019seqd; }
}
