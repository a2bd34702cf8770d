// Stand-in for the core library's record Aa90 (table Aa90).
package sam.vo.cas;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;

public class Aa90 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long aa90id;
	private Set<Aa901> aa901s = new LinkedHashSet<>();
	private String aa90codigo;
	private String aa90du;
	private String aa90nome;
	private Integer aa90nv;
	private String aa90sistema;

	public Long getAa90id() { return aa90id; }
	public void setAa90id(Long aa90id) { this.aa90id = aa90id; }
	public Set<Aa901> getAa901s() { return aa901s; }
	public void setAa901s(Set<Aa901> aa901s) { this.aa901s = aa901s; }
	public void addToAa901s(Aa901 aa901) { aa901s.add(aa901); }
	public String getAa90codigo() { return aa90codigo; }
	public void setAa90codigo(String aa90codigo) { this.aa90codigo = aa90codigo; }
	public String getAa90du() { return aa90du; }
	public void setAa90du(String aa90du) { this.aa90du = aa90du; }
	public String getAa90nome() { return aa90nome; }
	public void setAa90nome(String aa90nome) { this.aa90nome = aa90nome; }
	public Integer getAa90nv() { return aa90nv; }
	public void setAa90nv(Integer aa90nv) { this.aa90nv = aa90nv; }
	public String getAa90sistema() { return aa90sistema; }
	public void setAa90sistema(String aa90sistema) { this.aa90sistema = aa90sistema; }
}
