// Stand-in for the core library's record Dc01 (table Dc01).
package sam.vo.scc;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab23;

public class Dc01 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long dc01id;
	private Aa65 aa65;
	private Ab23 ab23;
	private Integer dc01campovlr;
	private Integer dc01cred;
	private Integer dc01credseq;
	private Ab21 dc01ctafixacred;
	private Ab21 dc01ctafixadeb;
	private Integer dc01deb;
	private Integer dc01debseq;

	public Long getDc01id() { return dc01id; }
	public void setDc01id(Long dc01id) { this.dc01id = dc01id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab23 getAb23() { return ab23; }
	public void setAb23(Ab23 ab23) { this.ab23 = ab23; }
	public Integer getDc01campovlr() { return dc01campovlr; }
	public void setDc01campovlr(Integer dc01campovlr) { this.dc01campovlr = dc01campovlr; }
	public Integer getDc01cred() { return dc01cred; }
	public void setDc01cred(Integer dc01cred) { this.dc01cred = dc01cred; }
	public Integer getDc01credseq() { return dc01credseq; }
	public void setDc01credseq(Integer dc01credseq) { this.dc01credseq = dc01credseq; }
	public Ab21 getAb21ByDc01ctafixacred() { return dc01ctafixacred; }
	public void setAb21ByDc01ctafixacred(Ab21 dc01ctafixacred) { this.dc01ctafixacred = dc01ctafixacred; }
	public Ab21 getAb21ByDc01ctafixadeb() { return dc01ctafixadeb; }
	public void setAb21ByDc01ctafixadeb(Ab21 dc01ctafixadeb) { this.dc01ctafixadeb = dc01ctafixadeb; }
	public Integer getDc01deb() { return dc01deb; }
	public void setDc01deb(Integer dc01deb) { this.dc01deb = dc01deb; }
	public Integer getDc01debseq() { return dc01debseq; }
	public void setDc01debseq(Integer dc01debseq) { this.dc01debseq = dc01debseq; }
}
