// Stand-in for the core library's record Ea018 (table Ea018).
package sam.vo.srf;

import sam.types.EntidadeMultitec;

public class Ea018 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea018id;
	private Ea01 ea018doca;
	private Ea011 ea018seq;
	private Ea011 ea018seqa;

	public Long getEa018id() { return ea018id; }
	public void setEa018id(Long ea018id) { this.ea018id = ea018id; }
	public Ea01 getEa01ByEa018doca() { return ea018doca; }
	public void setEa01ByEa018doca(Ea01 ea018doca) { this.ea018doca = ea018doca; }
	public Ea011 getEa011ByEa018seq() { return ea018seq; }
	public void setEa011ByEa018seq(Ea011 ea018seq) { this.ea018seq = ea018seq; }
	public Ea011 getEa011ByEa018seqa() { return ea018seqa; }
	public void setEa011ByEa018seqa(Ea011 ea018seqa) { this.ea018seqa = ea018seqa; }
}
