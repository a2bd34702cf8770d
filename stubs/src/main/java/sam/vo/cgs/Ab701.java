// Stand-in for the core library's record Ab701 (table Ab701): one working hour of a work schedule (Ab70), as a position of Ba15BO's hour count.
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab701 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab701id;
	private Ab70 ab70;
	private Long ab701tempo;

	public Long getAb701id() { return ab701id; }
	public void setAb701id(Long ab701id) { this.ab701id = ab701id; }
	public Ab70 getAb70() { return ab70; }
	public void setAb70(Ab70 ab70) { this.ab70 = ab70; }
	public Long getAb701tempo() { return ab701tempo; }
	public void setAb701tempo(Long ab701tempo) { this.ab701tempo = ab701tempo; }
}
