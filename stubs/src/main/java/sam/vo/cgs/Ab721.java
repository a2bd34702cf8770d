// Stand-in for the core library's record Ab721 (table Ab721).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab721 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab721id;
	private Ab72 ab721rec;
	private Ab72 ab721recalt;
	private Integer ab721seq;

	public Long getAb721id() { return ab721id; }
	public void setAb721id(Long ab721id) { this.ab721id = ab721id; }
	public Ab72 getAb72ByAb721rec() { return ab721rec; }
	public void setAb72ByAb721rec(Ab72 ab721rec) { this.ab721rec = ab721rec; }
	public Ab72 getAb72ByAb721recalt() { return ab721recalt; }
	public void setAb72ByAb721recalt(Ab72 ab721recalt) { this.ab721recalt = ab721recalt; }
	public Integer getAb721seq() { return ab721seq; }
	public void setAb721seq(Integer ab721seq) { this.ab721seq = ab721seq; }
}
