// Stand-in for the core library's record Fb10 (table Fb10).
package sam.vo.sfp;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab93;

public class Fb10 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fb10id;
	private Aa65 aa65;
	private Ab20 ab20;
	private Ab83 fb10trab;
	private Ab93 ab93;
	private Set<Fb101> fb101s = new LinkedHashSet<>();
	private Decimal fb10afastdias;
	private Integer fb10base13sal;
	private Integer fb10diasabono;
	private Integer fb10diasadiant;
	private Integer fb10diasdireito;
	private Integer fb10diasferias;
	private Integer fb10diaslr;
	private Date fb10dt13sal;
	private Date fb10dtabono;
	private Date fb10dtferias;
	private Date fb10dtsaidaferias;
	private String fb10du;
	private Decimal fb10ftdias;
	private Integer fb10fthoras;
	private Integer fb10nv;
	private Date fb10paf;
	private Date fb10pai;
	private Date fb10pbf;
	private Date fb10pbi;
	private Integer fb10perabono;
	private Date fb10pgf;
	private Date fb10pgi;
	private Date fb10plf;
	private Date fb10pli;
	private Integer fb10tipocalc;
	private Decimal fb10vlrmr;

	public Long getFb10id() { return fb10id; }
	public void setFb10id(Long fb10id) { this.fb10id = fb10id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab83 getAb83() { return fb10trab; }
	public void setAb83(Ab83 fb10trab) { this.fb10trab = fb10trab; }
	public Ab93 getAb93() { return ab93; }
	public void setAb93(Ab93 ab93) { this.ab93 = ab93; }
	public Set<Fb101> getFb101s() { return fb101s; }
	public void setFb101s(Set<Fb101> fb101s) { this.fb101s = fb101s; }
	public void addToFb101s(Fb101 fb101) { fb101s.add(fb101); }
	public Decimal getFb10afastdias() { return fb10afastdias; }
	public void setFb10afastdias(Decimal fb10afastdias) { this.fb10afastdias = fb10afastdias; }
	public Integer getFb10base13sal() { return fb10base13sal; }
	public void setFb10base13sal(Integer fb10base13sal) { this.fb10base13sal = fb10base13sal; }
	public Integer getFb10diasabono() { return fb10diasabono; }
	public void setFb10diasabono(Integer fb10diasabono) { this.fb10diasabono = fb10diasabono; }
	public Integer getFb10diasadiant() { return fb10diasadiant; }
	public void setFb10diasadiant(Integer fb10diasadiant) { this.fb10diasadiant = fb10diasadiant; }
	public Integer getFb10diasdireito() { return fb10diasdireito; }
	public void setFb10diasdireito(Integer fb10diasdireito) { this.fb10diasdireito = fb10diasdireito; }
	public Integer getFb10diasferias() { return fb10diasferias; }
	public void setFb10diasferias(Integer fb10diasferias) { this.fb10diasferias = fb10diasferias; }
	public Integer getFb10diaslr() { return fb10diaslr; }
	public void setFb10diaslr(Integer fb10diaslr) { this.fb10diaslr = fb10diaslr; }
	public Date getFb10dt13sal() { return fb10dt13sal; }
	public void setFb10dt13sal(Date fb10dt13sal) { this.fb10dt13sal = fb10dt13sal; }
	public Date getFb10dtabono() { return fb10dtabono; }
	public void setFb10dtabono(Date fb10dtabono) { this.fb10dtabono = fb10dtabono; }
	public Date getFb10dtferias() { return fb10dtferias; }
	public void setFb10dtferias(Date fb10dtferias) { this.fb10dtferias = fb10dtferias; }
	public Date getFb10dtsaidaferias() { return fb10dtsaidaferias; }
	public void setFb10dtsaidaferias(Date fb10dtsaidaferias) { this.fb10dtsaidaferias = fb10dtsaidaferias; }
	public String getFb10du() { return fb10du; }
	public void setFb10du(String fb10du) { this.fb10du = fb10du; }
	public Decimal getFb10ftdias() { return fb10ftdias; }
	public void setFb10ftdias(Decimal fb10ftdias) { this.fb10ftdias = fb10ftdias; }
	public Integer getFb10fthoras() { return fb10fthoras; }
	public void setFb10fthoras(Integer fb10fthoras) { this.fb10fthoras = fb10fthoras; }
	public Integer getFb10nv() { return fb10nv; }
	public void setFb10nv(Integer fb10nv) { this.fb10nv = fb10nv; }
	public Date getFb10paf() { return fb10paf; }
	public void setFb10paf(Date fb10paf) { this.fb10paf = fb10paf; }
	public Date getFb10pai() { return fb10pai; }
	public void setFb10pai(Date fb10pai) { this.fb10pai = fb10pai; }
	public Date getFb10pbf() { return fb10pbf; }
	public void setFb10pbf(Date fb10pbf) { this.fb10pbf = fb10pbf; }
	public Date getFb10pbi() { return fb10pbi; }
	public void setFb10pbi(Date fb10pbi) { this.fb10pbi = fb10pbi; }
	public Integer getFb10perabono() { return fb10perabono; }
	public void setFb10perabono(Integer fb10perabono) { this.fb10perabono = fb10perabono; }
	public Date getFb10pgf() { return fb10pgf; }
	public void setFb10pgf(Date fb10pgf) { this.fb10pgf = fb10pgf; }
	public Date getFb10pgi() { return fb10pgi; }
	public void setFb10pgi(Date fb10pgi) { this.fb10pgi = fb10pgi; }
	public Date getFb10plf() { return fb10plf; }
	public void setFb10plf(Date fb10plf) { this.fb10plf = fb10plf; }
	public Date getFb10pli() { return fb10pli; }
	public void setFb10pli(Date fb10pli) { this.fb10pli = fb10pli; }
	public Integer getFb10tipocalc() { return fb10tipocalc; }
	public void setFb10tipocalc(Integer fb10tipocalc) { this.fb10tipocalc = fb10tipocalc; }
	public Decimal getFb10vlrmr() { return fb10vlrmr; }
	public void setFb10vlrmr(Decimal fb10vlrmr) { this.fb10vlrmr = fb10vlrmr; }
}
