// Stand-in for the core library's record Ga1022 (table Ga1022).
package sam.vo.sge;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ga1022 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ga1022id;
	private Ga102 ga1022docum;
	private Integer ga1022campo;
	private Decimal ga1022valor;

	public Long getGa1022id() { return ga1022id; }
	public void setGa1022id(Long ga1022id) { this.ga1022id = ga1022id; }
	public Integer getGa1022campo() { return ga1022campo; }
	public void setGa1022campo(Integer ga1022campo) { this.ga1022campo = ga1022campo; }
	public Decimal getGa1022valor() { return ga1022valor; }
	public void setGa1022valor(Decimal ga1022valor) { this.ga1022valor = ga1022valor; }
	public Ga102 getGa102() { return ga1022docum; }
	public void setGa102(Ga102 v) { this.ga1022docum = v; }
}
