// Stand-in for the core library's record Ab101 (table Ab101).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab101 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab101id;
	private String ab101codigo;
	private String ab101descr;

	public Long getAb101id() { return ab101id; }
	public void setAb101id(Long ab101id) { this.ab101id = ab101id; }
	public String getAb101codigo() { return ab101codigo; }
	public void setAb101codigo(String ab101codigo) { this.ab101codigo = ab101codigo; }
	public String getAb101descr() { return ab101descr; }
	public void setAb101descr(String ab101descr) { this.ab101descr = ab101descr; }
}
