// Stand-in for the core library's record Dc06 (table Dc06).
package sam.vo.scc;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Dc06 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long dc06id;
	private Aa65 aa65;
	private Integer dc06campovlr;
	private String dc06hist;
	private Integer dc06sdi;

	public Long getDc06id() { return dc06id; }
	public void setDc06id(Long dc06id) { this.dc06id = dc06id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Integer getDc06campovlr() { return dc06campovlr; }
	public void setDc06campovlr(Integer dc06campovlr) { this.dc06campovlr = dc06campovlr; }
	public String getDc06hist() { return dc06hist; }
	public void setDc06hist(String dc06hist) { this.dc06hist = dc06hist; }
	public Integer getDc06sdi() { return dc06sdi; }
	public void setDc06sdi(Integer dc06sdi) { this.dc06sdi = dc06sdi; }
}
