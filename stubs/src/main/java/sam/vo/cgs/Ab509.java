// Stand-in for the core library's record Ab509 (table Ab509).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa29;

public class Ab509 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab509id;
	private Aa29 aa29;
	private Integer ab509cq;
	private Integer ab509entsce;
	private Ab80 ab80;

	public Long getAb509id() { return ab509id; }
	public void setAb509id(Long ab509id) { this.ab509id = ab509id; }
	public Aa29 getAa29() { return aa29; }
	public void setAa29(Aa29 aa29) { this.aa29 = aa29; }
	public Integer getAb509cq() { return ab509cq; }
	public void setAb509cq(Integer ab509cq) { this.ab509cq = ab509cq; }
	public Integer getAb509entsce() { return ab509entsce; }
	public void setAb509entsce(Integer ab509entsce) { this.ab509entsce = ab509entsce; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
}
