// Stand-in for the core library's record Da202 (table Da202).
package sam.vo.scf;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;

public class Da202 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da202id;
	private Aa30 aa30;
	private Date da202data;

	public Long getDa202id() { return da202id; }
	public void setDa202id(Long da202id) { this.da202id = da202id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Date getDa202data() { return da202data; }
	public void setDa202data(Date da202data) { this.da202data = da202data; }
}
