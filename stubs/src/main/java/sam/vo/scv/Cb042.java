// Stand-in for the core library's record Cb042 (table Cb042).
package sam.vo.scv;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab50;

public class Cb042 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long cb042id;
	private Aa30 aa30;
	private Ab50 ab50;
	private Set<Cb0411> cb0411s = new LinkedHashSet<>();
	private Set<Cb0412> cb0412s = new LinkedHashSet<>();
	private Date cb042data;

	public Long getCb042id() { return cb042id; }
	public void setCb042id(Long cb042id) { this.cb042id = cb042id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Set<Cb0411> getCb0411s() { return cb0411s; }
	public void setCb0411s(Set<Cb0411> cb0411s) { this.cb0411s = cb0411s; }
	public Set<Cb0412> getCb0412s() { return cb0412s; }
	public void setCb0412s(Set<Cb0412> cb0412s) { this.cb0412s = cb0412s; }
	public Date getCb042data() { return cb042data; }
	public void setCb042data(Date cb042data) { this.cb042data = cb042data; }
}
