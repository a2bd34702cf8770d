// Stand-in for the core library's record Ga1021 (table Ga1021).
package sam.vo.sge;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ga1021 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ga1021id;
	private Ga102 ga1021docum;
	private Ga01 ga01;
	private String ga1021obs;
	private Integer ga1021stat;
	private Decimal ga1021valor;

	public Long getGa1021id() { return ga1021id; }
	public void setGa1021id(Long ga1021id) { this.ga1021id = ga1021id; }
	public Ga01 getGa01() { return ga01; }
	public void setGa01(Ga01 ga01) { this.ga01 = ga01; }
	public String getGa1021obs() { return ga1021obs; }
	public void setGa1021obs(String ga1021obs) { this.ga1021obs = ga1021obs; }
	public Integer getGa1021stat() { return ga1021stat; }
	public void setGa1021stat(Integer ga1021stat) { this.ga1021stat = ga1021stat; }
	public Decimal getGa1021valor() { return ga1021valor; }
	public void setGa1021valor(Decimal ga1021valor) { this.ga1021valor = ga1021valor; }
	public Ga102 getGa102() { return ga1021docum; }
	public void setGa102(Ga102 v) { this.ga1021docum = v; }
}
