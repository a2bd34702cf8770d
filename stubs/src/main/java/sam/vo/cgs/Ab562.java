// Stand-in for the core library's record Ab562 (table Ab562).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab562 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab562id;
	private String ab562unident;
	private String ab562unidsam;

	public Long getAb562id() { return ab562id; }
	public void setAb562id(Long ab562id) { this.ab562id = ab562id; }
	public String getAb562unident() { return ab562unident; }
	public void setAb562unident(String ab562unident) { this.ab562unident = ab562unident; }
	public String getAb562unidsam() { return ab562unidsam; }
	public void setAb562unidsam(String ab562unidsam) { this.ab562unidsam = ab562unidsam; }
}
