// Stand-in for the core library's record Aa481 (table Aa481).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa481 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa481id;
	private Aa30 aa30;

	public Long getAa481id() { return aa481id; }
	public void setAa481id(Long aa481id) { this.aa481id = aa481id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
}
