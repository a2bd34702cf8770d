// Stand-in for the core library's record Fb41 (table Fb41).
package sam.vo.sfp;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab20;

/**
 * Holds an id, an Aa65, an Ab20 and Integer, Date, Decimal and String values with plain accessors.
 * The Ab20 is stored in fb41cc but is read and written through getAb20/setAb20.
 */
public class Fb41 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fb41id;
	private Aa65 aa65;
	private Ab20 fb41cc;
	private Integer fb41ano;
	private Decimal fb41caent;
	private Decimal fb41cainss;
	private Date fb41compdtf;
	private Date fb41compdti;
	private Decimal fb41compvlr;
	private String fb41du;
	private Integer fb41mes;
	private Integer fb41nv;
	private Decimal fb41parcfgts1;
	private Decimal fb41parcfgts2;
	private Decimal fb41parcfgts3;

	public Long getFb41id() { return fb41id; }
	public void setFb41id(Long fb41id) { this.fb41id = fb41id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab20 getAb20() { return fb41cc; }
	public void setAb20(Ab20 fb41cc) { this.fb41cc = fb41cc; }
	public Integer getFb41ano() { return fb41ano; }
	public void setFb41ano(Integer fb41ano) { this.fb41ano = fb41ano; }
	public Decimal getFb41caent() { return fb41caent; }
	public void setFb41caent(Decimal fb41caent) { this.fb41caent = fb41caent; }
	public Decimal getFb41cainss() { return fb41cainss; }
	public void setFb41cainss(Decimal fb41cainss) { this.fb41cainss = fb41cainss; }
	public Date getFb41compdtf() { return fb41compdtf; }
	public void setFb41compdtf(Date fb41compdtf) { this.fb41compdtf = fb41compdtf; }
	public Date getFb41compdti() { return fb41compdti; }
	public void setFb41compdti(Date fb41compdti) { this.fb41compdti = fb41compdti; }
	public Decimal getFb41compvlr() { return fb41compvlr; }
	public void setFb41compvlr(Decimal fb41compvlr) { this.fb41compvlr = fb41compvlr; }
	public String getFb41du() { return fb41du; }
	public void setFb41du(String fb41du) { this.fb41du = fb41du; }
	public Integer getFb41mes() { return fb41mes; }
	public void setFb41mes(Integer fb41mes) { this.fb41mes = fb41mes; }
	public Integer getFb41nv() { return fb41nv; }
	public void setFb41nv(Integer fb41nv) { this.fb41nv = fb41nv; }
	public Decimal getFb41parcfgts1() { return fb41parcfgts1; }
	public void setFb41parcfgts1(Decimal fb41parcfgts1) { this.fb41parcfgts1 = fb41parcfgts1; }
	public Decimal getFb41parcfgts2() { return fb41parcfgts2; }
	public void setFb41parcfgts2(Decimal fb41parcfgts2) { this.fb41parcfgts2 = fb41parcfgts2; }
	public Decimal getFb41parcfgts3() { return fb41parcfgts3; }
	public void setFb41parcfgts3(Decimal fb41parcfgts3) { this.fb41parcfgts3 = fb41parcfgts3; }
}
