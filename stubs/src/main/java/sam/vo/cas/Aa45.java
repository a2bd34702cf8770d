// Stand-in for the core library's record Aa45 (table Aa45).
package sam.vo.cas;

import java.util.Date;

import sam.types.EntidadeMultitec;

public class Aa45 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa45id;
	private String aa45caged;
	private String aa45codigo;
	private String aa45descr;
	private Date aa45di;
	private String aa45du;
	private String aa45esocial;
	private Integer aa45nv;

	public Long getAa45id() { return aa45id; }
	public void setAa45id(Long aa45id) { this.aa45id = aa45id; }
	public String getAa45caged() { return aa45caged; }
	public void setAa45caged(String aa45caged) { this.aa45caged = aa45caged; }
	public String getAa45codigo() { return aa45codigo; }
	public void setAa45codigo(String aa45codigo) { this.aa45codigo = aa45codigo; }
	public String getAa45descr() { return aa45descr; }
	public void setAa45descr(String aa45descr) { this.aa45descr = aa45descr; }
	public Date getAa45di() { return aa45di; }
	public void setAa45di(Date aa45di) { this.aa45di = aa45di; }
	public String getAa45du() { return aa45du; }
	public void setAa45du(String aa45du) { this.aa45du = aa45du; }
	public String getAa45esocial() { return aa45esocial; }
	public void setAa45esocial(String aa45esocial) { this.aa45esocial = aa45esocial; }
	public Integer getAa45nv() { return aa45nv; }
	public void setAa45nv(Integer aa45nv) { this.aa45nv = aa45nv; }
}
