// Stand-in for the core library's record Da11 (table Da11).
package sam.vo.scf;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa80;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;

public class Da11 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da11id;
	private Aa65 aa65;
	private Aa80 aa80;
	private Set<Da111> da111s = new LinkedHashSet<>();
	private Set<Da112> da112s = new LinkedHashSet<>();
	private Integer da11agrup;
	private Integer da11ci;
	private Ab49 da11codlct;
	private Da10 da11ctac;
	private Date da11data;
	private Integer da11dc;
	private Date da11dtemis;
	private String da11du;
	private Ab80 da11ent;
	private String da11hist;
	private String da11movim;
	private Integer da11num;
	private Integer da11nv;
	private String da11parcela;
	private Integer da11quita;
	private String da11serie;
	private Ab15 da11tipo;
	private String da11user;
	private Decimal da11valor;
	private Da40 da40;

	public Long getDa11id() { return da11id; }
	public void setDa11id(Long da11id) { this.da11id = da11id; }
	public Aa80 getAa80() { return aa80; }
	public void setAa80(Aa80 aa80) { this.aa80 = aa80; }
	public Set<Da111> getDa111s() { return da111s; }
	public void setDa111s(Set<Da111> da111s) { this.da111s = da111s; }
	public void addToDa111s(Da111 da111) { da111s.add(da111); }
	public Set<Da112> getDa112s() { return da112s; }
	public void setDa112s(Set<Da112> da112s) { this.da112s = da112s; }
	public void addToDa112s(Da112 da112) { da112s.add(da112); }
	public Integer getDa11agrup() { return da11agrup; }
	public void setDa11agrup(Integer da11agrup) { this.da11agrup = da11agrup; }
	public Integer getDa11ci() { return da11ci; }
	public void setDa11ci(Integer da11ci) { this.da11ci = da11ci; }
	public Ab49 getAb49() { return da11codlct; }
	public void setAb49(Ab49 da11codlct) { this.da11codlct = da11codlct; }
	public Da10 getDa10() { return da11ctac; }
	public void setDa10(Da10 da11ctac) { this.da11ctac = da11ctac; }
	public Date getDa11data() { return da11data; }
	public void setDa11data(Date da11data) { this.da11data = da11data; }
	public Integer getDa11dc() { return da11dc; }
	public void setDa11dc(Integer da11dc) { this.da11dc = da11dc; }
	public Date getDa11dtemis() { return da11dtemis; }
	public void setDa11dtemis(Date da11dtemis) { this.da11dtemis = da11dtemis; }
	public Ab80 getAb80() { return da11ent; }
	public void setAb80(Ab80 da11ent) { this.da11ent = da11ent; }
	public String getDa11hist() { return da11hist; }
	public void setDa11hist(String da11hist) { this.da11hist = da11hist; }
	public String getDa11movim() { return da11movim; }
	public void setDa11movim(String da11movim) { this.da11movim = da11movim; }
	public Integer getDa11num() { return da11num; }
	public void setDa11num(Integer da11num) { this.da11num = da11num; }
	public Integer getDa11nv() { return da11nv; }
	public void setDa11nv(Integer da11nv) { this.da11nv = da11nv; }
	public String getDa11parcela() { return da11parcela; }
	public void setDa11parcela(String da11parcela) { this.da11parcela = da11parcela; }
	public Integer getDa11quita() { return da11quita; }
	public void setDa11quita(Integer da11quita) { this.da11quita = da11quita; }
	public String getDa11serie() { return da11serie; }
	public void setDa11serie(String da11serie) { this.da11serie = da11serie; }
	public Ab15 getAb15() { return da11tipo; }
	public void setAb15(Ab15 da11tipo) { this.da11tipo = da11tipo; }
	public String getDa11user() { return da11user; }
	public void setDa11user(String da11user) { this.da11user = da11user; }
	public Decimal getDa11valor() { return da11valor; }
	public void setDa11valor(Decimal da11valor) { this.da11valor = da11valor; }
	public Da40 getDa40() { return da40; }
	public void setDa40(Da40 da40) { this.da40 = da40; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Aa65 aa65, Da10 da11ctac, Integer da11dc, Date da11data, Ab49 da11codlct, Ab15 da11tipo,
			Integer da11num, String da11parcela, String da11serie, Date da11dtemis, Integer da11quita,
			Ab80 da11ent, Da40 da40, Decimal da11valor, String da11hist, Integer da11ci, Integer da11agrup,
			String da11movim, String da11user, String da11du, Integer da11nv) {
		this.aa65 = aa65;
		this.da11ctac = da11ctac;
		this.da11dc = da11dc;
		this.da11data = da11data;
		this.da11codlct = da11codlct;
		this.da11tipo = da11tipo;
		this.da11num = da11num;
		this.da11parcela = da11parcela;
		this.da11serie = da11serie;
		this.da11dtemis = da11dtemis;
		this.da11quita = da11quita;
		this.da11ent = da11ent;
		this.da40 = da40;
		this.da11valor = da11valor;
		this.da11hist = da11hist;
		this.da11ci = da11ci;
		this.da11agrup = da11agrup;
		this.da11movim = da11movim;
		this.da11user = da11user;
		this.da11du = da11du;
		this.da11nv = da11nv;
	}
}
