// Stand-in for the core library's record Ab401 (table Ab401).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab401 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab401id;
	private Ab21 ab21;
	private Integer ab401seq;

	public Long getAb401id() { return ab401id; }
	public void setAb401id(Long ab401id) { this.ab401id = ab401id; }
	public Ab21 getAb21() { return ab21; }
	public void setAb21(Ab21 ab21) { this.ab21 = ab21; }
	public Integer getAb401seq() { return ab401seq; }
	public void setAb401seq(Integer ab401seq) { this.ab401seq = ab401seq; }
}
