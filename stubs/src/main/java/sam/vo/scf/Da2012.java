// Stand-in for the core library's record Da2012 (table Da2012).
package sam.vo.scf;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab39;

public class Da2012 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da2012id;
	private Ab15 ab15;
	private Ab39 ab39;
	private Da12 da12;
	private Da201 da201;
	private String da2012agebco;
	private String da2012clibco;
	private String da2012cm;
	private Integer da2012conc;
	private String da2012ctabco;
	private Date da2012dtconc;
	private Date da2012dtemis;
	private Date da2012dtvcto;
	private Integer da2012num;
	private String da2012numbco;
	private Decimal da2012valor;

	public Long getDa2012id() { return da2012id; }
	public void setDa2012id(Long da2012id) { this.da2012id = da2012id; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Ab39 getAb39() { return ab39; }
	public void setAb39(Ab39 ab39) { this.ab39 = ab39; }
	public Da12 getDa12() { return da12; }
	public void setDa12(Da12 da12) { this.da12 = da12; }
	public String getDa2012agebco() { return da2012agebco; }
	public void setDa2012agebco(String da2012agebco) { this.da2012agebco = da2012agebco; }
	public String getDa2012clibco() { return da2012clibco; }
	public void setDa2012clibco(String da2012clibco) { this.da2012clibco = da2012clibco; }
	public String getDa2012cm() { return da2012cm; }
	public void setDa2012cm(String da2012cm) { this.da2012cm = da2012cm; }
	public Integer getDa2012conc() { return da2012conc; }
	public void setDa2012conc(Integer da2012conc) { this.da2012conc = da2012conc; }
	public String getDa2012ctabco() { return da2012ctabco; }
	public void setDa2012ctabco(String da2012ctabco) { this.da2012ctabco = da2012ctabco; }
	public Date getDa2012dtconc() { return da2012dtconc; }
	public void setDa2012dtconc(Date da2012dtconc) { this.da2012dtconc = da2012dtconc; }
	public Date getDa2012dtemis() { return da2012dtemis; }
	public void setDa2012dtemis(Date da2012dtemis) { this.da2012dtemis = da2012dtemis; }
	public Date getDa2012dtvcto() { return da2012dtvcto; }
	public void setDa2012dtvcto(Date da2012dtvcto) { this.da2012dtvcto = da2012dtvcto; }
	public Integer getDa2012num() { return da2012num; }
	public void setDa2012num(Integer da2012num) { this.da2012num = da2012num; }
	public String getDa2012numbco() { return da2012numbco; }
	public void setDa2012numbco(String da2012numbco) { this.da2012numbco = da2012numbco; }
	public Decimal getDa2012valor() { return da2012valor; }
	public void setDa2012valor(Decimal da2012valor) { this.da2012valor = da2012valor; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Da201 da201, Integer da2012conc, Ab15 ab15, Integer da2012num, Date da2012dtemis, Date da2012dtvcto,
			Decimal da2012valor, String da2012cm, String da2012numbco, String da2012agebco, String da2012ctabco,
			String da2012clibco, Date da2012dtconc, Da12 da12, Ab39 ab39) {
		this.da201 = da201;
		if (da201 != null && da201.getDa2012s() != null && !da201.getDa2012s().contains(this)) da201.getDa2012s().add(this);
		this.da2012conc = da2012conc;
		this.ab15 = ab15;
		this.da2012num = da2012num;
		this.da2012dtemis = da2012dtemis;
		this.da2012dtvcto = da2012dtvcto;
		this.da2012valor = da2012valor;
		this.da2012cm = da2012cm;
		this.da2012numbco = da2012numbco;
		this.da2012agebco = da2012agebco;
		this.da2012ctabco = da2012ctabco;
		this.da2012clibco = da2012clibco;
		this.da2012dtconc = da2012dtconc;
		this.da12 = da12;
		this.ab39 = ab39;
	}
}
