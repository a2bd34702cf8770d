// Stand-in for the core library's record Ea09 (table Ea09): an origin document carried by a transport document (CT-e), by despatch or redespatch.
package sam.vo.srf;

import sam.types.EntidadeMultitec;

public class Ea09 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea09id;
	/** The transport document (CT). */
	private Ea01 ea09ct;
	/** The origin document it carries. */
	private Ea01 ea09doc;
	/** 0 despatch, 1 redespatch. */
	private Integer ea09ctrl;

	public Long getEa09id() { return ea09id; }
	public void setEa09id(Long ea09id) { this.ea09id = ea09id; }
	public Ea01 getEa01ByEa09ct() { return ea09ct; }
	public void setEa01ByEa09ct(Ea01 ea09ct) { this.ea09ct = ea09ct; }
	public Ea01 getEa01ByEa09doc() { return ea09doc; }
	public void setEa01ByEa09doc(Ea01 ea09doc) { this.ea09doc = ea09doc; }
	public Integer getEa09ctrl() { return ea09ctrl; }
	public void setEa09ctrl(Integer ea09ctrl) { this.ea09ctrl = ea09ctrl; }
}
