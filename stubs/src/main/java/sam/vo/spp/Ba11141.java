// Stand-in for the core library's record Ba11141 (table Ba11141).
package sam.vo.spp;

import java.sql.Time;
import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab77;

public class Ba11141 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ba11141id;
	private Aa30 aa30;
	private Ab77 ab77;
	private Ba1114 ba1114;
	private Date ba11141data;
	private Time ba11141hf;
	private Time ba11141hi;
	private String ba11141obs;

	public Long getBa11141id() { return ba11141id; }
	public void setBa11141id(Long ba11141id) { this.ba11141id = ba11141id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Ab77 getAb77() { return ab77; }
	public void setAb77(Ab77 ab77) { this.ab77 = ab77; }
	public Ba1114 getBa1114() { return ba1114; }
	public void setBa1114(Ba1114 ba1114) { this.ba1114 = ba1114; }
	public Date getBa11141data() { return ba11141data; }
	public void setBa11141data(Date ba11141data) { this.ba11141data = ba11141data; }
	public Time getBa11141hf() { return ba11141hf; }
	public void setBa11141hf(Time ba11141hf) { this.ba11141hf = ba11141hf; }
	public Time getBa11141hi() { return ba11141hi; }
	public void setBa11141hi(Time ba11141hi) { this.ba11141hi = ba11141hi; }
	public String getBa11141obs() { return ba11141obs; }
	public void setBa11141obs(String ba11141obs) { this.ba11141obs = ba11141obs; }
}
