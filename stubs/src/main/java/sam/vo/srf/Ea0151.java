// Stand-in for the core library's record Ea0151 (table Ea0151).
package sam.vo.srf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab40;

public class Ea0151 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea0151id;
	private Ab40 ab40;
	private Decimal ea0151valor;
	private Integer ea0151versao;

	public Long getEa0151id() { return ea0151id; }
	public void setEa0151id(Long ea0151id) { this.ea0151id = ea0151id; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
	public Decimal getEa0151valor() { return ea0151valor; }
	public void setEa0151valor(Decimal ea0151valor) { this.ea0151valor = ea0151valor; }
	public Integer getEa0151versao() { return ea0151versao; }
	public void setEa0151versao(Integer ea0151versao) { this.ea0151versao = ea0151versao; }
}
