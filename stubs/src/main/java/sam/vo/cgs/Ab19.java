// Stand-in for the core library's record Ab19 (table Ab19).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab19 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab19id;
	private Aa65 aa65;
	private String ab19codigo;
	private Integer ab19ctrl;
	private String ab19descr;
	private Date ab19di;
	private String ab19du;
	private Integer ab19grupo;
	private Integer ab19nv;

	public Long getAb19id() { return ab19id; }
	public void setAb19id(Long ab19id) { this.ab19id = ab19id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getAb19codigo() { return ab19codigo; }
	public void setAb19codigo(String ab19codigo) { this.ab19codigo = ab19codigo; }
	public Integer getAb19ctrl() { return ab19ctrl; }
	public void setAb19ctrl(Integer ab19ctrl) { this.ab19ctrl = ab19ctrl; }
	public String getAb19descr() { return ab19descr; }
	public void setAb19descr(String ab19descr) { this.ab19descr = ab19descr; }
	public Date getAb19di() { return ab19di; }
	public void setAb19di(Date ab19di) { this.ab19di = ab19di; }
	public String getAb19du() { return ab19du; }
	public void setAb19du(String ab19du) { this.ab19du = ab19du; }
	public Integer getAb19grupo() { return ab19grupo; }
	public void setAb19grupo(Integer ab19grupo) { this.ab19grupo = ab19grupo; }
	public Integer getAb19nv() { return ab19nv; }
	public void setAb19nv(Integer ab19nv) { this.ab19nv = ab19nv; }
}
