// Stand-in for the core library's record Ca101 (table Ca101).
package sam.vo.sac;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;

public class Ca101 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ca101id;
	private Ca01 ca01;
	private Ca10 ca10;
	private Set<Ca1011> ca1011s = new LinkedHashSet<>();

	public Long getCa101id() { return ca101id; }
	public void setCa101id(Long ca101id) { this.ca101id = ca101id; }
	public Ca01 getCa01() { return ca01; }
	public void setCa01(Ca01 ca01) { this.ca01 = ca01; }
	public Ca10 getCa10() { return ca10; }
	public void setCa10(Ca10 ca10) { this.ca10 = ca10; }
	public Set<Ca1011> getCa1011s() { return ca1011s; }
	public void setCa1011s(Set<Ca1011> ca1011s) { this.ca1011s = ca1011s; }
	public void addToCa1011s(Ca1011 ca1011) { ca1011s.add(ca1011); }
}
