// Stand-in for the core library's record Eb08 (table Eb08): the monthly balances of the synthetic accounts, as Eb02 holds those of the analytic ones.
package sam.vo.sgc;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab21;

/**
 * Plain record of an id, Aa65 and Ab21 links, Integer year and month, and two Decimal amounts,
 * laid out as Eb02.
 */
public class Eb08 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb08id;
	private Aa65 aa65;
	private Ab21 ab21;
	private Integer eb08ano;
	private Integer eb08mes;
	private Decimal eb08vlrcred;
	private Decimal eb08vlrdeb;

	public Long getEb08id() { return eb08id; }
	public void setEb08id(Long eb08id) { this.eb08id = eb08id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab21 getAb21() { return ab21; }
	public void setAb21(Ab21 ab21) { this.ab21 = ab21; }
	public Integer getEb08ano() { return eb08ano; }
	public void setEb08ano(Integer eb08ano) { this.eb08ano = eb08ano; }
	public Integer getEb08mes() { return eb08mes; }
	public void setEb08mes(Integer eb08mes) { this.eb08mes = eb08mes; }
	public Decimal getEb08vlrcred() { return eb08vlrcred; }
	public void setEb08vlrcred(Decimal eb08vlrcred) { this.eb08vlrcred = eb08vlrcred; }
	public Decimal getEb08vlrdeb() { return eb08vlrdeb; }
	public void setEb08vlrdeb(Decimal eb08vlrdeb) { this.eb08vlrdeb = eb08vlrdeb; }
}
