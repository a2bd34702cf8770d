// Stand-in for the core library's record Be012 (table Be012).
package sam.vo.smr;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab25;

public class Be012 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be012id;
	private Ab25 ab25;
	private Integer be012min;

	public Long getBe012id() { return be012id; }
	public void setBe012id(Long be012id) { this.be012id = be012id; }
	public Ab25 getAb25() { return ab25; }
	public void setAb25(Ab25 ab25) { this.ab25 = ab25; }
	public Integer getBe012min() { return be012min; }
	public void setBe012min(Integer be012min) { this.be012min = be012min; }
}
