// Stand-in for the core library's record Ed2711 (table Ed2711).
package sam.vo.sgt;

import sam.types.EntidadeMultitec;
import sam.vo.srf.Ea011;

public class Ed2711 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed2711id;
	private Ea011 ea011;
	private Ed271 ed271;

	public Long getEd2711id() { return ed2711id; }
	public void setEd2711id(Long ed2711id) { this.ed2711id = ed2711id; }
	public Ea011 getEa011() { return ea011; }
	public void setEa011(Ea011 ea011) { this.ea011 = ea011; }
	public Ed271 getEd271() { return ed271; }
	public void setEd271(Ed271 ed271) { this.ed271 = ed271; }
}
