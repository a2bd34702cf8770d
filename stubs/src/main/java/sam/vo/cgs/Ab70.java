// Stand-in for the core library's record Ab70 (table Ab70).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab70 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab70id;
	private Aa65 aa65;
	private String ab70codigo;
	private String ab70descr;
	private Date ab70di;
	private String ab70du;
	private Integer ab70nv;

	public Long getAb70id() { return ab70id; }
	public void setAb70id(Long ab70id) { this.ab70id = ab70id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getAb70codigo() { return ab70codigo; }
	public void setAb70codigo(String ab70codigo) { this.ab70codigo = ab70codigo; }
	public String getAb70descr() { return ab70descr; }
	public void setAb70descr(String ab70descr) { this.ab70descr = ab70descr; }
	public Date getAb70di() { return ab70di; }
	public void setAb70di(Date ab70di) { this.ab70di = ab70di; }
	public String getAb70du() { return ab70du; }
	public void setAb70du(String ab70du) { this.ab70du = ab70du; }
	public Integer getAb70nv() { return ab70nv; }
	public void setAb70nv(Integer ab70nv) { this.ab70nv = ab70nv; }
}
