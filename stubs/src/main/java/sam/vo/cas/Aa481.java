// Stand-in for the core library's record Aa481 (table Aa481).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa481 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa481id;
	/** The account the user may send through (owner link; CAS0210's SQL names it aa481email). */
	private Aa48 aa481email;
	/** The user (column aa481user, as CAS0210's SQL names it). */
	private Aa30 aa481user;

	public Long getAa481id() { return aa481id; }
	public void setAa481id(Long aa481id) { this.aa481id = aa481id; }
	public Aa30 getAa30() { return aa481user; }
	public void setAa30(Aa30 aa30) { this.aa481user = aa30; }
}
