// Stand-in for the core library's record Ab804 (table Ab804).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa85;

public class Ab804 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab804id;
	private Ab80 ab804ent;
	private Aa85 ab804veiculo;

	public Long getAb804id() { return ab804id; }
	public void setAb804id(Long ab804id) { this.ab804id = ab804id; }
	public Aa85 getAa85() { return ab804veiculo; }
	public void setAa85(Aa85 ab804veiculo) { this.ab804veiculo = ab804veiculo; }
}
