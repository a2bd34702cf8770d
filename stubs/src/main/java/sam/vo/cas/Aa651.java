// Stand-in for the core library's record Aa651 (table Aa651).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa651 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa651id;
	private Aa65 aa651consolidadora;

	public Long getAa651id() { return aa651id; }
	public void setAa651id(Long aa651id) { this.aa651id = aa651id; }
	public Aa65 getAa65ByAa651consolidadora() { return aa651consolidadora; }
	public void setAa65ByAa651consolidadora(Aa65 aa651consolidadora) { this.aa651consolidadora = aa651consolidadora; }
}
