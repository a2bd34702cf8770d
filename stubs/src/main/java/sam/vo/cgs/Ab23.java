// Stand-in for the core library's record Ab23 (table Ab23).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab23 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab23id;
	private Aa65 aa65;
	private String ab23codigo;
	private String ab23du;
	private Integer ab23nv;
	private String ab23redacao;

	public Long getAb23id() { return ab23id; }
	public void setAb23id(Long ab23id) { this.ab23id = ab23id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getAb23codigo() { return ab23codigo; }
	public void setAb23codigo(String ab23codigo) { this.ab23codigo = ab23codigo; }
	public String getAb23du() { return ab23du; }
	public void setAb23du(String ab23du) { this.ab23du = ab23du; }
	public Integer getAb23nv() { return ab23nv; }
	public void setAb23nv(Integer ab23nv) { this.ab23nv = ab23nv; }
	public String getAb23redacao() { return ab23redacao; }
	public void setAb23redacao(String ab23redacao) { this.ab23redacao = ab23redacao; }
}
