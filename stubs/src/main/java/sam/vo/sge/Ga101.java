// Stand-in for the core library's record Ga101 (table Ga101).
package sam.vo.sge;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ga101 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ga101id;
	private Ga10 ga101ga10;
	private Ga01 ga01;
	private String ga101obs;
	private Integer ga101stat;
	private Decimal ga101valor;

	public Long getGa101id() { return ga101id; }
	public void setGa101id(Long ga101id) { this.ga101id = ga101id; }
	public Ga01 getGa01() { return ga01; }
	public void setGa01(Ga01 ga01) { this.ga01 = ga01; }
	public String getGa101obs() { return ga101obs; }
	public void setGa101obs(String ga101obs) { this.ga101obs = ga101obs; }
	public Integer getGa101stat() { return ga101stat; }
	public void setGa101stat(Integer ga101stat) { this.ga101stat = ga101stat; }
	public Decimal getGa101valor() { return ga101valor; }
	public void setGa101valor(Decimal ga101valor) { this.ga101valor = ga101valor; }
	public Ga10 getGa10() { return ga101ga10; }
	public void setGa10(Ga10 v) { this.ga101ga10 = v; }
}
