// Stand-in for the core library's record Aa653 (table Aa653).
package sam.vo.cas;

import sam.types.EntidadeMultitec;

public class Aa653 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa653id;
	private Aa60 aa60;
	private Aa65 aa65;
	private String aa653ie;

	public Long getAa653id() { return aa653id; }
	public void setAa653id(Long aa653id) { this.aa653id = aa653id; }
	public Aa60 getAa60() { return aa60; }
	public void setAa60(Aa60 aa60) { this.aa60 = aa60; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getAa653ie() { return aa653ie; }
	public void setAa653ie(String aa653ie) { this.aa653ie = aa653ie; }
}
