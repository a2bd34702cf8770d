// Stand-in for the core library's record Ab564 (table Ab564).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab564 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab564id;
	private Ab18 ab18;
	private String ab564pcdent;

	public Long getAb564id() { return ab564id; }
	public void setAb564id(Long ab564id) { this.ab564id = ab564id; }
	public Ab18 getAb18() { return ab18; }
	public void setAb18(Ab18 ab18) { this.ab18 = ab18; }
	public String getAb564pcdent() { return ab564pcdent; }
	public void setAb564pcdent(String ab564pcdent) { this.ab564pcdent = ab564pcdent; }
}
