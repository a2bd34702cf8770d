// Stand-in for the core library's record Ab891 (table Ab891).
package sam.vo.cgs;

import java.sql.Time;

import sam.types.EntidadeMultitec;

public class Ab891 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab891id;
	private Ab89 ab89;
	private Integer ab891dia;
	private Time ab891e1;
	private Time ab891e2;
	private Time ab891e3;
	private Time ab891e4;
	private Integer ab891jl;
	private Integer ab891pa1;
	private Integer ab891pa2;
	private Integer ab891pa3;
	private Time ab891s1;
	private Time ab891s2;
	private Time ab891s3;
	private Time ab891s4;

	public Ab89 getAb89() { return ab89; }
	public void setAb89(Ab89 ab89) { this.ab89 = ab89; }
	/** The day of the week of the timetable's day, as Calendar numbers it (1 Sunday to 7 Saturday). */
	public Integer getAb891dia() { return ab891dia; }
	public void setAb891dia(Integer ab891dia) { this.ab891dia = ab891dia; }
	public Long getAb891id() { return ab891id; }
	public void setAb891id(Long ab891id) { this.ab891id = ab891id; }
	public Time getAb891e1() { return ab891e1; }
	public void setAb891e1(Time ab891e1) { this.ab891e1 = ab891e1; }
	public Time getAb891e2() { return ab891e2; }
	public void setAb891e2(Time ab891e2) { this.ab891e2 = ab891e2; }
	public Time getAb891e3() { return ab891e3; }
	public void setAb891e3(Time ab891e3) { this.ab891e3 = ab891e3; }
	public Time getAb891e4() { return ab891e4; }
	public void setAb891e4(Time ab891e4) { this.ab891e4 = ab891e4; }
	public Integer getAb891jl() { return ab891jl; }
	public void setAb891jl(Integer ab891jl) { this.ab891jl = ab891jl; }
	public Integer getAb891pa1() { return ab891pa1; }
	public void setAb891pa1(Integer ab891pa1) { this.ab891pa1 = ab891pa1; }
	public Integer getAb891pa2() { return ab891pa2; }
	public void setAb891pa2(Integer ab891pa2) { this.ab891pa2 = ab891pa2; }
	public Integer getAb891pa3() { return ab891pa3; }
	public void setAb891pa3(Integer ab891pa3) { this.ab891pa3 = ab891pa3; }
	public Time getAb891s1() { return ab891s1; }
	public void setAb891s1(Time ab891s1) { this.ab891s1 = ab891s1; }
	public Time getAb891s2() { return ab891s2; }
	public void setAb891s2(Time ab891s2) { this.ab891s2 = ab891s2; }
	public Time getAb891s3() { return ab891s3; }
	public void setAb891s3(Time ab891s3) { this.ab891s3 = ab891s3; }
	public Time getAb891s4() { return ab891s4; }
	public void setAb891s4(Time ab891s4) { this.ab891s4 = ab891s4; }
}
