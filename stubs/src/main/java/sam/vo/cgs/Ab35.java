// Stand-in for the core library's record Ab35 (table Ab35).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab35 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab35id;
	private Aa65 aa65;
	private Ab18 ab18;
	private Ab20 ab20;
	private Ab23 ab23;
	private String ab35codigo;
	private String ab35descr;
	private Date ab35di;
	private String ab35dt0;
	private String ab35dt1;
	private String ab35dt2;
	private String ab35du;
	private Integer ab35nv;
	private String ab35str0;
	private String ab35str1;
	private String ab35str2;
	private Ab60 ab35tab;
	private String ab35vlr0;
	private String ab35vlr1;
	private String ab35vlr2;

	public Long getAb35id() { return ab35id; }
	public void setAb35id(Long ab35id) { this.ab35id = ab35id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab18 getAb18() { return ab18; }
	public void setAb18(Ab18 ab18) { this.ab18 = ab18; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab23 getAb23() { return ab23; }
	public void setAb23(Ab23 ab23) { this.ab23 = ab23; }
	public String getAb35codigo() { return ab35codigo; }
	public void setAb35codigo(String ab35codigo) { this.ab35codigo = ab35codigo; }
	public String getAb35descr() { return ab35descr; }
	public void setAb35descr(String ab35descr) { this.ab35descr = ab35descr; }
	public Date getAb35di() { return ab35di; }
	public void setAb35di(Date ab35di) { this.ab35di = ab35di; }
	public String getAb35dt0() { return ab35dt0; }
	public void setAb35dt0(String ab35dt0) { this.ab35dt0 = ab35dt0; }
	public String getAb35dt1() { return ab35dt1; }
	public void setAb35dt1(String ab35dt1) { this.ab35dt1 = ab35dt1; }
	public String getAb35dt2() { return ab35dt2; }
	public void setAb35dt2(String ab35dt2) { this.ab35dt2 = ab35dt2; }
	public String getAb35du() { return ab35du; }
	public void setAb35du(String ab35du) { this.ab35du = ab35du; }
	public Integer getAb35nv() { return ab35nv; }
	public void setAb35nv(Integer ab35nv) { this.ab35nv = ab35nv; }
	public String getAb35str0() { return ab35str0; }
	public void setAb35str0(String ab35str0) { this.ab35str0 = ab35str0; }
	public String getAb35str1() { return ab35str1; }
	public void setAb35str1(String ab35str1) { this.ab35str1 = ab35str1; }
	public String getAb35str2() { return ab35str2; }
	public void setAb35str2(String ab35str2) { this.ab35str2 = ab35str2; }
	public Ab60 getAb60() { return ab35tab; }
	public void setAb60(Ab60 ab35tab) { this.ab35tab = ab35tab; }
	public String getAb35vlr0() { return ab35vlr0; }
	public void setAb35vlr0(String ab35vlr0) { this.ab35vlr0 = ab35vlr0; }
	public String getAb35vlr1() { return ab35vlr1; }
	public void setAb35vlr1(String ab35vlr1) { this.ab35vlr1 = ab35vlr1; }
	public String getAb35vlr2() { return ab35vlr2; }
	public void setAb35vlr2(String ab35vlr2) { this.ab35vlr2 = ab35vlr2; }
}
