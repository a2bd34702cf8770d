// Stand-in for the core library's record Bc031 (table Bc031).
package sam.vo.sce;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Bc031 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bc031id;
	private Integer bc031ano;
	private Integer bc031mes;
	private Decimal bc031qtdent;
	private Decimal bc031qtdsai;
	private Decimal bc031qtdsdo;

	public Long getBc031id() { return bc031id; }
	public void setBc031id(Long bc031id) { this.bc031id = bc031id; }
	public Integer getBc031ano() { return bc031ano; }
	public void setBc031ano(Integer bc031ano) { this.bc031ano = bc031ano; }
	public Integer getBc031mes() { return bc031mes; }
	public void setBc031mes(Integer bc031mes) { this.bc031mes = bc031mes; }
	public Decimal getBc031qtdent() { return bc031qtdent; }
	public void setBc031qtdent(Decimal bc031qtdent) { this.bc031qtdent = bc031qtdent; }
	public Decimal getBc031qtdsai() { return bc031qtdsai; }
	public void setBc031qtdsai(Decimal bc031qtdsai) { this.bc031qtdsai = bc031qtdsai; }
	public Decimal getBc031qtdsdo() { return bc031qtdsdo; }
	public void setBc031qtdsdo(Decimal bc031qtdsdo) { this.bc031qtdsdo = bc031qtdsdo; }
}
