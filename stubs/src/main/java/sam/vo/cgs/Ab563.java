// Stand-in for the core library's record Ab563 (table Ab563).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab563 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab563id;
	private String ab563tabent;
	private Ab60 ab60;

	public Long getAb563id() { return ab563id; }
	public void setAb563id(Long ab563id) { this.ab563id = ab563id; }
	public String getAb563tabent() { return ab563tabent; }
	public void setAb563tabent(String ab563tabent) { this.ab563tabent = ab563tabent; }
	public Ab60 getAb60() { return ab60; }
	public void setAb60(Ab60 ab60) { this.ab60 = ab60; }
}
