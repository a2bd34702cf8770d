// Stand-in for the core library's record Dc04 (table Dc04).
package sam.vo.scc;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;

public class Dc04 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long dc04id;
	private Aa65 aa65;
	private Set<Dc041> dc041s = new LinkedHashSet<>();
	private Decimal dc04bccomis;
	private Da02 dc04doc;
	private Date dc04dtcalc;
	private Date dc04dtcredito;
	private String dc04du;
	private Integer dc04nv;
	private Ab80 dc04rep;
	private String dc04seq;
	private Decimal dc04txcomis;
	private Decimal dc04vlrcomis;

	public Long getDc04id() { return dc04id; }
	public void setDc04id(Long dc04id) { this.dc04id = dc04id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Dc041> getDc041s() { return dc041s; }
	public void setDc041s(Set<Dc041> dc041s) { this.dc041s = dc041s; }
	public void addToDc041s(Dc041 dc041) { dc041s.add(dc041); }
	public Decimal getDc04bccomis() { return dc04bccomis; }
	public void setDc04bccomis(Decimal dc04bccomis) { this.dc04bccomis = dc04bccomis; }
	public Da02 getDa02() { return dc04doc; }
	public void setDa02(Da02 dc04doc) { this.dc04doc = dc04doc; }
	public Date getDc04dtcalc() { return dc04dtcalc; }
	public void setDc04dtcalc(Date dc04dtcalc) { this.dc04dtcalc = dc04dtcalc; }
	public Date getDc04dtcredito() { return dc04dtcredito; }
	public void setDc04dtcredito(Date dc04dtcredito) { this.dc04dtcredito = dc04dtcredito; }
	public String getDc04du() { return dc04du; }
	public void setDc04du(String dc04du) { this.dc04du = dc04du; }
	public Integer getDc04nv() { return dc04nv; }
	public void setDc04nv(Integer dc04nv) { this.dc04nv = dc04nv; }
	public Ab80 getAb80() { return dc04rep; }
	public void setAb80(Ab80 dc04rep) { this.dc04rep = dc04rep; }
	public String getDc04seq() { return dc04seq; }
	public void setDc04seq(String dc04seq) { this.dc04seq = dc04seq; }
	public Decimal getDc04txcomis() { return dc04txcomis; }
	public void setDc04txcomis(Decimal dc04txcomis) { this.dc04txcomis = dc04txcomis; }
	public Decimal getDc04vlrcomis() { return dc04vlrcomis; }
	public void setDc04vlrcomis(Decimal dc04vlrcomis) { this.dc04vlrcomis = dc04vlrcomis; }
}
