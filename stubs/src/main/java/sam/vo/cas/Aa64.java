// Stand-in for the core library's record Aa64 (table Aa64).
package sam.vo.cas;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Aa64 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa64id;
	private Integer aa64chk1;
	private Integer aa64chk2;
	private Integer aa64chk3;
	private Date aa64dt1;
	private Date aa64dt2;
	private Date aa64dt3;
	private String aa64nome;
	private String aa64str1;
	private String aa64str2;
	private String aa64str3;
	private Decimal aa64vlr1;
	private Decimal aa64vlr2;
	private Decimal aa64vlr3;

	public Long getAa64id() { return aa64id; }
	public void setAa64id(Long aa64id) { this.aa64id = aa64id; }
	public Integer getAa64chk1() { return aa64chk1; }
	public void setAa64chk1(Integer aa64chk1) { this.aa64chk1 = aa64chk1; }
	public Integer getAa64chk2() { return aa64chk2; }
	public void setAa64chk2(Integer aa64chk2) { this.aa64chk2 = aa64chk2; }
	public Integer getAa64chk3() { return aa64chk3; }
	public void setAa64chk3(Integer aa64chk3) { this.aa64chk3 = aa64chk3; }
	public Date getAa64dt1() { return aa64dt1; }
	public void setAa64dt1(Date aa64dt1) { this.aa64dt1 = aa64dt1; }
	public Date getAa64dt2() { return aa64dt2; }
	public void setAa64dt2(Date aa64dt2) { this.aa64dt2 = aa64dt2; }
	public Date getAa64dt3() { return aa64dt3; }
	public void setAa64dt3(Date aa64dt3) { this.aa64dt3 = aa64dt3; }
	public String getAa64nome() { return aa64nome; }
	public void setAa64nome(String aa64nome) { this.aa64nome = aa64nome; }
	public String getAa64str1() { return aa64str1; }
	public void setAa64str1(String aa64str1) { this.aa64str1 = aa64str1; }
	public String getAa64str2() { return aa64str2; }
	public void setAa64str2(String aa64str2) { this.aa64str2 = aa64str2; }
	public String getAa64str3() { return aa64str3; }
	public void setAa64str3(String aa64str3) { this.aa64str3 = aa64str3; }
	public Decimal getAa64vlr1() { return aa64vlr1; }
	public void setAa64vlr1(Decimal aa64vlr1) { this.aa64vlr1 = aa64vlr1; }
	public Decimal getAa64vlr2() { return aa64vlr2; }
	public void setAa64vlr2(Decimal aa64vlr2) { this.aa64vlr2 = aa64vlr2; }
	public Decimal getAa64vlr3() { return aa64vlr3; }
	public void setAa64vlr3(Decimal aa64vlr3) { this.aa64vlr3 = aa64vlr3; }
}
