// Stand-in for the core library's record Ed261 (table Ed261).
package sam.vo.sgt;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab19;

public class Ed261 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed261id;
	private Ab19 ab19;
	private String ed261descr;
	private String ed261descrproc;
	private String ed261numda;
	private String ed261numproc;
	private Integer ed261proc;
	private Decimal ed261valor;

	public Long getEd261id() { return ed261id; }
	public void setEd261id(Long ed261id) { this.ed261id = ed261id; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public String getEd261descr() { return ed261descr; }
	public void setEd261descr(String ed261descr) { this.ed261descr = ed261descr; }
	public String getEd261descrproc() { return ed261descrproc; }
	public void setEd261descrproc(String ed261descrproc) { this.ed261descrproc = ed261descrproc; }
	public String getEd261numda() { return ed261numda; }
	public void setEd261numda(String ed261numda) { this.ed261numda = ed261numda; }
	public String getEd261numproc() { return ed261numproc; }
	public void setEd261numproc(String ed261numproc) { this.ed261numproc = ed261numproc; }
	public Integer getEd261proc() { return ed261proc; }
	public void setEd261proc(Integer ed261proc) { this.ed261proc = ed261proc; }
	public Decimal getEd261valor() { return ed261valor; }
	public void setEd261valor(Decimal ed261valor) { this.ed261valor = ed261valor; }
}
