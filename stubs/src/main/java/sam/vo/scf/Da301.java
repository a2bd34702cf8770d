// Stand-in for the core library's record Da301 (table Da301).
package sam.vo.scf;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab40;

public class Da301 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da301id;
	private Ab20 ab20;
	private Ab40 ab40;
	private Date da301data;
	private Decimal da301valor;

	public Long getDa301id() { return da301id; }
	public void setDa301id(Long da301id) { this.da301id = da301id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
	public Date getDa301data() { return da301data; }
	public void setDa301data(Date da301data) { this.da301data = da301data; }
	public Decimal getDa301valor() { return da301valor; }
	public void setDa301valor(Decimal da301valor) { this.da301valor = da301valor; }
}
