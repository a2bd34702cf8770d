// Stand-in for the core library's DocVarFrete (sam.vo.srf), a settings/value object.
package sam.vo.srf;

import java.io.Serializable;

import sam.types.Decimal;

public class DocVarFrete implements Serializable {
	private static final long serialVersionUID = 1L;

	private Decimal vlrdespacho;
	private Decimal vlrredespacho;

	public Decimal getVlrdespacho() { return vlrdespacho; }
	public void setVlrdespacho(Decimal vlrdespacho) { this.vlrdespacho = vlrdespacho; }
	public Decimal getVlrredespacho() { return vlrredespacho; }
	public void setVlrredespacho(Decimal vlrredespacho) { this.vlrredespacho = vlrredespacho; }
}
