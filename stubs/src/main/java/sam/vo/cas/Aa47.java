// Stand-in for the core library's record Aa47 (table Aa47).
package sam.vo.cas;

import java.util.Date;

import sam.types.EntidadeMultitec;

public class Aa47 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa47id;
	private String aa47codigo;
	private String aa47descr;
	private Date aa47di;
	private String aa47du;
	private String aa47esocial;
	private String aa47nis;
	private Integer aa47nv;

	public Long getAa47id() { return aa47id; }
	public void setAa47id(Long aa47id) { this.aa47id = aa47id; }
	public String getAa47codigo() { return aa47codigo; }
	public void setAa47codigo(String aa47codigo) { this.aa47codigo = aa47codigo; }
	public String getAa47descr() { return aa47descr; }
	public void setAa47descr(String aa47descr) { this.aa47descr = aa47descr; }
	public Date getAa47di() { return aa47di; }
	public void setAa47di(Date aa47di) { this.aa47di = aa47di; }
	public String getAa47du() { return aa47du; }
	public void setAa47du(String aa47du) { this.aa47du = aa47du; }
	public String getAa47esocial() { return aa47esocial; }
	public void setAa47esocial(String aa47esocial) { this.aa47esocial = aa47esocial; }
	public String getAa47nis() { return aa47nis; }
	public void setAa47nis(String aa47nis) { this.aa47nis = aa47nis; }
	public Integer getAa47nv() { return aa47nv; }
	public void setAa47nv(Integer aa47nv) { this.aa47nv = aa47nv; }
}
