// Stand-in for the core library's record Eb01 (table Eb01).
package sam.vo.sgc;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Eb01 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb01id;
	private String eb01ano;
	private String eb01mes;
	private Decimal eb01valor;

	public Long getEb01id() { return eb01id; }
	public void setEb01id(Long eb01id) { this.eb01id = eb01id; }
	public String getEb01ano() { return eb01ano; }
	public void setEb01ano(String eb01ano) { this.eb01ano = eb01ano; }
	public String getEb01mes() { return eb01mes; }
	public void setEb01mes(String eb01mes) { this.eb01mes = eb01mes; }
	public Decimal getEb01valor() { return eb01valor; }
	public void setEb01valor(Decimal eb01valor) { this.eb01valor = eb01valor; }
}
