// Stand-in for the core library's record Ea0115 (table Ea0115).
package sam.vo.srf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;

public class Ea0115 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea0115id;
	private Ab15 ab15;
	private Ab80 ab80;
	private Ea011 ea011;
	private Long ea0115memo;
	private Integer ea0115num;
	private Decimal ea0115qtde;
	private String ea0115unid;

	public Long getEa0115id() { return ea0115id; }
	public void setEa0115id(Long ea0115id) { this.ea0115id = ea0115id; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Ea011 getEa011() { return ea011; }
	public void setEa011(Ea011 ea011) { this.ea011 = ea011; }
	public Long getEa0115memo() { return ea0115memo; }
	public void setEa0115memo(Long ea0115memo) { this.ea0115memo = ea0115memo; }
	public Integer getEa0115num() { return ea0115num; }
	public void setEa0115num(Integer ea0115num) { this.ea0115num = ea0115num; }
	public Decimal getEa0115qtde() { return ea0115qtde; }
	public void setEa0115qtde(Decimal ea0115qtde) { this.ea0115qtde = ea0115qtde; }
	public String getEa0115unid() { return ea0115unid; }
	public void setEa0115unid(String ea0115unid) { this.ea0115unid = ea0115unid; }
}
