// Stand-in for the core library's record Ea0121 (table Ea0121).
package sam.vo.srf;

import sam.types.EntidadeMultitec;

public class Ea0121 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea0121id;
	private Ea40 ea40;

	public Long getEa0121id() { return ea0121id; }
	public void setEa0121id(Long ea0121id) { this.ea0121id = ea0121id; }
	public Ea40 getEa40() { return ea40; }
	public void setEa40(Ea40 ea40) { this.ea40 = ea40; }
}
