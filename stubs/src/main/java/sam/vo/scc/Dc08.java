// Stand-in for the core library's record Dc08 (table Dc08).
package sam.vo.scc;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Dc08 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long dc08id;
	private Aa65 aa65;
	private Set<Dc081> dc081s = new LinkedHashSet<>();
	private String dc08codigo;
	private String dc08descr;
	private Date dc08di;
	private String dc08du;
	private Integer dc08nv;

	public Long getDc08id() { return dc08id; }
	public void setDc08id(Long dc08id) { this.dc08id = dc08id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Dc081> getDc081s() { return dc081s; }
	public void setDc081s(Set<Dc081> dc081s) { this.dc081s = dc081s; }
	public void addToDc081s(Dc081 dc081) { dc081s.add(dc081); }
	public String getDc08codigo() { return dc08codigo; }
	public void setDc08codigo(String dc08codigo) { this.dc08codigo = dc08codigo; }
	public String getDc08descr() { return dc08descr; }
	public void setDc08descr(String dc08descr) { this.dc08descr = dc08descr; }
	public Date getDc08di() { return dc08di; }
	public void setDc08di(Date dc08di) { this.dc08di = dc08di; }
	public String getDc08du() { return dc08du; }
	public void setDc08du(String dc08du) { this.dc08du = dc08du; }
	public Integer getDc08nv() { return dc08nv; }
	public void setDc08nv(Integer dc08nv) { this.dc08nv = dc08nv; }
}
