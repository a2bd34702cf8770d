// Stand-in for the core library's record Ab082 (table Ab082).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa291;

public class Ab082 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab082id;
	private Aa291 aa291;
	private String ab082valor;

	public Long getAb082id() { return ab082id; }
	public void setAb082id(Long ab082id) { this.ab082id = ab082id; }
	public Aa291 getAa291() { return aa291; }
	public void setAa291(Aa291 aa291) { this.aa291 = aa291; }
	public String getAb082valor() { return ab082valor; }
	public void setAb082valor(String ab082valor) { this.ab082valor = ab082valor; }
}
