// Stand-in for the core library's record Fa251 (table Fa251).
package sam.vo.srh;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab98;

public class Fa251 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fa251id;
	private Ab98 ab98;

	public Long getFa251id() { return fa251id; }
	public void setFa251id(Long fa251id) { this.fa251id = fa251id; }
	public Ab98 getAb98() { return ab98; }
	public void setAb98(Ab98 ab98) { this.ab98 = ab98; }
}
