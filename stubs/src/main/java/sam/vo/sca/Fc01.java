// Stand-in for the core library's record Fc01 (table Fc01).
package sam.vo.sca;

import java.sql.Time;
import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab88;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab95;

public class Fc01 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fc01id;
	private Aa65 aa65;
	private Ab041 ab041;
	private Ab19 ab19;
	private Ab20 ab20;
	private Ab88 ab88;
	private Ab89 ab89;
	private Integer fc01aplic;
	private String fc01descr;
	private Date fc01dtf;
	private Date fc01dti;
	private String fc01du;
	private Time fc01e1;
	private Time fc01e2;
	private Time fc01e3;
	private Time fc01e4;
	private Ab95 fc01ma;
	private Integer fc01nv;
	private Time fc01s1;
	private Time fc01s2;
	private Time fc01s3;
	private Time fc01s4;
	private Integer fc01sit;
	private Ab83 fc01trab;

	public Long getFc01id() { return fc01id; }
	public void setFc01id(Long fc01id) { this.fc01id = fc01id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab041 getAb041() { return ab041; }
	public void setAb041(Ab041 ab041) { this.ab041 = ab041; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab88 getAb88() { return ab88; }
	public void setAb88(Ab88 ab88) { this.ab88 = ab88; }
	public Ab89 getAb89() { return ab89; }
	public void setAb89(Ab89 ab89) { this.ab89 = ab89; }
	public Integer getFc01aplic() { return fc01aplic; }
	public void setFc01aplic(Integer fc01aplic) { this.fc01aplic = fc01aplic; }
	public String getFc01descr() { return fc01descr; }
	public void setFc01descr(String fc01descr) { this.fc01descr = fc01descr; }
	public Date getFc01dtf() { return fc01dtf; }
	public void setFc01dtf(Date fc01dtf) { this.fc01dtf = fc01dtf; }
	public Date getFc01dti() { return fc01dti; }
	public void setFc01dti(Date fc01dti) { this.fc01dti = fc01dti; }
	public String getFc01du() { return fc01du; }
	public void setFc01du(String fc01du) { this.fc01du = fc01du; }
	public Time getFc01e1() { return fc01e1; }
	public void setFc01e1(Time fc01e1) { this.fc01e1 = fc01e1; }
	public Time getFc01e2() { return fc01e2; }
	public void setFc01e2(Time fc01e2) { this.fc01e2 = fc01e2; }
	public Time getFc01e3() { return fc01e3; }
	public void setFc01e3(Time fc01e3) { this.fc01e3 = fc01e3; }
	public Time getFc01e4() { return fc01e4; }
	public void setFc01e4(Time fc01e4) { this.fc01e4 = fc01e4; }
	public Ab95 getAb95() { return fc01ma; }
	public void setAb95(Ab95 fc01ma) { this.fc01ma = fc01ma; }
	public Integer getFc01nv() { return fc01nv; }
	public void setFc01nv(Integer fc01nv) { this.fc01nv = fc01nv; }
	public Time getFc01s1() { return fc01s1; }
	public void setFc01s1(Time fc01s1) { this.fc01s1 = fc01s1; }
	public Time getFc01s2() { return fc01s2; }
	public void setFc01s2(Time fc01s2) { this.fc01s2 = fc01s2; }
	public Time getFc01s3() { return fc01s3; }
	public void setFc01s3(Time fc01s3) { this.fc01s3 = fc01s3; }
	public Time getFc01s4() { return fc01s4; }
	public void setFc01s4(Time fc01s4) { this.fc01s4 = fc01s4; }
	public Integer getFc01sit() { return fc01sit; }
	public void setFc01sit(Integer fc01sit) { this.fc01sit = fc01sit; }
	public Ab83 getAb83() { return fc01trab; }
	public void setAb83(Ab83 fc01trab) { this.fc01trab = fc01trab; }
}
