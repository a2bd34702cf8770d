// Stand-in for the core library's record Dc09 (table Dc09).
package sam.vo.scc;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Dc09 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long dc09id;
	private Aa65 aa65;
	private Integer dc09campo;
	private String dc09codigo;
	private String dc09descr;
	private Date dc09di;
	private String dc09du;
	private String dc09historico;
	private Integer dc09nv;
	private Integer dc09sdi;

	public Long getDc09id() { return dc09id; }
	public void setDc09id(Long dc09id) { this.dc09id = dc09id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Integer getDc09campo() { return dc09campo; }
	public void setDc09campo(Integer dc09campo) { this.dc09campo = dc09campo; }
	public String getDc09codigo() { return dc09codigo; }
	public void setDc09codigo(String dc09codigo) { this.dc09codigo = dc09codigo; }
	public String getDc09descr() { return dc09descr; }
	public void setDc09descr(String dc09descr) { this.dc09descr = dc09descr; }
	public Date getDc09di() { return dc09di; }
	public void setDc09di(Date dc09di) { this.dc09di = dc09di; }
	public String getDc09du() { return dc09du; }
	public void setDc09du(String dc09du) { this.dc09du = dc09du; }
	public String getDc09historico() { return dc09historico; }
	public void setDc09historico(String dc09historico) { this.dc09historico = dc09historico; }
	public Integer getDc09nv() { return dc09nv; }
	public void setDc09nv(Integer dc09nv) { this.dc09nv = dc09nv; }
	public Integer getDc09sdi() { return dc09sdi; }
	public void setDc09sdi(Integer dc09sdi) { this.dc09sdi = dc09sdi; }
}
