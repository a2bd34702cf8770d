// Stand-in for the core library's record Eb101 (table Eb101).
package sam.vo.sgc;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab21;

public class Eb101 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb101id;
	private Ab21 ab21;

	public Long getEb101id() { return eb101id; }
	public void setEb101id(Long eb101id) { this.eb101id = eb101id; }
	public Ab21 getAb21() { return ab21; }
	public void setAb21(Ab21 ab21) { this.ab21 = ab21; }
}
