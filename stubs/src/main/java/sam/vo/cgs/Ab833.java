// Stand-in for the core library's record Ab833 (table Ab833).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab833 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab833id;
	private Integer ab833dia;
	private Ab87 ab87;

	public Long getAb833id() { return ab833id; }
	public void setAb833id(Long ab833id) { this.ab833id = ab833id; }
	public Integer getAb833dia() { return ab833dia; }
	public void setAb833dia(Integer ab833dia) { this.ab833dia = ab833dia; }
	public Ab87 getAb87() { return ab87; }
	public void setAb87(Ab87 ab87) { this.ab87 = ab87; }
}
