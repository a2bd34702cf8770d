// Stand-in for the core library's record Ed281 (table Ed281).
package sam.vo.sgt;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab19;

public class Ed281 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed281id;
	private Ab19 ab19;
	private String ed281descr;
	private String ed281descrproc;
	private String ed281numda;
	private String ed281numproc;
	private Integer ed281proc;
	private Decimal ed281valor;

	public Long getEd281id() { return ed281id; }
	public void setEd281id(Long ed281id) { this.ed281id = ed281id; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public String getEd281descr() { return ed281descr; }
	public void setEd281descr(String ed281descr) { this.ed281descr = ed281descr; }
	public String getEd281descrproc() { return ed281descrproc; }
	public void setEd281descrproc(String ed281descrproc) { this.ed281descrproc = ed281descrproc; }
	public String getEd281numda() { return ed281numda; }
	public void setEd281numda(String ed281numda) { this.ed281numda = ed281numda; }
	public String getEd281numproc() { return ed281numproc; }
	public void setEd281numproc(String ed281numproc) { this.ed281numproc = ed281numproc; }
	public Integer getEd281proc() { return ed281proc; }
	public void setEd281proc(Integer ed281proc) { this.ed281proc = ed281proc; }
	public Decimal getEd281valor() { return ed281valor; }
	public void setEd281valor(Decimal ed281valor) { this.ed281valor = ed281valor; }
}
