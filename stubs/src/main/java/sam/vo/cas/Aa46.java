// Stand-in for the core library's record Aa46 (table Aa46).
package sam.vo.cas;

import java.util.Date;

import sam.types.EntidadeMultitec;

public class Aa46 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa46id;
	private String aa46caged;
	private String aa46codigo;
	private String aa46descr;
	private Date aa46di;
	private String aa46du;
	private String aa46esocial;
	private String aa46grrf;
	private String aa46nis;
	private Integer aa46nv;
	private String aa46rais;
	private String aa46sd;

	public Long getAa46id() { return aa46id; }
	public void setAa46id(Long aa46id) { this.aa46id = aa46id; }
	public String getAa46caged() { return aa46caged; }
	public void setAa46caged(String aa46caged) { this.aa46caged = aa46caged; }
	public String getAa46codigo() { return aa46codigo; }
	public void setAa46codigo(String aa46codigo) { this.aa46codigo = aa46codigo; }
	public String getAa46descr() { return aa46descr; }
	public void setAa46descr(String aa46descr) { this.aa46descr = aa46descr; }
	public Date getAa46di() { return aa46di; }
	public void setAa46di(Date aa46di) { this.aa46di = aa46di; }
	public String getAa46du() { return aa46du; }
	public void setAa46du(String aa46du) { this.aa46du = aa46du; }
	public String getAa46esocial() { return aa46esocial; }
	public void setAa46esocial(String aa46esocial) { this.aa46esocial = aa46esocial; }
	public String getAa46grrf() { return aa46grrf; }
	public void setAa46grrf(String aa46grrf) { this.aa46grrf = aa46grrf; }
	public String getAa46nis() { return aa46nis; }
	public void setAa46nis(String aa46nis) { this.aa46nis = aa46nis; }
	public Integer getAa46nv() { return aa46nv; }
	public void setAa46nv(Integer aa46nv) { this.aa46nv = aa46nv; }
	public String getAa46rais() { return aa46rais; }
	public void setAa46rais(String aa46rais) { this.aa46rais = aa46rais; }
	public String getAa46sd() { return aa46sd; }
	public void setAa46sd(String aa46sd) { this.aa46sd = aa46sd; }
}
