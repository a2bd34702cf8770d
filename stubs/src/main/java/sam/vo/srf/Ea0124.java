// Stand-in for the core library's record Ea0124 (table Ea0124).
package sam.vo.srf;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa60;

public class Ea0124 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea0124id;
	private Set<Ea0111> ea0111s = new LinkedHashSet<>();
	private Set<Ea0112> ea0112s = new LinkedHashSet<>();
	private Set<Ea0113> ea0113s = new LinkedHashSet<>();
	private Set<Ea0114> ea0114s = new LinkedHashSet<>();
	private Set<Ea0115> ea0115s = new LinkedHashSet<>();
	private Set<Ea01241> ea01241s = new LinkedHashSet<>();
	private Decimal ea0124afrmm;
	private Decimal ea0124bccofins;
	private Decimal ea0124bcpis;
	private String ea0124cnpjadq;
	private String ea0124codexp;
	private Decimal ea0124cofins;
	private String ea0124drawback;
	private Date ea0124dtdesemb;
	private Date ea0124dtreg;
	private Integer ea0124execserv;
	private Integer ea0124formaimp;
	private String ea0124local;
	private String ea0124num;
	private Date ea0124pgtocofins;
	private Date ea0124pgtopis;
	private Decimal ea0124pis;
	private Integer ea0124tipo;
	private Decimal ea0124total;
	private Aa60 ea0124ufadq;
	private Aa60 ea0124uflocal;
	private Integer ea0124viatransp;
	private Set<Ea0151> ea0151s = new LinkedHashSet<>();
	private Set<Ea031> ea031s = new LinkedHashSet<>();
	private Set<Ea041> ea041s = new LinkedHashSet<>();
	private Set<Ea042> ea042s = new LinkedHashSet<>();

	public Long getEa0124id() { return ea0124id; }
	public void setEa0124id(Long ea0124id) { this.ea0124id = ea0124id; }
	public Set<Ea0111> getEa0111s() { return ea0111s; }
	public void setEa0111s(Set<Ea0111> ea0111s) { this.ea0111s = ea0111s; }
	public Set<Ea0112> getEa0112s() { return ea0112s; }
	public void setEa0112s(Set<Ea0112> ea0112s) { this.ea0112s = ea0112s; }
	public Set<Ea0113> getEa0113s() { return ea0113s; }
	public void setEa0113s(Set<Ea0113> ea0113s) { this.ea0113s = ea0113s; }
	public Set<Ea0114> getEa0114s() { return ea0114s; }
	public void setEa0114s(Set<Ea0114> ea0114s) { this.ea0114s = ea0114s; }
	public Set<Ea0115> getEa0115s() { return ea0115s; }
	public void setEa0115s(Set<Ea0115> ea0115s) { this.ea0115s = ea0115s; }
	public Set<Ea01241> getEa01241s() { return ea01241s; }
	public void setEa01241s(Set<Ea01241> ea01241s) { this.ea01241s = ea01241s; }
	public void addToEa01241s(Ea01241 ea01241) { ea01241s.add(ea01241); }
	public Decimal getEa0124afrmm() { return ea0124afrmm; }
	public void setEa0124afrmm(Decimal ea0124afrmm) { this.ea0124afrmm = ea0124afrmm; }
	public Decimal getEa0124bccofins() { return ea0124bccofins; }
	public void setEa0124bccofins(Decimal ea0124bccofins) { this.ea0124bccofins = ea0124bccofins; }
	public Decimal getEa0124bcpis() { return ea0124bcpis; }
	public void setEa0124bcpis(Decimal ea0124bcpis) { this.ea0124bcpis = ea0124bcpis; }
	public String getEa0124cnpjadq() { return ea0124cnpjadq; }
	public void setEa0124cnpjadq(String ea0124cnpjadq) { this.ea0124cnpjadq = ea0124cnpjadq; }
	public String getEa0124codexp() { return ea0124codexp; }
	public void setEa0124codexp(String ea0124codexp) { this.ea0124codexp = ea0124codexp; }
	public Decimal getEa0124cofins() { return ea0124cofins; }
	public void setEa0124cofins(Decimal ea0124cofins) { this.ea0124cofins = ea0124cofins; }
	public String getEa0124drawback() { return ea0124drawback; }
	public void setEa0124drawback(String ea0124drawback) { this.ea0124drawback = ea0124drawback; }
	public Date getEa0124dtdesemb() { return ea0124dtdesemb; }
	public void setEa0124dtdesemb(Date ea0124dtdesemb) { this.ea0124dtdesemb = ea0124dtdesemb; }
	public Date getEa0124dtreg() { return ea0124dtreg; }
	public void setEa0124dtreg(Date ea0124dtreg) { this.ea0124dtreg = ea0124dtreg; }
	public Integer getEa0124execserv() { return ea0124execserv; }
	public void setEa0124execserv(Integer ea0124execserv) { this.ea0124execserv = ea0124execserv; }
	public Integer getEa0124formaimp() { return ea0124formaimp; }
	public void setEa0124formaimp(Integer ea0124formaimp) { this.ea0124formaimp = ea0124formaimp; }
	public String getEa0124local() { return ea0124local; }
	public void setEa0124local(String ea0124local) { this.ea0124local = ea0124local; }
	public String getEa0124num() { return ea0124num; }
	public void setEa0124num(String ea0124num) { this.ea0124num = ea0124num; }
	public Date getEa0124pgtocofins() { return ea0124pgtocofins; }
	public void setEa0124pgtocofins(Date ea0124pgtocofins) { this.ea0124pgtocofins = ea0124pgtocofins; }
	public Date getEa0124pgtopis() { return ea0124pgtopis; }
	public void setEa0124pgtopis(Date ea0124pgtopis) { this.ea0124pgtopis = ea0124pgtopis; }
	public Decimal getEa0124pis() { return ea0124pis; }
	public void setEa0124pis(Decimal ea0124pis) { this.ea0124pis = ea0124pis; }
	public Integer getEa0124tipo() { return ea0124tipo; }
	public void setEa0124tipo(Integer ea0124tipo) { this.ea0124tipo = ea0124tipo; }
	public Decimal getEa0124total() { return ea0124total; }
	public void setEa0124total(Decimal ea0124total) { this.ea0124total = ea0124total; }
	public Aa60 getAa60ByEa0124ufadq() { return ea0124ufadq; }
	public void setAa60ByEa0124ufadq(Aa60 ea0124ufadq) { this.ea0124ufadq = ea0124ufadq; }
	public Aa60 getAa60ByEa0124uflocal() { return ea0124uflocal; }
	public void setAa60ByEa0124uflocal(Aa60 ea0124uflocal) { this.ea0124uflocal = ea0124uflocal; }
	public Integer getEa0124viatransp() { return ea0124viatransp; }
	public void setEa0124viatransp(Integer ea0124viatransp) { this.ea0124viatransp = ea0124viatransp; }
	public Set<Ea0151> getEa0151s() { return ea0151s; }
	public void setEa0151s(Set<Ea0151> ea0151s) { this.ea0151s = ea0151s; }
	public Set<Ea031> getEa031s() { return ea031s; }
	public void setEa031s(Set<Ea031> ea031s) { this.ea031s = ea031s; }
	public Set<Ea041> getEa041s() { return ea041s; }
	public void setEa041s(Set<Ea041> ea041s) { this.ea041s = ea041s; }
	public Set<Ea042> getEa042s() { return ea042s; }
	public void setEa042s(Set<Ea042> ea042s) { this.ea042s = ea042s; }
}
