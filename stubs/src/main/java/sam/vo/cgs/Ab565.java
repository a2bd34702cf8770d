// Stand-in for the core library's record Ab565 (table Ab565).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab565 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab565id;
	private Ab31 ab31;
	private String ab565cpent;

	public Long getAb565id() { return ab565id; }
	public void setAb565id(Long ab565id) { this.ab565id = ab565id; }
	public Ab31 getAb31() { return ab31; }
	public void setAb31(Ab31 ab31) { this.ab31 = ab31; }
	public String getAb565cpent() { return ab565cpent; }
	public void setAb565cpent(String ab565cpent) { this.ab565cpent = ab565cpent; }
}
