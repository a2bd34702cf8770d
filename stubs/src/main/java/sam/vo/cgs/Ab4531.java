// Stand-in for the core library's record Ab4531 (table Ab4531).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab4531 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab4531id;
	private Ab453 ab453;
	private String ab4531codigo;
	private String ab4531descr;

	public Long getAb4531id() { return ab4531id; }
	public void setAb4531id(Long ab4531id) { this.ab4531id = ab4531id; }
	public Ab453 getAb453() { return ab453; }
	public void setAb453(Ab453 ab453) { this.ab453 = ab453; }
	public String getAb4531codigo() { return ab4531codigo; }
	public void setAb4531codigo(String ab4531codigo) { this.ab4531codigo = ab4531codigo; }
	public String getAb4531descr() { return ab4531descr; }
	public void setAb4531descr(String ab4531descr) { this.ab4531descr = ab4531descr; }
}
