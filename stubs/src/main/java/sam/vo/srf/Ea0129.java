// Stand-in for the core library's record Ea0129 (table Ea0129).
package sam.vo.srf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;

public class Ea0129 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea0129id;
	private Ab19 ab19;
	private Ab50 ab50;
	private String ea0129descr;
	private String ea0129descrproc;
	private String ea0129numda;
	private String ea0129numproc;
	private Integer ea0129proc;
	private Integer ea0129tipo;
	private Decimal ea0129valor;

	public Long getEa0129id() { return ea0129id; }
	public void setEa0129id(Long ea0129id) { this.ea0129id = ea0129id; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public String getEa0129descr() { return ea0129descr; }
	public void setEa0129descr(String ea0129descr) { this.ea0129descr = ea0129descr; }
	public String getEa0129descrproc() { return ea0129descrproc; }
	public void setEa0129descrproc(String ea0129descrproc) { this.ea0129descrproc = ea0129descrproc; }
	public String getEa0129numda() { return ea0129numda; }
	public void setEa0129numda(String ea0129numda) { this.ea0129numda = ea0129numda; }
	public String getEa0129numproc() { return ea0129numproc; }
	public void setEa0129numproc(String ea0129numproc) { this.ea0129numproc = ea0129numproc; }
	public Integer getEa0129proc() { return ea0129proc; }
	public void setEa0129proc(Integer ea0129proc) { this.ea0129proc = ea0129proc; }
	public Integer getEa0129tipo() { return ea0129tipo; }
	public void setEa0129tipo(Integer ea0129tipo) { this.ea0129tipo = ea0129tipo; }
	public Decimal getEa0129valor() { return ea0129valor; }
	public void setEa0129valor(Decimal ea0129valor) { this.ea0129valor = ea0129valor; }
}
