// Stand-in for the core library's record Ab161 (table Ab161).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab161 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab161id;
	private Integer ab161campovlr;
	private Integer ab161cred;
	private Integer ab161credseq;
	private Ab21 ab161ctafixacred;
	private Ab21 ab161ctafixadeb;
	private Integer ab161deb;
	private Integer ab161debseq;
	private Integer ab161hp;
	private Integer ab161slf;
	private Ab23 ab23;

	public Long getAb161id() { return ab161id; }
	public void setAb161id(Long ab161id) { this.ab161id = ab161id; }
	public Integer getAb161campovlr() { return ab161campovlr; }
	public void setAb161campovlr(Integer ab161campovlr) { this.ab161campovlr = ab161campovlr; }
	public Integer getAb161cred() { return ab161cred; }
	public void setAb161cred(Integer ab161cred) { this.ab161cred = ab161cred; }
	public Integer getAb161credseq() { return ab161credseq; }
	public void setAb161credseq(Integer ab161credseq) { this.ab161credseq = ab161credseq; }
	public Ab21 getAb21ByAb161ctafixacred() { return ab161ctafixacred; }
	public void setAb21ByAb161ctafixacred(Ab21 ab161ctafixacred) { this.ab161ctafixacred = ab161ctafixacred; }
	public Ab21 getAb21ByAb161ctafixadeb() { return ab161ctafixadeb; }
	public void setAb21ByAb161ctafixadeb(Ab21 ab161ctafixadeb) { this.ab161ctafixadeb = ab161ctafixadeb; }
	public Integer getAb161deb() { return ab161deb; }
	public void setAb161deb(Integer ab161deb) { this.ab161deb = ab161deb; }
	public Integer getAb161debseq() { return ab161debseq; }
	public void setAb161debseq(Integer ab161debseq) { this.ab161debseq = ab161debseq; }
	public Integer getAb161hp() { return ab161hp; }
	public void setAb161hp(Integer ab161hp) { this.ab161hp = ab161hp; }
	public Integer getAb161slf() { return ab161slf; }
	public void setAb161slf(Integer ab161slf) { this.ab161slf = ab161slf; }
	public Ab23 getAb23() { return ab23; }
	public void setAb23(Ab23 ab23) { this.ab23 = ab23; }
}
