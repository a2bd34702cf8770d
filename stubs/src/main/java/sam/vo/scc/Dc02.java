// Stand-in for the core library's record Dc02 (table Dc02).
package sam.vo.scc;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab80;

public class Dc02 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long dc02id;
	private Date dc02data;
	private Date dc02dtcredf;
	private Date dc02dtcredi;
	private Ab80 dc02rep;
	private Integer dc02scf;
	private Integer dc02sgc;

	public Long getDc02id() { return dc02id; }
	public void setDc02id(Long dc02id) { this.dc02id = dc02id; }
	public Date getDc02data() { return dc02data; }
	public void setDc02data(Date dc02data) { this.dc02data = dc02data; }
	public Date getDc02dtcredf() { return dc02dtcredf; }
	public void setDc02dtcredf(Date dc02dtcredf) { this.dc02dtcredf = dc02dtcredf; }
	public Date getDc02dtcredi() { return dc02dtcredi; }
	public void setDc02dtcredi(Date dc02dtcredi) { this.dc02dtcredi = dc02dtcredi; }
	public Ab80 getAb80() { return dc02rep; }
	public void setAb80(Ab80 dc02rep) { this.dc02rep = dc02rep; }
	public Integer getDc02scf() { return dc02scf; }
	public void setDc02scf(Integer dc02scf) { this.dc02scf = dc02scf; }
	public Integer getDc02sgc() { return dc02sgc; }
	public void setDc02sgc(Integer dc02sgc) { this.dc02sgc = dc02sgc; }
}
