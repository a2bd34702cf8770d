// Stand-in for the core library's record Ab55 (table Ab55).
package sam.vo.cgs;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab55 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab55id;
	private Aa65 aa65;
	private Ab21 ab21;
	private Decimal ab55aliq;
	private String ab55codigo;
	private String ab55descr;
	private Date ab55di;
	private String ab55du;
	private Integer ab55nv;

	public Long getAb55id() { return ab55id; }
	public void setAb55id(Long ab55id) { this.ab55id = ab55id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab21 getAb21() { return ab21; }
	public void setAb21(Ab21 ab21) { this.ab21 = ab21; }
	public Decimal getAb55aliq() { return ab55aliq; }
	public void setAb55aliq(Decimal ab55aliq) { this.ab55aliq = ab55aliq; }
	public String getAb55codigo() { return ab55codigo; }
	public void setAb55codigo(String ab55codigo) { this.ab55codigo = ab55codigo; }
	public String getAb55descr() { return ab55descr; }
	public void setAb55descr(String ab55descr) { this.ab55descr = ab55descr; }
	public Date getAb55di() { return ab55di; }
	public void setAb55di(Date ab55di) { this.ab55di = ab55di; }
	public String getAb55du() { return ab55du; }
	public void setAb55du(String ab55du) { this.ab55du = ab55du; }
	public Integer getAb55nv() { return ab55nv; }
	public void setAb55nv(Integer ab55nv) { this.ab55nv = ab55nv; }
}
