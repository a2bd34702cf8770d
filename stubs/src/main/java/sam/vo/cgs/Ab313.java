// Stand-in for the core library's record Ab313 (table Ab313).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;

public class Ab313 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab313id;
	private Date ab313dtfinal;
	private Date ab313dtinicial;
	private Integer ab313ref;

	public Long getAb313id() { return ab313id; }
	public void setAb313id(Long ab313id) { this.ab313id = ab313id; }
	public Date getAb313dtfinal() { return ab313dtfinal; }
	public void setAb313dtfinal(Date ab313dtfinal) { this.ab313dtfinal = ab313dtfinal; }
	public Date getAb313dtinicial() { return ab313dtinicial; }
	public void setAb313dtinicial(Date ab313dtinicial) { this.ab313dtinicial = ab313dtinicial; }
	public Integer getAb313ref() { return ab313ref; }
	public void setAb313ref(Integer ab313ref) { this.ab313ref = ab313ref; }
}
