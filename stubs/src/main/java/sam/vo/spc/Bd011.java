// Stand-in for the core library's record Bd011 (table Bd011).
package sam.vo.spc;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;

public class Bd011 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bd011id;
	private Ab20 ab20;
	private Ab21 ab21;
	private Integer bd011origem;
	private Decimal bd011percentual;

	public Long getBd011id() { return bd011id; }
	public void setBd011id(Long bd011id) { this.bd011id = bd011id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab21 getAb21() { return ab21; }
	public void setAb21(Ab21 ab21) { this.ab21 = ab21; }
	public Integer getBd011origem() { return bd011origem; }
	public void setBd011origem(Integer bd011origem) { this.bd011origem = bd011origem; }
	public Decimal getBd011percentual() { return bd011percentual; }
	public void setBd011percentual(Decimal bd011percentual) { this.bd011percentual = bd011percentual; }
}
