// Stand-in for the core library's record Ca51 (table Ca51).
package sam.vo.sac;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ca51 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ca51id;
	private Aa65 aa65;
	private String ca51codigo;
	private String ca51descr;
	private Date ca51di;
	private String ca51du;
	private Integer ca51nv;

	public Long getCa51id() { return ca51id; }
	public void setCa51id(Long ca51id) { this.ca51id = ca51id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getCa51codigo() { return ca51codigo; }
	public void setCa51codigo(String ca51codigo) { this.ca51codigo = ca51codigo; }
	public String getCa51descr() { return ca51descr; }
	public void setCa51descr(String ca51descr) { this.ca51descr = ca51descr; }
	public Date getCa51di() { return ca51di; }
	public void setCa51di(Date ca51di) { this.ca51di = ca51di; }
	public String getCa51du() { return ca51du; }
	public void setCa51du(String ca51du) { this.ca51du = ca51du; }
	public Integer getCa51nv() { return ca51nv; }
	public void setCa51nv(Integer ca51nv) { this.ca51nv = ca51nv; }
}
