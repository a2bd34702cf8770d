// Stand-in for the core library's record Be051 (table Be051).
package sam.vo.smr;

import java.sql.Time;
import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab83;

public class Be051 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long be051id;
	private Ab36 ab36;
	private Be01 be01;
	private Be05 be05;
	private Date be051data;
	private String be051detalhe;
	private Time be051hi;
	private Integer be051perdias;
	private String be051posproc;
	private String be051preproc;
	private Integer be051tempo;
	private Ab83 be051trabexec;
	private Ab83 be051trabresp;
	private Be25 be25;

	public Long getBe051id() { return be051id; }
	public void setBe051id(Long be051id) { this.be051id = be051id; }
	public Ab36 getAb36() { return ab36; }
	public void setAb36(Ab36 ab36) { this.ab36 = ab36; }
	public Be01 getBe01() { return be01; }
	public void setBe01(Be01 be01) { this.be01 = be01; }
	public Be05 getBe05() { return be05; }
	public void setBe05(Be05 be05) { this.be05 = be05; }
	public Date getBe051data() { return be051data; }
	public void setBe051data(Date be051data) { this.be051data = be051data; }
	public String getBe051detalhe() { return be051detalhe; }
	public void setBe051detalhe(String be051detalhe) { this.be051detalhe = be051detalhe; }
	public Time getBe051hi() { return be051hi; }
	public void setBe051hi(Time be051hi) { this.be051hi = be051hi; }
	public Integer getBe051perdias() { return be051perdias; }
	public void setBe051perdias(Integer be051perdias) { this.be051perdias = be051perdias; }
	public String getBe051posproc() { return be051posproc; }
	public void setBe051posproc(String be051posproc) { this.be051posproc = be051posproc; }
	public String getBe051preproc() { return be051preproc; }
	public void setBe051preproc(String be051preproc) { this.be051preproc = be051preproc; }
	public Integer getBe051tempo() { return be051tempo; }
	public void setBe051tempo(Integer be051tempo) { this.be051tempo = be051tempo; }
	public Ab83 getAb83ByBe051trabexec() { return be051trabexec; }
	public void setAb83ByBe051trabexec(Ab83 be051trabexec) { this.be051trabexec = be051trabexec; }
	public Ab83 getAb83ByBe051trabresp() { return be051trabresp; }
	public void setAb83ByBe051trabresp(Ab83 be051trabresp) { this.be051trabresp = be051trabresp; }
	public Be25 getBe25() { return be25; }
	public void setBe25(Be25 be25) { this.be25 = be25; }
}
