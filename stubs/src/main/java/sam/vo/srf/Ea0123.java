// Stand-in for the core library's record Ea0123 (table Ea0123).
package sam.vo.srf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;

public class Ea0123 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea0123id;
	private Ab19 ab19;
	private Ab50 ab50;
	private Decimal ea0123bc;
	private String ea0123descr;
	private Decimal ea0123icms;
	private String ea0123obs;
	private String ea0123obscomplem;
	private Decimal ea0123outros;
	private Decimal ea0123txicms;

	public Long getEa0123id() { return ea0123id; }
	public void setEa0123id(Long ea0123id) { this.ea0123id = ea0123id; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Decimal getEa0123bc() { return ea0123bc; }
	public void setEa0123bc(Decimal ea0123bc) { this.ea0123bc = ea0123bc; }
	public String getEa0123descr() { return ea0123descr; }
	public void setEa0123descr(String ea0123descr) { this.ea0123descr = ea0123descr; }
	public Decimal getEa0123icms() { return ea0123icms; }
	public void setEa0123icms(Decimal ea0123icms) { this.ea0123icms = ea0123icms; }
	public String getEa0123obs() { return ea0123obs; }
	public void setEa0123obs(String ea0123obs) { this.ea0123obs = ea0123obs; }
	public String getEa0123obscomplem() { return ea0123obscomplem; }
	public void setEa0123obscomplem(String ea0123obscomplem) { this.ea0123obscomplem = ea0123obscomplem; }
	public Decimal getEa0123outros() { return ea0123outros; }
	public void setEa0123outros(Decimal ea0123outros) { this.ea0123outros = ea0123outros; }
	public Decimal getEa0123txicms() { return ea0123txicms; }
	public void setEa0123txicms(Decimal ea0123txicms) { this.ea0123txicms = ea0123txicms; }
}
