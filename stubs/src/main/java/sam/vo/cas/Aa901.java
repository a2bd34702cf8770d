// Stand-in for the core library's record Aa901 (table Aa901).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa901 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa901id;
	private Aa65 aa65;

	public Long getAa901id() { return aa901id; }
	public void setAa901id(Long aa901id) { this.aa901id = aa901id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
}
