// Stand-in for the core library's record Aa24 (table Aa24).
package sam.vo.cas;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;

public class Aa24 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa24id;
	private Set<Aa241> aa241s = new LinkedHashSet<>();
	private Date aa24data;
	private String aa24descr;
	private Integer aa24numversao;

	public Long getAa24id() { return aa24id; }
	public void setAa24id(Long aa24id) { this.aa24id = aa24id; }
	public Set<Aa241> getAa241s() { return aa241s; }
	public void setAa241s(Set<Aa241> aa241s) { this.aa241s = aa241s; }
	public void addToAa241s(Aa241 aa241) { aa241s.add(aa241); }
	public Date getAa24data() { return aa24data; }
	public void setAa24data(Date aa24data) { this.aa24data = aa24data; }
	public String getAa24descr() { return aa24descr; }
	public void setAa24descr(String aa24descr) { this.aa24descr = aa24descr; }
	public Integer getAa24numversao() { return aa24numversao; }
	public void setAa24numversao(Integer aa24numversao) { this.aa24numversao = aa24numversao; }
}
