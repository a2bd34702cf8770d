// Stand-in for the core library's record Ee022 (table Ee022).
package sam.vo.slf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ee022 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ee022id;
	private Decimal ee022icmsmes;
	private Integer ee022parcela;
	private Decimal ee022saidas;
	private Decimal ee022tribexp;

	public Long getEe022id() { return ee022id; }
	public void setEe022id(Long ee022id) { this.ee022id = ee022id; }
	public Decimal getEe022icmsmes() { return ee022icmsmes; }
	public void setEe022icmsmes(Decimal ee022icmsmes) { this.ee022icmsmes = ee022icmsmes; }
	public Integer getEe022parcela() { return ee022parcela; }
	public void setEe022parcela(Integer ee022parcela) { this.ee022parcela = ee022parcela; }
	public Decimal getEe022saidas() { return ee022saidas; }
	public void setEe022saidas(Decimal ee022saidas) { this.ee022saidas = ee022saidas; }
	public Decimal getEe022tribexp() { return ee022tribexp; }
	public void setEe022tribexp(Decimal ee022tribexp) { this.ee022tribexp = ee022tribexp; }
}
