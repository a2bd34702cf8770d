// Stand-in for the core library's record Ab561 (table Ab561).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab561 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab561id;
	private Ab50 ab50;
	private String ab561itement;

	public Long getAb561id() { return ab561id; }
	public void setAb561id(Long ab561id) { this.ab561id = ab561id; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public String getAb561itement() { return ab561itement; }
	public void setAb561itement(String ab561itement) { this.ab561itement = ab561itement; }
}
