// Stand-in for the core library's record Da304 (table Da304).
package sam.vo.scf;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.srf.Ea01;

public class Da304 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da304id;
	private Da02 da02;
	private Date da304vcto;
	private Ea01 ea01;

	public Long getDa304id() { return da304id; }
	public void setDa304id(Long da304id) { this.da304id = da304id; }
	public Da02 getDa02() { return da02; }
	public void setDa02(Da02 da02) { this.da02 = da02; }
	public Date getDa304vcto() { return da304vcto; }
	public void setDa304vcto(Date da304vcto) { this.da304vcto = da304vcto; }
	public Ea01 getEa01() { return ea01; }
	public void setEa01(Ea01 ea01) { this.ea01 = ea01; }
}
