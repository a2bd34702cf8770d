// Stand-in for the core library's record Ab26 (table Ab26).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab26 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab26id;
	private Aa65 aa65;
	private String ab26campo;
	private String ab26conteudo;
	private String ab26descr;
	private String ab26du;
	private Integer ab26nv;
	private String ab26registro;
	private Integer ab26sped;

	public Long getAb26id() { return ab26id; }
	public void setAb26id(Long ab26id) { this.ab26id = ab26id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getAb26campo() { return ab26campo; }
	public void setAb26campo(String ab26campo) { this.ab26campo = ab26campo; }
	public String getAb26conteudo() { return ab26conteudo; }
	public void setAb26conteudo(String ab26conteudo) { this.ab26conteudo = ab26conteudo; }
	public String getAb26descr() { return ab26descr; }
	public void setAb26descr(String ab26descr) { this.ab26descr = ab26descr; }
	public String getAb26du() { return ab26du; }
	public void setAb26du(String ab26du) { this.ab26du = ab26du; }
	public Integer getAb26nv() { return ab26nv; }
	public void setAb26nv(Integer ab26nv) { this.ab26nv = ab26nv; }
	public String getAb26registro() { return ab26registro; }
	public void setAb26registro(String ab26registro) { this.ab26registro = ab26registro; }
	public Integer getAb26sped() { return ab26sped; }
	public void setAb26sped(Integer ab26sped) { this.ab26sped = ab26sped; }
}
