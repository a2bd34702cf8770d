// Stand-in for the core library's record Cb061 (table Cb061).
package sam.vo.scv;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.srf.Ea011;

public class Cb061 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long cb061id;
	private Decimal cb061qt;
	private Ea011 ea011;
	private Set<Cb0611> cb0611s = new LinkedHashSet<>();

	public Long getCb061id() { return cb061id; }
	public void setCb061id(Long cb061id) { this.cb061id = cb061id; }
	public Decimal getCb061qt() { return cb061qt; }
	public void setCb061qt(Decimal cb061qt) { this.cb061qt = cb061qt; }
	public Ea011 getEa011() { return ea011; }
	public void setEa011(Ea011 ea011) { this.ea011 = ea011; }
	public Set<Cb0611> getCb0611s() { return cb0611s; }
	public void setCb0611s(Set<Cb0611> cb0611s) { this.cb0611s = cb0611s; }
	public void addToCb0611s(Cb0611 cb0611) { cb0611s.add(cb0611); }
}
