// Stand-in for the core library's record Cb061 (table Cb061).
package sam.vo.scv;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab50;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea0114;

public class Cb061 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long cb061id;
	private Ab50 ab50;
	private Decimal cb061qt;
	private Ea011 ea011;
	private Set<Ea0114> ea0114s = new LinkedHashSet<>();

	public Long getCb061id() { return cb061id; }
	public void setCb061id(Long cb061id) { this.cb061id = cb061id; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Decimal getCb061qt() { return cb061qt; }
	public void setCb061qt(Decimal cb061qt) { this.cb061qt = cb061qt; }
	public Ea011 getEa011() { return ea011; }
	public void setEa011(Ea011 ea011) { this.ea011 = ea011; }
	public Set<Ea0114> getEa0114s() { return ea0114s; }
	public void setEa0114s(Set<Ea0114> ea0114s) { this.ea0114s = ea0114s; }
}
