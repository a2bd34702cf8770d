// Stand-in for the core library's record Eb01 (table Eb01).
package sam.vo.sgc;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;

/**
 * Plain record of an id, Aa65 and Ab20 links, year and month as strings, and one Decimal value.
 */
public class Eb01 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb01id;
	private Aa65 aa65;
	private Ab20 ab20;
	private String eb01ano;
	private String eb01mes;
	private Decimal eb01valor;

	public Long getEb01id() { return eb01id; }
	public void setEb01id(Long eb01id) { this.eb01id = eb01id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public String getEb01ano() { return eb01ano; }
	public void setEb01ano(String eb01ano) { this.eb01ano = eb01ano; }
	public String getEb01mes() { return eb01mes; }
	public void setEb01mes(String eb01mes) { this.eb01mes = eb01mes; }
	public Decimal getEb01valor() { return eb01valor; }
	public void setEb01valor(Decimal eb01valor) { this.eb01valor = eb01valor; }
}
