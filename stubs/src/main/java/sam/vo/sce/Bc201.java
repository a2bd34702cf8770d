// Stand-in for the core library's record Bc201 (table Bc201).
package sam.vo.sce;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab50;

public class Bc201 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bc201id;
	private Ab50 ab50;
	private Bc20 bc20;

	public Long getBc201id() { return bc201id; }
	public void setBc201id(Long bc201id) { this.bc201id = bc201id; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Bc20 getBc20() { return bc20; }
	public void setBc20(Bc20 bc20) { this.bc20 = bc20; }
}
