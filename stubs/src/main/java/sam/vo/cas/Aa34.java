// Stand-in for the core library's record Aa34 (table Aa34).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa34 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa34id;
	private Aa30 aa34user;
	private Aa65 aa34empresa;

	public Long getAa34id() { return aa34id; }
	public void setAa34id(Long aa34id) { this.aa34id = aa34id; }
	public Aa30 getAa30() { return aa34user; }
	public void setAa30(Aa30 aa34user) { this.aa34user = aa34user; }
	public Aa65 getAa65() { return aa34empresa; }
	public void setAa65(Aa65 aa34empresa) { this.aa34empresa = aa34empresa; }
}
