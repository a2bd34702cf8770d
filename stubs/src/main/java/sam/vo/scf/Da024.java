// Stand-in for the core library's record Da024 (table Da024).
package sam.vo.scf;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;

public class Da024 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da024id;
	private Aa30 aa30;
	private Ab20 ab20;
	private Ab40 ab40;
	private Date da024data;

	public Long getDa024id() { return da024id; }
	public void setDa024id(Long da024id) { this.da024id = da024id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
	public Date getDa024data() { return da024data; }
	public void setDa024data(Date da024data) { this.da024data = da024data; }
}
