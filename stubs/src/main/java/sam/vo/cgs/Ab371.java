// Stand-in for the core library's record Ab371 (table Ab371).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa291;

public class Ab371 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab371id;
	private Aa291 aa291;
	private String ab371valor;

	public Long getAb371id() { return ab371id; }
	public void setAb371id(Long ab371id) { this.ab371id = ab371id; }
	public Aa291 getAa291() { return aa291; }
	public void setAa291(Aa291 aa291) { this.aa291 = aa291; }
	public String getAb371valor() { return ab371valor; }
	public void setAb371valor(String ab371valor) { this.ab371valor = ab371valor; }
}
