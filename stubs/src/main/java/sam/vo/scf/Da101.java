// Stand-in for the core library's record Da101 (table Da101).
package sam.vo.scf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Da101 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da101id;
	private Integer da101ano;
	private Integer da101mes;
	private Decimal da101vlrcred;
	private Decimal da101vlrdeb;

	public Long getDa101id() { return da101id; }
	public void setDa101id(Long da101id) { this.da101id = da101id; }
	public Integer getDa101ano() { return da101ano; }
	public void setDa101ano(Integer da101ano) { this.da101ano = da101ano; }
	public Integer getDa101mes() { return da101mes; }
	public void setDa101mes(Integer da101mes) { this.da101mes = da101mes; }
	public Decimal getDa101vlrcred() { return da101vlrcred; }
	public void setDa101vlrcred(Decimal da101vlrcred) { this.da101vlrcred = da101vlrcred; }
	public Decimal getDa101vlrdeb() { return da101vlrdeb; }
	public void setDa101vlrdeb(Decimal da101vlrdeb) { this.da101vlrdeb = da101vlrdeb; }
}
