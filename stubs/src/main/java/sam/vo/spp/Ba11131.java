// Stand-in for the core library's record Ba11131 (table Ba11131).
package sam.vo.spp;

import java.sql.Time;
import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab77;

public class Ba11131 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ba11131id;
	private Aa30 aa30;
	private Ab77 ab77;
	private Ba1113 ba1113;
	private Date ba11131data;
	private Time ba11131hf;
	private Time ba11131hi;
	private String ba11131obs;

	public Long getBa11131id() { return ba11131id; }
	public void setBa11131id(Long ba11131id) { this.ba11131id = ba11131id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Ab77 getAb77() { return ab77; }
	public void setAb77(Ab77 ab77) { this.ab77 = ab77; }
	public Ba1113 getBa1113() { return ba1113; }
	public void setBa1113(Ba1113 ba1113) { this.ba1113 = ba1113; }
	public Date getBa11131data() { return ba11131data; }
	public void setBa11131data(Date ba11131data) { this.ba11131data = ba11131data; }
	public Time getBa11131hf() { return ba11131hf; }
	public void setBa11131hf(Time ba11131hf) { this.ba11131hf = ba11131hf; }
	public Time getBa11131hi() { return ba11131hi; }
	public void setBa11131hi(Time ba11131hi) { this.ba11131hi = ba11131hi; }
	public String getBa11131obs() { return ba11131obs; }
	public void setBa11131obs(String ba11131obs) { this.ba11131obs = ba11131obs; }
}
