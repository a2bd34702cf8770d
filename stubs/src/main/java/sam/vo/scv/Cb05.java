// Stand-in for the core library's record Cb05 (table Cb05).
package sam.vo.scv;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab80;
import sam.vo.srf.Ea01;

public class Cb05 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long cb05id;
	private Aa65 aa65;
	private Set<Cb051> cb051s = new LinkedHashSet<>();
	private Set<Cb052> cb052s = new LinkedHashSet<>();
	private Set<Cb053> cb053s = new LinkedHashSet<>();
	private Integer cb05aprov;
	private Date cb05data;
	private Ea01 cb05doc;
	private String cb05du;
	private Ab80 cb05ent;
	private String cb05motivo;
	private Integer cb05nv;
	private String cb05obscomplem;
	private Decimal cb05qtabatida;
	private Decimal cb05qtsaldo;
	private Decimal cb05qttotal;
	private Aa30 cb05userresp;
	private Decimal cb05vlrabatido;
	private Decimal cb05vlrcomplem;
	private Decimal cb05vlrsaldo;
	private Decimal cb05vlrtotal;

	public Long getCb05id() { return cb05id; }
	public void setCb05id(Long cb05id) { this.cb05id = cb05id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Cb051> getCb051s() { return cb051s; }
	public void setCb051s(Set<Cb051> cb051s) { this.cb051s = cb051s; }
	public void addToCb051s(Cb051 cb051) { cb051s.add(cb051); }
	public Set<Cb052> getCb052s() { return cb052s; }
	public void setCb052s(Set<Cb052> cb052s) { this.cb052s = cb052s; }
	public void addToCb052s(Cb052 cb052) { cb052s.add(cb052); }
	public Set<Cb053> getCb053s() { return cb053s; }
	public void setCb053s(Set<Cb053> cb053s) { this.cb053s = cb053s; }
	public void addToCb053s(Cb053 cb053) { cb053s.add(cb053); }
	public Integer getCb05aprov() { return cb05aprov; }
	public void setCb05aprov(Integer cb05aprov) { this.cb05aprov = cb05aprov; }
	public Date getCb05data() { return cb05data; }
	public void setCb05data(Date cb05data) { this.cb05data = cb05data; }
	public Ea01 getEa01() { return cb05doc; }
	public void setEa01(Ea01 cb05doc) { this.cb05doc = cb05doc; }
	public String getCb05du() { return cb05du; }
	public void setCb05du(String cb05du) { this.cb05du = cb05du; }
	public Ab80 getAb80() { return cb05ent; }
	public void setAb80(Ab80 cb05ent) { this.cb05ent = cb05ent; }
	public String getCb05motivo() { return cb05motivo; }
	public void setCb05motivo(String cb05motivo) { this.cb05motivo = cb05motivo; }
	public Integer getCb05nv() { return cb05nv; }
	public void setCb05nv(Integer cb05nv) { this.cb05nv = cb05nv; }
	public String getCb05obscomplem() { return cb05obscomplem; }
	public void setCb05obscomplem(String cb05obscomplem) { this.cb05obscomplem = cb05obscomplem; }
	public Decimal getCb05qtabatida() { return cb05qtabatida; }
	public void setCb05qtabatida(Decimal cb05qtabatida) { this.cb05qtabatida = cb05qtabatida; }
	public Decimal getCb05qtsaldo() { return cb05qtsaldo; }
	public void setCb05qtsaldo(Decimal cb05qtsaldo) { this.cb05qtsaldo = cb05qtsaldo; }
	public Decimal getCb05qttotal() { return cb05qttotal; }
	public void setCb05qttotal(Decimal cb05qttotal) { this.cb05qttotal = cb05qttotal; }
	public Aa30 getAa30() { return cb05userresp; }
	public void setAa30(Aa30 cb05userresp) { this.cb05userresp = cb05userresp; }
	public Decimal getCb05vlrabatido() { return cb05vlrabatido; }
	public void setCb05vlrabatido(Decimal cb05vlrabatido) { this.cb05vlrabatido = cb05vlrabatido; }
	public Decimal getCb05vlrcomplem() { return cb05vlrcomplem; }
	public void setCb05vlrcomplem(Decimal cb05vlrcomplem) { this.cb05vlrcomplem = cb05vlrcomplem; }
	public Decimal getCb05vlrsaldo() { return cb05vlrsaldo; }
	public void setCb05vlrsaldo(Decimal cb05vlrsaldo) { this.cb05vlrsaldo = cb05vlrsaldo; }
	public Decimal getCb05vlrtotal() { return cb05vlrtotal; }
	public void setCb05vlrtotal(Decimal cb05vlrtotal) { this.cb05vlrtotal = cb05vlrtotal; }
}
