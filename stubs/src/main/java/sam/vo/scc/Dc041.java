// Stand-in for the core library's record Dc041 (table Dc041).
package sam.vo.scc;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab50;

public class Dc041 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long dc041id;
	private Ab50 ab50;
	private String dc041descr;
	private Integer dc041seq;
	private String dc041umv;

	public Long getDc041id() { return dc041id; }
	public void setDc041id(Long dc041id) { this.dc041id = dc041id; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public String getDc041descr() { return dc041descr; }
	public void setDc041descr(String dc041descr) { this.dc041descr = dc041descr; }
	public Integer getDc041seq() { return dc041seq; }
	public void setDc041seq(Integer dc041seq) { this.dc041seq = dc041seq; }
	public String getDc041umv() { return dc041umv; }
	public void setDc041umv(String dc041umv) { this.dc041umv = dc041umv; }
}
