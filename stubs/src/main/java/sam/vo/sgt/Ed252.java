// Stand-in for the core library's record Ed252 (table Ed252).
package sam.vo.sgt;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab19;

public class Ed252 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed252id;
	private Ab19 ab19;
	private String ed252descr;
	private String ed252descrproc;
	private String ed252numda;
	private String ed252numproc;
	private Integer ed252proc;
	private Decimal ed252valor;

	public Long getEd252id() { return ed252id; }
	public void setEd252id(Long ed252id) { this.ed252id = ed252id; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public String getEd252descr() { return ed252descr; }
	public void setEd252descr(String ed252descr) { this.ed252descr = ed252descr; }
	public String getEd252descrproc() { return ed252descrproc; }
	public void setEd252descrproc(String ed252descrproc) { this.ed252descrproc = ed252descrproc; }
	public String getEd252numda() { return ed252numda; }
	public void setEd252numda(String ed252numda) { this.ed252numda = ed252numda; }
	public String getEd252numproc() { return ed252numproc; }
	public void setEd252numproc(String ed252numproc) { this.ed252numproc = ed252numproc; }
	public Integer getEd252proc() { return ed252proc; }
	public void setEd252proc(Integer ed252proc) { this.ed252proc = ed252proc; }
	public Decimal getEd252valor() { return ed252valor; }
	public void setEd252valor(Decimal ed252valor) { this.ed252valor = ed252valor; }
}
