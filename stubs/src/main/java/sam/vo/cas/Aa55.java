// Stand-in for the core library's record Aa55 (table Aa55).
package sam.vo.cas;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;

public class Aa55 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa55id;
	private Set<Aa551> aa551s = new LinkedHashSet<>();
	private String aa55codigo;
	private String aa55descr;
	private String aa55du;
	private Integer aa55nv;

	public Long getAa55id() { return aa55id; }
	public void setAa55id(Long aa55id) { this.aa55id = aa55id; }
	public Set<Aa551> getAa551s() { return aa551s; }
	public void setAa551s(Set<Aa551> aa551s) { this.aa551s = aa551s; }
	public void addToAa551s(Aa551 aa551) { aa551s.add(aa551); }
	public String getAa55codigo() { return aa55codigo; }
	public void setAa55codigo(String aa55codigo) { this.aa55codigo = aa55codigo; }
	public String getAa55descr() { return aa55descr; }
	public void setAa55descr(String aa55descr) { this.aa55descr = aa55descr; }
	public String getAa55du() { return aa55du; }
	public void setAa55du(String aa55du) { this.aa55du = aa55du; }
	public Integer getAa55nv() { return aa55nv; }
	public void setAa55nv(Integer aa55nv) { this.aa55nv = aa55nv; }
}
