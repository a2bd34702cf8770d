// Stand-in for the core library's record Eb3021 (table Eb3021).
package sam.vo.sgc;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa19;
import sam.vo.cgs.Ab21;

public class Eb3021 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb3021id;
	private Aa19 aa19;
	private Ab21 ab21;
	private Eb04 eb04;
	private Eb302 eb302;

	public Long getEb3021id() { return eb3021id; }
	public void setEb3021id(Long eb3021id) { this.eb3021id = eb3021id; }
	public Aa19 getAa19() { return aa19; }
	public void setAa19(Aa19 aa19) { this.aa19 = aa19; }
	public Ab21 getAb21() { return ab21; }
	public void setAb21(Ab21 ab21) { this.ab21 = ab21; }
	public Eb04 getEb04() { return eb04; }
	public void setEb04(Eb04 eb04) { this.eb04 = eb04; }
	public Eb302 getEb302() { return eb302; }
	public void setEb302(Eb302 eb302) { this.eb302 = eb302; }
}
