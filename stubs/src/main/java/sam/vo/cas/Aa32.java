// Stand-in for the core library's record Aa32 (table Aa32).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa32 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa32id;
	private Aa30 aa32user;
	private Aa30 aa32userdn;

	public Long getAa32id() { return aa32id; }
	public void setAa32id(Long aa32id) { this.aa32id = aa32id; }
	public Aa30 getAa30ByAa32user() { return aa32user; }
	public void setAa30ByAa32user(Aa30 aa32user) { this.aa32user = aa32user; }
	public Aa30 getAa30ByAa32userdn() { return aa32userdn; }
	public void setAa30ByAa32userdn(Aa30 aa32userdn) { this.aa32userdn = aa32userdn; }
}
