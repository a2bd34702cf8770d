// Stand-in for the core library's record Dc05 (table Dc05).
package sam.vo.scc;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab15;

public class Dc05 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long dc05id;
	private Aa65 aa65;
	private Ab15 dc05tipo;
	private Integer dc05desconto;
	private String dc05du;
	private Integer dc05encargos;
	private Integer dc05juros;
	private Integer dc05liquido;
	private Integer dc05multa;
	private Integer dc05nv;
	private Integer dc05valor;

	public Long getDc05id() { return dc05id; }
	public void setDc05id(Long dc05id) { this.dc05id = dc05id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab15 getAb15() { return dc05tipo; }
	public void setAb15(Ab15 ab15) { this.dc05tipo = ab15; }
	public Integer getDc05desconto() { return dc05desconto; }
	public void setDc05desconto(Integer dc05desconto) { this.dc05desconto = dc05desconto; }
	public String getDc05du() { return dc05du; }
	public void setDc05du(String dc05du) { this.dc05du = dc05du; }
	public Integer getDc05encargos() { return dc05encargos; }
	public void setDc05encargos(Integer dc05encargos) { this.dc05encargos = dc05encargos; }
	public Integer getDc05juros() { return dc05juros; }
	public void setDc05juros(Integer dc05juros) { this.dc05juros = dc05juros; }
	public Integer getDc05liquido() { return dc05liquido; }
	public void setDc05liquido(Integer dc05liquido) { this.dc05liquido = dc05liquido; }
	public Integer getDc05multa() { return dc05multa; }
	public void setDc05multa(Integer dc05multa) { this.dc05multa = dc05multa; }
	public Integer getDc05nv() { return dc05nv; }
	public void setDc05nv(Integer dc05nv) { this.dc05nv = dc05nv; }
	public Integer getDc05valor() { return dc05valor; }
	public void setDc05valor(Integer dc05valor) { this.dc05valor = dc05valor; }
}
