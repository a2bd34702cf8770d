// Stand-in for the core library's record Ab52 (table Ab52).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab52 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab52id;
	private Aa65 aa65;
	private String ab52codigo;
	private String ab52descr;
	private String ab52ean;
	private String ab52livre;
	private String ab52na;

	public Long getAb52id() { return ab52id; }
	public void setAb52id(Long ab52id) { this.ab52id = ab52id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getAb52codigo() { return ab52codigo; }
	public void setAb52codigo(String ab52codigo) { this.ab52codigo = ab52codigo; }
	public String getAb52descr() { return ab52descr; }
	public void setAb52descr(String ab52descr) { this.ab52descr = ab52descr; }
	public String getAb52ean() { return ab52ean; }
	public void setAb52ean(String ab52ean) { this.ab52ean = ab52ean; }
	public String getAb52livre() { return ab52livre; }
	public void setAb52livre(String ab52livre) { this.ab52livre = ab52livre; }
	public String getAb52na() { return ab52na; }
	public void setAb52na(String ab52na) { this.ab52na = ab52na; }
}
