// Stand-in for the core library's record Ec031 (table Ec031).
package sam.vo.sap;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ec031 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ec031id;
	private Integer ec031ano;
	private Decimal ec031dd;
	private Decimal ec031dds;
	private Integer ec031mes;

	public Long getEc031id() { return ec031id; }
	public void setEc031id(Long ec031id) { this.ec031id = ec031id; }
	public Integer getEc031ano() { return ec031ano; }
	public void setEc031ano(Integer ec031ano) { this.ec031ano = ec031ano; }
	public Decimal getEc031dd() { return ec031dd; }
	public void setEc031dd(Decimal ec031dd) { this.ec031dd = ec031dd; }
	public Decimal getEc031dds() { return ec031dds; }
	public void setEc031dds(Decimal ec031dds) { this.ec031dds = ec031dds; }
	public Integer getEc031mes() { return ec031mes; }
	public void setEc031mes(Integer ec031mes) { this.ec031mes = ec031mes; }
}
