// Stand-in for the core library's record Ec03 (table Ec03).
package sam.vo.sap;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab25;

public class Ec03 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ec03id;
	private Aa65 aa65;
	private Set<Ec031> ec031s = new LinkedHashSet<>();
	private Set<Ec032> ec032s = new LinkedHashSet<>();
	private Set<Ec033> ec033s = new LinkedHashSet<>();
	private Integer ec03ac;
	private Ab25 ec03bem;
	private Ab25 ec03bemagrup;
	private Ab19 ec03codbccred;
	private Date ec03dtimob;
	private Date ec03dtimobs;
	private String ec03du;
	private Integer ec03efdpc;
	private Integer ec03ident;
	private Integer ec03nv;
	private String ec03obs;
	private Integer ec03origem;
	private Integer ec03parcpc;
	private Decimal ec03pcofins;
	private Decimal ec03ppis;
	private Decimal ec03txdepr;
	private Decimal ec03txdeprs;
	private Integer ec03utilizacao;
	private Decimal ec03va;
	private Decimal ec03vas;
	private Decimal ec03vb;
	private Decimal ec03vcf;
	private Integer ec03vidautil;
	private Decimal ec03vj;
	private Decimal ec03vo;
	private Decimal ec03vr;

	public Long getEc03id() { return ec03id; }
	public void setEc03id(Long ec03id) { this.ec03id = ec03id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ec031> getEc031s() { return ec031s; }
	public void setEc031s(Set<Ec031> ec031s) { this.ec031s = ec031s; }
	public void addToEc031s(Ec031 ec031) { ec031s.add(ec031); }
	public Set<Ec032> getEc032s() { return ec032s; }
	public void setEc032s(Set<Ec032> ec032s) { this.ec032s = ec032s; }
	public void addToEc032s(Ec032 ec032) { ec032s.add(ec032); }
	public Set<Ec033> getEc033s() { return ec033s; }
	public void setEc033s(Set<Ec033> ec033s) { this.ec033s = ec033s; }
	public Integer getEc03ac() { return ec03ac; }
	public void setEc03ac(Integer ec03ac) { this.ec03ac = ec03ac; }
	public Ab25 getAb25ByEc03bem() { return ec03bem; }
	public void setAb25ByEc03bem(Ab25 ec03bem) { this.ec03bem = ec03bem; }
	public Ab25 getAb25ByEc03bemagrup() { return ec03bemagrup; }
	public void setAb25ByEc03bemagrup(Ab25 ec03bemagrup) { this.ec03bemagrup = ec03bemagrup; }
	public Ab19 getAb19() { return ec03codbccred; }
	public void setAb19(Ab19 ec03codbccred) { this.ec03codbccred = ec03codbccred; }
	public Date getEc03dtimob() { return ec03dtimob; }
	public void setEc03dtimob(Date ec03dtimob) { this.ec03dtimob = ec03dtimob; }
	public Date getEc03dtimobs() { return ec03dtimobs; }
	public void setEc03dtimobs(Date ec03dtimobs) { this.ec03dtimobs = ec03dtimobs; }
	public String getEc03du() { return ec03du; }
	public void setEc03du(String ec03du) { this.ec03du = ec03du; }
	public Integer getEc03efdpc() { return ec03efdpc; }
	public void setEc03efdpc(Integer ec03efdpc) { this.ec03efdpc = ec03efdpc; }
	public Integer getEc03ident() { return ec03ident; }
	public void setEc03ident(Integer ec03ident) { this.ec03ident = ec03ident; }
	public Integer getEc03nv() { return ec03nv; }
	public void setEc03nv(Integer ec03nv) { this.ec03nv = ec03nv; }
	public String getEc03obs() { return ec03obs; }
	public void setEc03obs(String ec03obs) { this.ec03obs = ec03obs; }
	public Integer getEc03origem() { return ec03origem; }
	public void setEc03origem(Integer ec03origem) { this.ec03origem = ec03origem; }
	public Integer getEc03parcpc() { return ec03parcpc; }
	public void setEc03parcpc(Integer ec03parcpc) { this.ec03parcpc = ec03parcpc; }
	public Decimal getEc03pcofins() { return ec03pcofins; }
	public void setEc03pcofins(Decimal ec03pcofins) { this.ec03pcofins = ec03pcofins; }
	public Decimal getEc03ppis() { return ec03ppis; }
	public void setEc03ppis(Decimal ec03ppis) { this.ec03ppis = ec03ppis; }
	public Decimal getEc03txdepr() { return ec03txdepr; }
	public void setEc03txdepr(Decimal ec03txdepr) { this.ec03txdepr = ec03txdepr; }
	public Decimal getEc03txdeprs() { return ec03txdeprs; }
	public void setEc03txdeprs(Decimal ec03txdeprs) { this.ec03txdeprs = ec03txdeprs; }
	public Integer getEc03utilizacao() { return ec03utilizacao; }
	public void setEc03utilizacao(Integer ec03utilizacao) { this.ec03utilizacao = ec03utilizacao; }
	public Decimal getEc03va() { return ec03va; }
	public void setEc03va(Decimal ec03va) { this.ec03va = ec03va; }
	public Decimal getEc03vas() { return ec03vas; }
	public void setEc03vas(Decimal ec03vas) { this.ec03vas = ec03vas; }
	public Decimal getEc03vb() { return ec03vb; }
	public void setEc03vb(Decimal ec03vb) { this.ec03vb = ec03vb; }
	public Decimal getEc03vcf() { return ec03vcf; }
	public void setEc03vcf(Decimal ec03vcf) { this.ec03vcf = ec03vcf; }
	public Integer getEc03vidautil() { return ec03vidautil; }
	public void setEc03vidautil(Integer ec03vidautil) { this.ec03vidautil = ec03vidautil; }
	public Decimal getEc03vj() { return ec03vj; }
	public void setEc03vj(Decimal ec03vj) { this.ec03vj = ec03vj; }
	public Decimal getEc03vo() { return ec03vo; }
	public void setEc03vo(Decimal ec03vo) { this.ec03vo = ec03vo; }
	public Decimal getEc03vr() { return ec03vr; }
	public void setEc03vr(Decimal ec03vr) { this.ec03vr = ec03vr; }
}
