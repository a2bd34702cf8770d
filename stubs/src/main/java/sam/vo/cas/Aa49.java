// Stand-in for the core library's record Aa49 (table Aa49).
package sam.vo.cas;

import java.util.Date;

import sam.types.EntidadeMultitec;

public class Aa49 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa49id;
	private String aa49caged;
	private String aa49codigo;
	private String aa49descr;
	private Date aa49di;
	private String aa49du;
	private String aa49esocial;
	private String aa49nis;
	private Integer aa49nv;

	public Long getAa49id() { return aa49id; }
	public void setAa49id(Long aa49id) { this.aa49id = aa49id; }
	public String getAa49caged() { return aa49caged; }
	public void setAa49caged(String aa49caged) { this.aa49caged = aa49caged; }
	public String getAa49codigo() { return aa49codigo; }
	public void setAa49codigo(String aa49codigo) { this.aa49codigo = aa49codigo; }
	public String getAa49descr() { return aa49descr; }
	public void setAa49descr(String aa49descr) { this.aa49descr = aa49descr; }
	public Date getAa49di() { return aa49di; }
	public void setAa49di(Date aa49di) { this.aa49di = aa49di; }
	public String getAa49du() { return aa49du; }
	public void setAa49du(String aa49du) { this.aa49du = aa49du; }
	public String getAa49esocial() { return aa49esocial; }
	public void setAa49esocial(String aa49esocial) { this.aa49esocial = aa49esocial; }
	public String getAa49nis() { return aa49nis; }
	public void setAa49nis(String aa49nis) { this.aa49nis = aa49nis; }
	public Integer getAa49nv() { return aa49nv; }
	public void setAa49nv(Integer aa49nv) { this.aa49nv = aa49nv; }
}
