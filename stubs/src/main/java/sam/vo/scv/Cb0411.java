// Stand-in for the core library's record Cb0411 (table Cb0411).
package sam.vo.scv;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab80;

public class Cb0411 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long cb0411id;
	private Aa30 aa30;
	private Ab31 ab31;
	private Ab80 ab80;
	private Integer cb0411aprov;
	private Date cb0411data;
	private String cb0411descr;
	private Integer cb0411dias;
	private Date cb0411dtaprov;
	private String cb0411espec;
	private Date cb0411hraprov;
	private String cb0411obs;
	private String cb0411umc;
	private Decimal cb0411unitumu;
	private Date cb0411vcto;

	public Long getCb0411id() { return cb0411id; }
	public void setCb0411id(Long cb0411id) { this.cb0411id = cb0411id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Ab31 getAb31() { return ab31; }
	public void setAb31(Ab31 ab31) { this.ab31 = ab31; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Integer getCb0411aprov() { return cb0411aprov; }
	public void setCb0411aprov(Integer cb0411aprov) { this.cb0411aprov = cb0411aprov; }
	public Date getCb0411data() { return cb0411data; }
	public void setCb0411data(Date cb0411data) { this.cb0411data = cb0411data; }
	public String getCb0411descr() { return cb0411descr; }
	public void setCb0411descr(String cb0411descr) { this.cb0411descr = cb0411descr; }
	public Integer getCb0411dias() { return cb0411dias; }
	public void setCb0411dias(Integer cb0411dias) { this.cb0411dias = cb0411dias; }
	public Date getCb0411dtaprov() { return cb0411dtaprov; }
	public void setCb0411dtaprov(Date cb0411dtaprov) { this.cb0411dtaprov = cb0411dtaprov; }
	public String getCb0411espec() { return cb0411espec; }
	public void setCb0411espec(String cb0411espec) { this.cb0411espec = cb0411espec; }
	public Date getCb0411hraprov() { return cb0411hraprov; }
	public void setCb0411hraprov(Date cb0411hraprov) { this.cb0411hraprov = cb0411hraprov; }
	public String getCb0411obs() { return cb0411obs; }
	public void setCb0411obs(String cb0411obs) { this.cb0411obs = cb0411obs; }
	public String getCb0411umc() { return cb0411umc; }
	public void setCb0411umc(String cb0411umc) { this.cb0411umc = cb0411umc; }
	public Decimal getCb0411unitumu() { return cb0411unitumu; }
	public void setCb0411unitumu(Decimal cb0411unitumu) { this.cb0411unitumu = cb0411unitumu; }
	public Date getCb0411vcto() { return cb0411vcto; }
	public void setCb0411vcto(Date cb0411vcto) { this.cb0411vcto = cb0411vcto; }
}
