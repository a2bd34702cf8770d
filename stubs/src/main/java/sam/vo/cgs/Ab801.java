// Stand-in for the core library's record Ab801 (table Ab801).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa601;
import sam.vo.cas.Aa62;
import sam.vo.cas.Aa85;

public class Ab801 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab801id;
	private Aa601 aa601;
	private Aa62 aa62;
	private Aa85 aa85;
	private Ab19 ab19;
	private Ab21 ab21;
	private Ab80 ab80;
	private Integer ab801campovlr;
	private Ab19 ab801cl;
	private Ab19 ab801cr;

	public Long getAb801id() { return ab801id; }
	public void setAb801id(Long ab801id) { this.ab801id = ab801id; }
	public Aa601 getAa601() { return aa601; }
	public void setAa601(Aa601 aa601) { this.aa601 = aa601; }
	public Aa62 getAa62() { return aa62; }
	public void setAa62(Aa62 aa62) { this.aa62 = aa62; }
	public Aa85 getAa85() { return aa85; }
	public void setAa85(Aa85 aa85) { this.aa85 = aa85; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Ab21 getAb21() { return ab21; }
	public void setAb21(Ab21 ab21) { this.ab21 = ab21; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Integer getAb801campovlr() { return ab801campovlr; }
	public void setAb801campovlr(Integer ab801campovlr) { this.ab801campovlr = ab801campovlr; }
	public Ab19 getAb19ByAb801cl() { return ab801cl; }
	public void setAb19ByAb801cl(Ab19 ab801cl) { this.ab801cl = ab801cl; }
	public Ab19 getAb19ByAb801cr() { return ab801cr; }
	public void setAb19ByAb801cr(Ab19 ab801cr) { this.ab801cr = ab801cr; }
}
