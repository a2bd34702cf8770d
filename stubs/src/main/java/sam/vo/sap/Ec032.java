// Stand-in for the core library's record Ec032 (table Ec032).
package sam.vo.sap;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;

public class Ec032 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ec032id;
	private Ab20 ab20;
	private Ec01 ec01;
	private Integer ec032ano;
	private Integer ec032mes;

	public Long getEc032id() { return ec032id; }
	public void setEc032id(Long ec032id) { this.ec032id = ec032id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ec01 getEc01() { return ec01; }
	public void setEc01(Ec01 ec01) { this.ec01 = ec01; }
	public Integer getEc032ano() { return ec032ano; }
	public void setEc032ano(Integer ec032ano) { this.ec032ano = ec032ano; }
	public Integer getEc032mes() { return ec032mes; }
	public void setEc032mes(Integer ec032mes) { this.ec032mes = ec032mes; }
}
