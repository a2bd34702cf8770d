// Stand-in for the core library's record Aa44 (table Aa44).
package sam.vo.cas;

import java.util.Date;

import sam.types.EntidadeMultitec;

public class Aa44 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa44id;
	private String aa44codigo;
	private String aa44descr;
	private Date aa44di;
	private String aa44du;
	private String aa44esocial;
	private String aa44grrf;
	private String aa44manad;
	private Integer aa44nv;
	private String aa44sefip;

	public Long getAa44id() { return aa44id; }
	public void setAa44id(Long aa44id) { this.aa44id = aa44id; }
	public String getAa44codigo() { return aa44codigo; }
	public void setAa44codigo(String aa44codigo) { this.aa44codigo = aa44codigo; }
	public String getAa44descr() { return aa44descr; }
	public void setAa44descr(String aa44descr) { this.aa44descr = aa44descr; }
	public Date getAa44di() { return aa44di; }
	public void setAa44di(Date aa44di) { this.aa44di = aa44di; }
	public String getAa44du() { return aa44du; }
	public void setAa44du(String aa44du) { this.aa44du = aa44du; }
	public String getAa44esocial() { return aa44esocial; }
	public void setAa44esocial(String aa44esocial) { this.aa44esocial = aa44esocial; }
	public String getAa44grrf() { return aa44grrf; }
	public void setAa44grrf(String aa44grrf) { this.aa44grrf = aa44grrf; }
	public String getAa44manad() { return aa44manad; }
	public void setAa44manad(String aa44manad) { this.aa44manad = aa44manad; }
	public Integer getAa44nv() { return aa44nv; }
	public void setAa44nv(Integer aa44nv) { this.aa44nv = aa44nv; }
	public String getAa44sefip() { return aa44sefip; }
	public void setAa44sefip(String aa44sefip) { this.aa44sefip = aa44sefip; }
}
