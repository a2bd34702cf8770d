// Stand-in for the core library's record Be013 (table Be013).
package sam.vo.smr;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab25;
import sam.vo.cgs.Ab50;

public class Be013 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be013id;
	private Ab25 ab25;
	private Ab50 ab50;
	private Be01 be01;
	private String be013med0;
	private String be013med1;
	private String be013med2;
	private String be013med3;
	private String be013med4;
	private String be013ultmanut;

	public Long getBe013id() { return be013id; }
	public void setBe013id(Long be013id) { this.be013id = be013id; }
	public Ab25 getAb25() { return ab25; }
	public void setAb25(Ab25 ab25) { this.ab25 = ab25; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Be01 getBe01() { return be01; }
	public void setBe01(Be01 be01) { this.be01 = be01; }
	public String getBe013med0() { return be013med0; }
	public void setBe013med0(String be013med0) { this.be013med0 = be013med0; }
	public String getBe013med1() { return be013med1; }
	public void setBe013med1(String be013med1) { this.be013med1 = be013med1; }
	public String getBe013med2() { return be013med2; }
	public void setBe013med2(String be013med2) { this.be013med2 = be013med2; }
	public String getBe013med3() { return be013med3; }
	public void setBe013med3(String be013med3) { this.be013med3 = be013med3; }
	public String getBe013med4() { return be013med4; }
	public void setBe013med4(String be013med4) { this.be013med4 = be013med4; }
	public String getBe013ultmanut() { return be013ultmanut; }
	public void setBe013ultmanut(String be013ultmanut) { this.be013ultmanut = be013ultmanut; }
}
