// Stand-in for the core library's record Ab60 (table Ab60).
package sam.vo.cgs;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa70;

public class Ab60 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab60id;
	private Aa65 aa65;
	private Aa70 aa70;
	private String ab60codigo;
	private Date ab60data;
	private String ab60descr;
	private Date ab60di;
	private Date ab60dtvcto;
	private String ab60du;
	private Integer ab60icp;
	private Integer ab60nv;
	private Decimal ab60txcom0;
	private Decimal ab60txcom1;
	private Decimal ab60txcom2;
	private Decimal ab60txcom3;
	private Decimal ab60txcom4;

	public Long getAb60id() { return ab60id; }
	public void setAb60id(Long ab60id) { this.ab60id = ab60id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Aa70 getAa70() { return aa70; }
	public void setAa70(Aa70 aa70) { this.aa70 = aa70; }
	public String getAb60codigo() { return ab60codigo; }
	public void setAb60codigo(String ab60codigo) { this.ab60codigo = ab60codigo; }
	public Date getAb60data() { return ab60data; }
	public void setAb60data(Date ab60data) { this.ab60data = ab60data; }
	public String getAb60descr() { return ab60descr; }
	public void setAb60descr(String ab60descr) { this.ab60descr = ab60descr; }
	public Date getAb60di() { return ab60di; }
	public void setAb60di(Date ab60di) { this.ab60di = ab60di; }
	public Date getAb60dtvcto() { return ab60dtvcto; }
	public void setAb60dtvcto(Date ab60dtvcto) { this.ab60dtvcto = ab60dtvcto; }
	public String getAb60du() { return ab60du; }
	public void setAb60du(String ab60du) { this.ab60du = ab60du; }
	public Integer getAb60icp() { return ab60icp; }
	public void setAb60icp(Integer ab60icp) { this.ab60icp = ab60icp; }
	public Integer getAb60nv() { return ab60nv; }
	public void setAb60nv(Integer ab60nv) { this.ab60nv = ab60nv; }
	public Decimal getAb60txcom0() { return ab60txcom0; }
	public void setAb60txcom0(Decimal ab60txcom0) { this.ab60txcom0 = ab60txcom0; }
	public Decimal getAb60txcom1() { return ab60txcom1; }
	public void setAb60txcom1(Decimal ab60txcom1) { this.ab60txcom1 = ab60txcom1; }
	public Decimal getAb60txcom2() { return ab60txcom2; }
	public void setAb60txcom2(Decimal ab60txcom2) { this.ab60txcom2 = ab60txcom2; }
	public Decimal getAb60txcom3() { return ab60txcom3; }
	public void setAb60txcom3(Decimal ab60txcom3) { this.ab60txcom3 = ab60txcom3; }
	public Decimal getAb60txcom4() { return ab60txcom4; }
	public void setAb60txcom4(Decimal ab60txcom4) { this.ab60txcom4 = ab60txcom4; }
}
