// Stand-in for the core library's record Ab508 (table Ab508).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa29;

public class Ab508 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab508id;
	private Aa29 ab508espec;
	/** The owning item (column ab508item, as the screens' SQL names it); only SQL reaches it. */
	private Ab50 ab508item;

	public Long getAb508id() { return ab508id; }
	public void setAb508id(Long ab508id) { this.ab508id = ab508id; }
	public Aa29 getAa29() { return ab508espec; }
	public void setAa29(Aa29 ab508espec) { this.ab508espec = ab508espec; }
}
