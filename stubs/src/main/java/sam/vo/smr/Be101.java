// Stand-in for the core library's record Be101 (table Be101).
package sam.vo.smr;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;

public class Be101 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be101id;
	private Ab80 ab80;
	private String be101defeito;
	private Date be101dtenv;
	private Date be101dtgarantia;
	private Date be101dtprevret;
	private Date be101dtret;
	private String be101just;
	private Integer be101remnum;
	private Ab15 be101remtipo;
	private Integer be101retnum;
	private Ab15 be101rettipo;
	private Decimal be101retvalor;

	public Long getBe101id() { return be101id; }
	public void setBe101id(Long be101id) { this.be101id = be101id; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public String getBe101defeito() { return be101defeito; }
	public void setBe101defeito(String be101defeito) { this.be101defeito = be101defeito; }
	public Date getBe101dtenv() { return be101dtenv; }
	public void setBe101dtenv(Date be101dtenv) { this.be101dtenv = be101dtenv; }
	public Date getBe101dtgarantia() { return be101dtgarantia; }
	public void setBe101dtgarantia(Date be101dtgarantia) { this.be101dtgarantia = be101dtgarantia; }
	public Date getBe101dtprevret() { return be101dtprevret; }
	public void setBe101dtprevret(Date be101dtprevret) { this.be101dtprevret = be101dtprevret; }
	public Date getBe101dtret() { return be101dtret; }
	public void setBe101dtret(Date be101dtret) { this.be101dtret = be101dtret; }
	public String getBe101just() { return be101just; }
	public void setBe101just(String be101just) { this.be101just = be101just; }
	public Integer getBe101remnum() { return be101remnum; }
	public void setBe101remnum(Integer be101remnum) { this.be101remnum = be101remnum; }
	public Ab15 getAb15ByBe101remtipo() { return be101remtipo; }
	public void setAb15ByBe101remtipo(Ab15 be101remtipo) { this.be101remtipo = be101remtipo; }
	public Integer getBe101retnum() { return be101retnum; }
	public void setBe101retnum(Integer be101retnum) { this.be101retnum = be101retnum; }
	public Ab15 getAb15ByBe101rettipo() { return be101rettipo; }
	public void setAb15ByBe101rettipo(Ab15 be101rettipo) { this.be101rettipo = be101rettipo; }
	public Decimal getBe101retvalor() { return be101retvalor; }
	public void setBe101retvalor(Decimal be101retvalor) { this.be101retvalor = be101retvalor; }
}
