// Stand-in for the core library's record Ab381 (table Ab381).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab381 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab381id;
	private Ab31 ab31;
	private Ab38 ab38;
	private Integer ab381parc;

	public Long getAb381id() { return ab381id; }
	public void setAb381id(Long ab381id) { this.ab381id = ab381id; }
	public Ab31 getAb31() { return ab31; }
	public void setAb31(Ab31 ab31) { this.ab31 = ab31; }
	public Ab38 getAb38() { return ab38; }
	public void setAb38(Ab38 ab38) { this.ab38 = ab38; }
	public Integer getAb381parc() { return ab381parc; }
	public void setAb381parc(Integer ab381parc) { this.ab381parc = ab381parc; }
}
