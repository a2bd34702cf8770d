// Stand-in for the core library's record Da102 (table Da102).
package sam.vo.scf;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab21;

public class Da102 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da102id;
	private Ab21 ab21;
	private Integer da102seq;

	public Long getDa102id() { return da102id; }
	public void setDa102id(Long da102id) { this.da102id = da102id; }
	public Ab21 getAb21() { return ab21; }
	public void setAb21(Ab21 ab21) { this.ab21 = ab21; }
	public Integer getDa102seq() { return da102seq; }
	public void setDa102seq(Integer da102seq) { this.da102seq = da102seq; }
}
