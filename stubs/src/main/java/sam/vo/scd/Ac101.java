// Stand-in for the core library's record Ac101 (table Ac101).
package sam.vo.scd;

import sam.types.EntidadeMultitec;

public class Ac101 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ac101id;
	private Ac01 ac01;
	private Integer ac101altura;
	private Integer ac101largura;
	private Integer ac101maxim;
	private Integer ac101x;
	private Integer ac101y;

	public Long getAc101id() { return ac101id; }
	public void setAc101id(Long ac101id) { this.ac101id = ac101id; }
	public Ac01 getAc01() { return ac01; }
	public void setAc01(Ac01 ac01) { this.ac01 = ac01; }
	public Integer getAc101altura() { return ac101altura; }
	public void setAc101altura(Integer ac101altura) { this.ac101altura = ac101altura; }
	public Integer getAc101largura() { return ac101largura; }
	public void setAc101largura(Integer ac101largura) { this.ac101largura = ac101largura; }
	public Integer getAc101maxim() { return ac101maxim; }
	public void setAc101maxim(Integer ac101maxim) { this.ac101maxim = ac101maxim; }
	public Integer getAc101x() { return ac101x; }
	public void setAc101x(Integer ac101x) { this.ac101x = ac101x; }
	public Integer getAc101y() { return ac101y; }
	public void setAc101y(Integer ac101y) { this.ac101y = ac101y; }
}
