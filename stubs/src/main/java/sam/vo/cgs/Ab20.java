// Stand-in for the core library's record Ab20 (table Ab20).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab20 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab20id;
	private Aa65 aa65;
	private Ab20 ab20;
	private String ab20codigo;
	private Date ab20di;
	private String ab20du;
	private Date ab20esdti;
	private String ab20nome;
	private Integer ab20nv;
	private String ab20obs;
	private Integer ab20sco;
	private Integer ab20tipo;
	private String ab20tipolot;

	public Long getAb20id() { return ab20id; }
	public void setAb20id(Long ab20id) { this.ab20id = ab20id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public String getAb20codigo() { return ab20codigo; }
	public void setAb20codigo(String ab20codigo) { this.ab20codigo = ab20codigo; }
	public Date getAb20di() { return ab20di; }
	public void setAb20di(Date ab20di) { this.ab20di = ab20di; }
	public String getAb20du() { return ab20du; }
	public void setAb20du(String ab20du) { this.ab20du = ab20du; }
	public Date getAb20esdti() { return ab20esdti; }
	public void setAb20esdti(Date ab20esdti) { this.ab20esdti = ab20esdti; }
	public String getAb20nome() { return ab20nome; }
	public void setAb20nome(String ab20nome) { this.ab20nome = ab20nome; }
	public Integer getAb20nv() { return ab20nv; }
	public void setAb20nv(Integer ab20nv) { this.ab20nv = ab20nv; }
	public String getAb20obs() { return ab20obs; }
	public void setAb20obs(String ab20obs) { this.ab20obs = ab20obs; }
	public Integer getAb20sco() { return ab20sco; }
	public void setAb20sco(Integer ab20sco) { this.ab20sco = ab20sco; }
	public Integer getAb20tipo() { return ab20tipo; }
	public void setAb20tipo(Integer ab20tipo) { this.ab20tipo = ab20tipo; }
	public String getAb20tipolot() { return ab20tipolot; }
	public void setAb20tipolot(String ab20tipolot) { this.ab20tipolot = ab20tipolot; }
}
