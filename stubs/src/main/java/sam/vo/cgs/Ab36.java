// Stand-in for the core library's record Ab36 (table Ab36).
package sam.vo.cgs;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab36 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab36id;
	private Aa65 aa65;
	private Ab20 ab20;
	private Ab23 ab23;
	private Ab36 ab36unr;
	private String ab36codigo;
	private String ab36descr;
	private Date ab36di;
	private Date ab36dt0;
	private Date ab36dt1;
	private Date ab36dt2;
	private String ab36du;
	private Integer ab36emuso;
	private Ab80 ab36ent;
	private Ab35 ab36gun;
	private Integer ab36nv;
	private String ab36str0;
	private String ab36str1;
	private String ab36str2;
	private Integer ab36une;
	private Decimal ab36vlr0;
	private Decimal ab36vlr1;
	private Decimal ab36vlr2;

	public Long getAb36id() { return ab36id; }
	public void setAb36id(Long ab36id) { this.ab36id = ab36id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab23 getAb23() { return ab23; }
	public void setAb23(Ab23 ab23) { this.ab23 = ab23; }
	public Ab36 getAb36() { return ab36unr; }
	public void setAb36(Ab36 ab36unr) { this.ab36unr = ab36unr; }
	public String getAb36codigo() { return ab36codigo; }
	public void setAb36codigo(String ab36codigo) { this.ab36codigo = ab36codigo; }
	public String getAb36descr() { return ab36descr; }
	public void setAb36descr(String ab36descr) { this.ab36descr = ab36descr; }
	public Date getAb36di() { return ab36di; }
	public void setAb36di(Date ab36di) { this.ab36di = ab36di; }
	public Date getAb36dt0() { return ab36dt0; }
	public void setAb36dt0(Date ab36dt0) { this.ab36dt0 = ab36dt0; }
	public Date getAb36dt1() { return ab36dt1; }
	public void setAb36dt1(Date ab36dt1) { this.ab36dt1 = ab36dt1; }
	public Date getAb36dt2() { return ab36dt2; }
	public void setAb36dt2(Date ab36dt2) { this.ab36dt2 = ab36dt2; }
	public String getAb36du() { return ab36du; }
	public void setAb36du(String ab36du) { this.ab36du = ab36du; }
	public Integer getAb36emuso() { return ab36emuso; }
	public void setAb36emuso(Integer ab36emuso) { this.ab36emuso = ab36emuso; }
	public Ab80 getAb80() { return ab36ent; }
	public void setAb80(Ab80 ab36ent) { this.ab36ent = ab36ent; }
	public Ab35 getAb35() { return ab36gun; }
	public void setAb35(Ab35 ab36gun) { this.ab36gun = ab36gun; }
	public Integer getAb36nv() { return ab36nv; }
	public void setAb36nv(Integer ab36nv) { this.ab36nv = ab36nv; }
	public String getAb36str0() { return ab36str0; }
	public void setAb36str0(String ab36str0) { this.ab36str0 = ab36str0; }
	public String getAb36str1() { return ab36str1; }
	public void setAb36str1(String ab36str1) { this.ab36str1 = ab36str1; }
	public String getAb36str2() { return ab36str2; }
	public void setAb36str2(String ab36str2) { this.ab36str2 = ab36str2; }
	public Integer getAb36une() { return ab36une; }
	public void setAb36une(Integer ab36une) { this.ab36une = ab36une; }
	public Decimal getAb36vlr0() { return ab36vlr0; }
	public void setAb36vlr0(Decimal ab36vlr0) { this.ab36vlr0 = ab36vlr0; }
	public Decimal getAb36vlr1() { return ab36vlr1; }
	public void setAb36vlr1(Decimal ab36vlr1) { this.ab36vlr1 = ab36vlr1; }
	public Decimal getAb36vlr2() { return ab36vlr2; }
	public void setAb36vlr2(Decimal ab36vlr2) { this.ab36vlr2 = ab36vlr2; }
}
