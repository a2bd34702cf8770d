// Stand-in for the core library's record Da60 (table Da60).
package sam.vo.scf;

import java.sql.Time;
import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa65;

public class Da60 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da60id;
	private Aa65 aa65;
	private Da10 da60ctac;
	private Date da60dta;
	private Date da60dtf;
	private Time da60hra;
	private Time da60hrf;
	private Aa30 da60user;

	public Long getDa60id() { return da60id; }
	public void setDa60id(Long da60id) { this.da60id = da60id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Da10 getDa10() { return da60ctac; }
	public void setDa10(Da10 da60ctac) { this.da60ctac = da60ctac; }
	public Date getDa60dta() { return da60dta; }
	public void setDa60dta(Date da60dta) { this.da60dta = da60dta; }
	public Date getDa60dtf() { return da60dtf; }
	public void setDa60dtf(Date da60dtf) { this.da60dtf = da60dtf; }
	public Time getDa60hra() { return da60hra; }
	public void setDa60hra(Time da60hra) { this.da60hra = da60hra; }
	public Time getDa60hrf() { return da60hrf; }
	public void setDa60hrf(Time da60hrf) { this.da60hrf = da60hrf; }
	public Aa30 getAa30() { return da60user; }
	public void setAa30(Aa30 da60user) { this.da60user = da60user; }
}
