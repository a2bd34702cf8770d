// Stand-in for the core library's record Da112 (table Da112).
package sam.vo.scf;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab39;
import sam.vo.cgs.Ab40;

public class Da112 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da112id;
	private Ab15 ab15;
	private Ab20 ab20;
	private Ab39 ab39;
	private Ab40 ab40;
	private Da11 da11;
	private String da112agebco;
	private String da112clibco;
	private String da112cm;
	private Integer da112conc;
	private String da112ctabco;
	private Date da112dtconc;
	private Date da112dtemis;
	private Date da112dtvcto;
	private Integer da112num;
	private String da112numbco;
	private Decimal da112valor;
	private Da12 da12;

	public Long getDa112id() { return da112id; }
	public void setDa112id(Long da112id) { this.da112id = da112id; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab39 getAb39() { return ab39; }
	public void setAb39(Ab39 ab39) { this.ab39 = ab39; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
	public Da11 getDa11() { return da11; }
	public void setDa11(Da11 da11) { this.da11 = da11; }
	public String getDa112agebco() { return da112agebco; }
	public void setDa112agebco(String da112agebco) { this.da112agebco = da112agebco; }
	public String getDa112clibco() { return da112clibco; }
	public void setDa112clibco(String da112clibco) { this.da112clibco = da112clibco; }
	public String getDa112cm() { return da112cm; }
	public void setDa112cm(String da112cm) { this.da112cm = da112cm; }
	public Integer getDa112conc() { return da112conc; }
	public void setDa112conc(Integer da112conc) { this.da112conc = da112conc; }
	public String getDa112ctabco() { return da112ctabco; }
	public void setDa112ctabco(String da112ctabco) { this.da112ctabco = da112ctabco; }
	public Date getDa112dtconc() { return da112dtconc; }
	public void setDa112dtconc(Date da112dtconc) { this.da112dtconc = da112dtconc; }
	public Date getDa112dtemis() { return da112dtemis; }
	public void setDa112dtemis(Date da112dtemis) { this.da112dtemis = da112dtemis; }
	public Date getDa112dtvcto() { return da112dtvcto; }
	public void setDa112dtvcto(Date da112dtvcto) { this.da112dtvcto = da112dtvcto; }
	public Integer getDa112num() { return da112num; }
	public void setDa112num(Integer da112num) { this.da112num = da112num; }
	public String getDa112numbco() { return da112numbco; }
	public void setDa112numbco(String da112numbco) { this.da112numbco = da112numbco; }
	public Decimal getDa112valor() { return da112valor; }
	public void setDa112valor(Decimal da112valor) { this.da112valor = da112valor; }
	public Da12 getDa12() { return da12; }
	public void setDa12(Da12 da12) { this.da12 = da12; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Da11 da11, Integer da112conc, Ab15 ab15, Integer da112num, Date da112dtemis, Date da112dtvcto,
			Decimal da112valor, String da112cm, String da112numbco, String da112agebco, String da112ctabco,
			String da112clibco, Date da112dtconc, Da12 da12, Ab39 ab39) {
		this.da11 = da11;
		if (da11 != null && da11.getDa112s() != null && !da11.getDa112s().contains(this)) da11.getDa112s().add(this);
		this.da112conc = da112conc;
		this.ab15 = ab15;
		this.da112num = da112num;
		this.da112dtemis = da112dtemis;
		this.da112dtvcto = da112dtvcto;
		this.da112valor = da112valor;
		this.da112cm = da112cm;
		this.da112numbco = da112numbco;
		this.da112agebco = da112agebco;
		this.da112ctabco = da112ctabco;
		this.da112clibco = da112clibco;
		this.da112dtconc = da112dtconc;
		this.da12 = da12;
		this.ab39 = ab39;
	}
}
