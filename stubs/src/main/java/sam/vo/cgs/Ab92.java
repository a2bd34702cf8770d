// Stand-in for the core library's record Ab92 (table Ab92).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab92 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab92id;
	private Aa65 aa65;
	private String ab92codigo;
	private String ab92du;
	private String ab92nome;
	private Integer ab92nv;

	public Long getAb92id() { return ab92id; }
	public void setAb92id(Long ab92id) { this.ab92id = ab92id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getAb92codigo() { return ab92codigo; }
	public void setAb92codigo(String ab92codigo) { this.ab92codigo = ab92codigo; }
	public String getAb92du() { return ab92du; }
	public void setAb92du(String ab92du) { this.ab92du = ab92du; }
	public String getAb92nome() { return ab92nome; }
	public void setAb92nome(String ab92nome) { this.ab92nome = ab92nome; }
	public Integer getAb92nv() { return ab92nv; }
	public void setAb92nv(Integer ab92nv) { this.ab92nv = ab92nv; }
}
