// Stand-in for the core library's record Ca102 (table Ca102).
package sam.vo.sac;

import java.sql.Time;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;

public class Ca102 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ca102id;
	private Ca01 ca01;
	private Ca10 ca10;
	private Set<Ca1021> ca1021s = new LinkedHashSet<>();
	private Date ca102data;
	private Time ca102hora;

	public Long getCa102id() { return ca102id; }
	public void setCa102id(Long ca102id) { this.ca102id = ca102id; }
	public Ca01 getCa01() { return ca01; }
	public void setCa01(Ca01 ca01) { this.ca01 = ca01; }
	public Ca10 getCa10() { return ca10; }
	public void setCa10(Ca10 ca10) { this.ca10 = ca10; }
	public Set<Ca1021> getCa1021s() { return ca1021s; }
	public void setCa1021s(Set<Ca1021> ca1021s) { this.ca1021s = ca1021s; }
	public void addToCa1021s(Ca1021 ca1021) { ca1021s.add(ca1021); }
	public Date getCa102data() { return ca102data; }
	public void setCa102data(Date ca102data) { this.ca102data = ca102data; }
	public Time getCa102hora() { return ca102hora; }
	public void setCa102hora(Time ca102hora) { this.ca102hora = ca102hora; }
}
