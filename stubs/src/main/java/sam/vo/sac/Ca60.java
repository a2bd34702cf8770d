// Stand-in for the core library's record Ca60 (table Ca60).
package sam.vo.sac;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab80;

public class Ca60 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ca60id;
	private Aa65 aa65;
	private Set<Ca601> ca601s = new LinkedHashSet<>();
	private Ca50 ca60assunto;
	private Date ca60data;
	private Date ca60enc;
	private Ab80 ca60ent;

	public Long getCa60id() { return ca60id; }
	public void setCa60id(Long ca60id) { this.ca60id = ca60id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Ca601> getCa601s() { return ca601s; }
	public void setCa601s(Set<Ca601> ca601s) { this.ca601s = ca601s; }
	public void addToCa601s(Ca601 ca601) { ca601s.add(ca601); }
	public Ca50 getCa50() { return ca60assunto; }
	public void setCa50(Ca50 ca60assunto) { this.ca60assunto = ca60assunto; }
	public Date getCa60data() { return ca60data; }
	public void setCa60data(Date ca60data) { this.ca60data = ca60data; }
	public Date getCa60enc() { return ca60enc; }
	public void setCa60enc(Date ca60enc) { this.ca60enc = ca60enc; }
	public Ab80 getAb80() { return ca60ent; }
	public void setAb80(Ab80 ca60ent) { this.ca60ent = ca60ent; }
}
