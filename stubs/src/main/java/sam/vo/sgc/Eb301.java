// Stand-in for the core library's record Eb301 (table Eb301).
package sam.vo.sgc;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa19;

public class Eb301 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long eb301id;
	private Aa19 aa19;
	private String eb301dc;
	private Decimal eb301valor;

	public Long getEb301id() { return eb301id; }
	public void setEb301id(Long eb301id) { this.eb301id = eb301id; }
	public Aa19 getAa19() { return aa19; }
	public void setAa19(Aa19 aa19) { this.aa19 = aa19; }
	public String getEb301dc() { return eb301dc; }
	public void setEb301dc(String eb301dc) { this.eb301dc = eb301dc; }
	public Decimal getEb301valor() { return eb301valor; }
	public void setEb301valor(Decimal eb301valor) { this.eb301valor = eb301valor; }
}
