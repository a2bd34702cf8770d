// Stand-in for the core library's record Be03 (table Be03).
package sam.vo.smr;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab25;

public class Be03 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be03id;
	private Aa65 aa65;
	private Ab25 be03bem;
	private Date be03data;
	private String be03du;
	private Integer be03med0;
	private Integer be03med1;
	private Integer be03med2;
	private Integer be03med3;
	private Integer be03med4;
	private Integer be03nv;

	public Long getBe03id() { return be03id; }
	public void setBe03id(Long be03id) { this.be03id = be03id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab25 getAb25() { return be03bem; }
	public void setAb25(Ab25 be03bem) { this.be03bem = be03bem; }
	public Date getBe03data() { return be03data; }
	public void setBe03data(Date be03data) { this.be03data = be03data; }
	public String getBe03du() { return be03du; }
	public void setBe03du(String be03du) { this.be03du = be03du; }
	public Integer getBe03med0() { return be03med0; }
	public void setBe03med0(Integer be03med0) { this.be03med0 = be03med0; }
	public Integer getBe03med1() { return be03med1; }
	public void setBe03med1(Integer be03med1) { this.be03med1 = be03med1; }
	public Integer getBe03med2() { return be03med2; }
	public void setBe03med2(Integer be03med2) { this.be03med2 = be03med2; }
	public Integer getBe03med3() { return be03med3; }
	public void setBe03med3(Integer be03med3) { this.be03med3 = be03med3; }
	public Integer getBe03med4() { return be03med4; }
	public void setBe03med4(Integer be03med4) { this.be03med4 = be03med4; }
	public Integer getBe03nv() { return be03nv; }
	public void setBe03nv(Integer be03nv) { this.be03nv = be03nv; }
}
