// Stand-in for the core library's record Ab13 (table Ab13).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab13 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab13id;
	private Aa65 aa65;
	private Integer ab13ciap;
	private String ab13codigo;
	private String ab13descr;
	private Date ab13di;
	private String ab13du;
	private Integer ab13nv;
	private Integer ab13st;

	public Long getAb13id() { return ab13id; }
	public void setAb13id(Long ab13id) { this.ab13id = ab13id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Integer getAb13ciap() { return ab13ciap; }
	public void setAb13ciap(Integer ab13ciap) { this.ab13ciap = ab13ciap; }
	public String getAb13codigo() { return ab13codigo; }
	public void setAb13codigo(String ab13codigo) { this.ab13codigo = ab13codigo; }
	public String getAb13descr() { return ab13descr; }
	public void setAb13descr(String ab13descr) { this.ab13descr = ab13descr; }
	public Date getAb13di() { return ab13di; }
	public void setAb13di(Date ab13di) { this.ab13di = ab13di; }
	public String getAb13du() { return ab13du; }
	public void setAb13du(String ab13du) { this.ab13du = ab13du; }
	public Integer getAb13nv() { return ab13nv; }
	public void setAb13nv(Integer ab13nv) { this.ab13nv = ab13nv; }
	public Integer getAb13st() { return ab13st; }
	public void setAb13st(Integer ab13st) { this.ab13st = ab13st; }
}
