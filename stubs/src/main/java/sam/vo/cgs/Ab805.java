// Stand-in for the core library's record Ab805 (table Ab805).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab805 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab805id;
	private Ab21 ab21;
	private Ab80 ab80;
	private Integer ab805seq;
	private Integer ab805tipo;

	public Long getAb805id() { return ab805id; }
	public void setAb805id(Long ab805id) { this.ab805id = ab805id; }
	public Ab21 getAb21() { return ab21; }
	public void setAb21(Ab21 ab21) { this.ab21 = ab21; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Integer getAb805seq() { return ab805seq; }
	public void setAb805seq(Integer ab805seq) { this.ab805seq = ab805seq; }
	public Integer getAb805tipo() { return ab805tipo; }
	public void setAb805tipo(Integer ab805tipo) { this.ab805tipo = ab805tipo; }
}
