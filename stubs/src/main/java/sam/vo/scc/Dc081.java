// Stand-in for the core library's record Dc081 (table Dc081).
package sam.vo.scc;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Dc081 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long dc081id;
	private Decimal dc081perc;
	private Decimal dc081vlrfin;
	private Decimal dc081vlrini;

	public Long getDc081id() { return dc081id; }
	public void setDc081id(Long dc081id) { this.dc081id = dc081id; }
	public Decimal getDc081perc() { return dc081perc; }
	public void setDc081perc(Decimal dc081perc) { this.dc081perc = dc081perc; }
	public Decimal getDc081vlrfin() { return dc081vlrfin; }
	public void setDc081vlrfin(Decimal dc081vlrfin) { this.dc081vlrfin = dc081vlrfin; }
	public Decimal getDc081vlrini() { return dc081vlrini; }
	public void setDc081vlrini(Decimal dc081vlrini) { this.dc081vlrini = dc081vlrini; }
}
