// Stand-in for the core library's record Aa141 (table Aa141).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa141 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa141id;
	private Aa13 aa141campo;
	private Aa13 aa141camporel;

	public Long getAa141id() { return aa141id; }
	public void setAa141id(Long aa141id) { this.aa141id = aa141id; }
	public Aa13 getAa13ByAa141campo() { return aa141campo; }
	public void setAa13ByAa141campo(Aa13 aa141campo) { this.aa141campo = aa141campo; }
	public Aa13 getAa13ByAa141camporel() { return aa141camporel; }
	public void setAa13ByAa141camporel(Aa13 aa141camporel) { this.aa141camporel = aa141camporel; }
}
