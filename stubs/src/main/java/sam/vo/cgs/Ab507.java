// Stand-in for the core library's record Ab507 (table Ab507).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab507 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab507id;
	private Ab21 ab21;
	private Integer ab507seq;

	public Long getAb507id() { return ab507id; }
	public void setAb507id(Long ab507id) { this.ab507id = ab507id; }
	public Ab21 getAb21() { return ab21; }
	public void setAb21(Ab21 ab21) { this.ab21 = ab21; }
	public Integer getAb507seq() { return ab507seq; }
	public void setAb507seq(Integer ab507seq) { this.ab507seq = ab507seq; }
}
