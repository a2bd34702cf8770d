// Stand-in for the core library's record Ab835 (table Ab835).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;

public class Ab835 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab835id;
	private Ab19 ab19;
	private String ab835detalhe;
	private Date ab835dt1;
	private Date ab835dt2;

	public Long getAb835id() { return ab835id; }
	public void setAb835id(Long ab835id) { this.ab835id = ab835id; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public String getAb835detalhe() { return ab835detalhe; }
	public void setAb835detalhe(String ab835detalhe) { this.ab835detalhe = ab835detalhe; }
	public Date getAb835dt1() { return ab835dt1; }
	public void setAb835dt1(Date ab835dt1) { this.ab835dt1 = ab835dt1; }
	public Date getAb835dt2() { return ab835dt2; }
	public void setAb835dt2(Date ab835dt2) { this.ab835dt2 = ab835dt2; }
}
