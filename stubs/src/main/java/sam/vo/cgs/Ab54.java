// Stand-in for the core library's record Ab54 (table Ab54).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab54 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab54id;
	private Aa65 aa65;
	private String ab54codigo;
	private Date ab54di;
	private Integer ab54disp;
	private String ab54du;
	private Integer ab54nv;
	private Integer ab54posse;

	public Long getAb54id() { return ab54id; }
	public void setAb54id(Long ab54id) { this.ab54id = ab54id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getAb54codigo() { return ab54codigo; }
	public void setAb54codigo(String ab54codigo) { this.ab54codigo = ab54codigo; }
	public Date getAb54di() { return ab54di; }
	public void setAb54di(Date ab54di) { this.ab54di = ab54di; }
	public Integer getAb54disp() { return ab54disp; }
	public void setAb54disp(Integer ab54disp) { this.ab54disp = ab54disp; }
	public String getAb54du() { return ab54du; }
	public void setAb54du(String ab54du) { this.ab54du = ab54du; }
	public Integer getAb54nv() { return ab54nv; }
	public void setAb54nv(Integer ab54nv) { this.ab54nv = ab54nv; }
	public Integer getAb54posse() { return ab54posse; }
	public void setAb54posse(Integer ab54posse) { this.ab54posse = ab54posse; }
}
