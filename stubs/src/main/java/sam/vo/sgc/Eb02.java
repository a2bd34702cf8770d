// Stand-in for the core library's record Eb02 (table Eb02).
package sam.vo.sgc;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab21;

/**
 * Plain record of an id, Aa65 and Ab21 links, Integer year and month, and two Decimal amounts.
 */
public class Eb02 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb02id;
	private Aa65 aa65;
	private Ab21 ab21;
	private Integer eb02ano;
	private Integer eb02mes;
	private Decimal eb02vlrcred;
	private Decimal eb02vlrdeb;

	public Long getEb02id() { return eb02id; }
	public void setEb02id(Long eb02id) { this.eb02id = eb02id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab21 getAb21() { return ab21; }
	public void setAb21(Ab21 ab21) { this.ab21 = ab21; }
	public Integer getEb02ano() { return eb02ano; }
	public void setEb02ano(Integer eb02ano) { this.eb02ano = eb02ano; }
	public Integer getEb02mes() { return eb02mes; }
	public void setEb02mes(Integer eb02mes) { this.eb02mes = eb02mes; }
	public Decimal getEb02vlrcred() { return eb02vlrcred; }
	public void setEb02vlrcred(Decimal eb02vlrcred) { this.eb02vlrcred = eb02vlrcred; }
	public Decimal getEb02vlrdeb() { return eb02vlrdeb; }
	public void setEb02vlrdeb(Decimal eb02vlrdeb) { this.eb02vlrdeb = eb02vlrdeb; }
}
