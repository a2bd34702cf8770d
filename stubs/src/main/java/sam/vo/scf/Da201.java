// Stand-in for the core library's record Da201 (table Da201).
package sam.vo.scf;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab49;

public class Da201 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da201id;
	private Aa65 aa65;
	private Ab49 ab49;
	private Da20 da201movim;
	private Set<Da2011> da2011s = new LinkedHashSet<>();
	private Set<Da2012> da2012s = new LinkedHashSet<>();
	private Set<Da2013> da2013s = new LinkedHashSet<>();
	private Integer da201agrup;
	private Integer da201ci;
	private Da10 da201ctac;
	private Integer da201dc;
	private Decimal da201descontoq;
	private String da201descr;
	private Da02 da201docum;
	private Date da201dtbaixa;
	private Date da201dtpgto;
	private String da201du;
	private Decimal da201encargosq;
	private String da201hist;
	private Decimal da201jurosq;
	private Integer da201lct;
	private Decimal da201liquidoq;
	private Decimal da201multaq;
	private String da201nominal;
	private Decimal da201valorq;
	private Da40 da40;

	public Long getDa201id() { return da201id; }
	public void setDa201id(Long da201id) { this.da201id = da201id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab49 getAb49() { return ab49; }
	public void setAb49(Ab49 ab49) { this.ab49 = ab49; }
	public Set<Da2011> getDa2011s() { return da2011s; }
	public void setDa2011s(Set<Da2011> da2011s) { this.da2011s = da2011s; }
	public Set<Da2012> getDa2012s() { return da2012s; }
	public void setDa2012s(Set<Da2012> da2012s) { this.da2012s = da2012s; }
	public Set<Da2013> getDa2013s() { return da2013s; }
	public void setDa2013s(Set<Da2013> da2013s) { this.da2013s = da2013s; }
	public Integer getDa201agrup() { return da201agrup; }
	public void setDa201agrup(Integer da201agrup) { this.da201agrup = da201agrup; }
	public Integer getDa201ci() { return da201ci; }
	public void setDa201ci(Integer da201ci) { this.da201ci = da201ci; }
	public Da10 getDa10() { return da201ctac; }
	public void setDa10(Da10 da201ctac) { this.da201ctac = da201ctac; }
	public Integer getDa201dc() { return da201dc; }
	public void setDa201dc(Integer da201dc) { this.da201dc = da201dc; }
	public Decimal getDa201descontoq() { return da201descontoq; }
	public void setDa201descontoq(Decimal da201descontoq) { this.da201descontoq = da201descontoq; }
	public String getDa201descr() { return da201descr; }
	public void setDa201descr(String da201descr) { this.da201descr = da201descr; }
	public Da02 getDa02() { return da201docum; }
	public void setDa02(Da02 da201docum) { this.da201docum = da201docum; }
	public Date getDa201dtbaixa() { return da201dtbaixa; }
	public void setDa201dtbaixa(Date da201dtbaixa) { this.da201dtbaixa = da201dtbaixa; }
	public Date getDa201dtpgto() { return da201dtpgto; }
	public void setDa201dtpgto(Date da201dtpgto) { this.da201dtpgto = da201dtpgto; }
	public Decimal getDa201encargosq() { return da201encargosq; }
	public void setDa201encargosq(Decimal da201encargosq) { this.da201encargosq = da201encargosq; }
	public String getDa201hist() { return da201hist; }
	public void setDa201hist(String da201hist) { this.da201hist = da201hist; }
	public Decimal getDa201jurosq() { return da201jurosq; }
	public void setDa201jurosq(Decimal da201jurosq) { this.da201jurosq = da201jurosq; }
	public Integer getDa201lct() { return da201lct; }
	public void setDa201lct(Integer da201lct) { this.da201lct = da201lct; }
	public Decimal getDa201liquidoq() { return da201liquidoq; }
	public void setDa201liquidoq(Decimal da201liquidoq) { this.da201liquidoq = da201liquidoq; }
	public Decimal getDa201multaq() { return da201multaq; }
	public void setDa201multaq(Decimal da201multaq) { this.da201multaq = da201multaq; }
	public String getDa201nominal() { return da201nominal; }
	public void setDa201nominal(String da201nominal) { this.da201nominal = da201nominal; }
	public Decimal getDa201valorq() { return da201valorq; }
	public void setDa201valorq(Decimal da201valorq) { this.da201valorq = da201valorq; }
	public Da40 getDa40() { return da40; }
	public void setDa40(Da40 da40) { this.da40 = da40; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Da20 da20, Integer da201lct, Ab49 ab49, String da201descr, Da10 da201ctac, Integer da201dc,
			Da02 da201docum, Date da201dtpgto, Date da201dtbaixa, Decimal da201valorq, Decimal da201multaq,
			Decimal da201jurosq, Decimal da201encargosq, Decimal da201descontoq, Decimal da201liquidoq,
			Integer da201ci, String da201hist, Integer da201agrup, String da201nominal, Aa65 aa65, Da40 da40,
			String da201du) {
		this.da201movim = da20;
		if (da20 != null && da20.getDa201s() != null && !da20.getDa201s().contains(this)) da20.getDa201s().add(this);
		this.da201lct = da201lct;
		this.ab49 = ab49;
		this.da201descr = da201descr;
		this.da201ctac = da201ctac;
		this.da201dc = da201dc;
		this.da201docum = da201docum;
		this.da201dtpgto = da201dtpgto;
		this.da201dtbaixa = da201dtbaixa;
		this.da201valorq = da201valorq;
		this.da201multaq = da201multaq;
		this.da201jurosq = da201jurosq;
		this.da201encargosq = da201encargosq;
		this.da201descontoq = da201descontoq;
		this.da201liquidoq = da201liquidoq;
		this.da201ci = da201ci;
		this.da201hist = da201hist;
		this.da201agrup = da201agrup;
		this.da201nominal = da201nominal;
		this.aa65 = aa65;
		this.da40 = da40;
		this.da201du = da201du;
	}
}
