// Stand-in for the core library's record Ab24 (table Ab24).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab24 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab24id;
	private Aa65 aa65;
	private Integer ab24ci;
	private String ab24codigo;
	private Ab21 ab24ctacred;
	private Ab21 ab24ctadeb;
	private String ab24descr;
	private Date ab24di;
	private String ab24du;
	private String ab24hist;
	private Ab23 ab24hp;
	private Integer ab24nv;

	public Long getAb24id() { return ab24id; }
	public void setAb24id(Long ab24id) { this.ab24id = ab24id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Integer getAb24ci() { return ab24ci; }
	public void setAb24ci(Integer ab24ci) { this.ab24ci = ab24ci; }
	public String getAb24codigo() { return ab24codigo; }
	public void setAb24codigo(String ab24codigo) { this.ab24codigo = ab24codigo; }
	public Ab21 getAb21ByAb24ctacred() { return ab24ctacred; }
	public void setAb21ByAb24ctacred(Ab21 ab24ctacred) { this.ab24ctacred = ab24ctacred; }
	public Ab21 getAb21ByAb24ctadeb() { return ab24ctadeb; }
	public void setAb21ByAb24ctadeb(Ab21 ab24ctadeb) { this.ab24ctadeb = ab24ctadeb; }
	public String getAb24descr() { return ab24descr; }
	public void setAb24descr(String ab24descr) { this.ab24descr = ab24descr; }
	public Date getAb24di() { return ab24di; }
	public void setAb24di(Date ab24di) { this.ab24di = ab24di; }
	public String getAb24du() { return ab24du; }
	public void setAb24du(String ab24du) { this.ab24du = ab24du; }
	public String getAb24hist() { return ab24hist; }
	public void setAb24hist(String ab24hist) { this.ab24hist = ab24hist; }
	public Ab23 getAb23() { return ab24hp; }
	public void setAb23(Ab23 ab24hp) { this.ab24hp = ab24hp; }
	public Integer getAb24nv() { return ab24nv; }
	public void setAb24nv(Integer ab24nv) { this.ab24nv = ab24nv; }
}
