// Stand-in for the core library's record Bc032 (table Bc032).
package sam.vo.sce;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;

public class Bc032 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bc032id;
	private Ab15 ab15;
	private Ab80 ab80;
	private Bc03 bc03;

	public Long getBc032id() { return bc032id; }
	public void setBc032id(Long bc032id) { this.bc032id = bc032id; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Bc03 getBc03() { return bc03; }
	public void setBc03(Bc03 bc03) { this.bc03 = bc03; }
}
