// Stand-in for the core library's record Ea04 (table Ea04).
package sam.vo.srf;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa60;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab17;
import sam.vo.cgs.Ab19;

public class Ea04 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea04id;
	private Aa60 aa60;
	private Ab13 ab13;
	private Ab17 ab17;
	private Ab19 ab19;
	private Ea01 ea01;
	private Set<Ea041> ea041s = new LinkedHashSet<>();
	private Set<Ea042> ea042s = new LinkedHashSet<>();
	private Integer ea04apuripi;
	private Decimal ea04bcicms;
	private Decimal ea04bcicmsst;
	private Decimal ea04bcicmsstrem;
	private Decimal ea04bcipi;
	private Integer ea04codantst;
	private Date ea04data;
	private Decimal ea04desconto;
	private Decimal ea04icms;
	private Decimal ea04icmsst;
	private Decimal ea04icmsstcomp;
	private Decimal ea04icmsstrem;
	private Decimal ea04ipi;
	private Decimal ea04isentasicms;
	private Decimal ea04isentasipi;
	private Decimal ea04item991;
	private Decimal ea04item992;
	private Decimal ea04item993;
	private Decimal ea04item997;
	private Decimal ea04item998;
	private Decimal ea04item999;
	private String ea04obs;
	private Decimal ea04outrasicms;
	private Decimal ea04outrasipi;
	private Decimal ea04qt;
	private Integer ea04st;
	private Decimal ea04txicms;
	private Decimal ea04txicmsst;
	private Decimal ea04valor;
	private Decimal ea04vlrcontabil;
	private Decimal ea04vlrdipamb;
	private Decimal ea04vlrgia;

	public Long getEa04id() { return ea04id; }
	public void setEa04id(Long ea04id) { this.ea04id = ea04id; }
	public Aa60 getAa60() { return aa60; }
	public void setAa60(Aa60 aa60) { this.aa60 = aa60; }
	public Ab13 getAb13() { return ab13; }
	public void setAb13(Ab13 ab13) { this.ab13 = ab13; }
	public Ab17 getAb17() { return ab17; }
	public void setAb17(Ab17 ab17) { this.ab17 = ab17; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Ea01 getEa01() { return ea01; }
	public void setEa01(Ea01 ea01) { this.ea01 = ea01; }
	public Set<Ea041> getEa041s() { return ea041s; }
	public void setEa041s(Set<Ea041> ea041s) { this.ea041s = ea041s; }
	public void addToEa041s(Ea041 ea041) { ea041s.add(ea041); }
	public Set<Ea042> getEa042s() { return ea042s; }
	public void setEa042s(Set<Ea042> ea042s) { this.ea042s = ea042s; }
	public void addToEa042s(Ea042 ea042) { ea042s.add(ea042); }
	public Integer getEa04apuripi() { return ea04apuripi; }
	public void setEa04apuripi(Integer ea04apuripi) { this.ea04apuripi = ea04apuripi; }
	public Decimal getEa04bcicms() { return ea04bcicms; }
	public void setEa04bcicms(Decimal ea04bcicms) { this.ea04bcicms = ea04bcicms; }
	public Decimal getEa04bcicmsst() { return ea04bcicmsst; }
	public void setEa04bcicmsst(Decimal ea04bcicmsst) { this.ea04bcicmsst = ea04bcicmsst; }
	public Decimal getEa04bcicmsstrem() { return ea04bcicmsstrem; }
	public void setEa04bcicmsstrem(Decimal ea04bcicmsstrem) { this.ea04bcicmsstrem = ea04bcicmsstrem; }
	public Decimal getEa04bcipi() { return ea04bcipi; }
	public void setEa04bcipi(Decimal ea04bcipi) { this.ea04bcipi = ea04bcipi; }
	public Integer getEa04codantst() { return ea04codantst; }
	public void setEa04codantst(Integer ea04codantst) { this.ea04codantst = ea04codantst; }
	public Date getEa04data() { return ea04data; }
	public void setEa04data(Date ea04data) { this.ea04data = ea04data; }
	public Decimal getEa04desconto() { return ea04desconto; }
	public void setEa04desconto(Decimal ea04desconto) { this.ea04desconto = ea04desconto; }
	public Decimal getEa04icms() { return ea04icms; }
	public void setEa04icms(Decimal ea04icms) { this.ea04icms = ea04icms; }
	public Decimal getEa04icmsst() { return ea04icmsst; }
	public void setEa04icmsst(Decimal ea04icmsst) { this.ea04icmsst = ea04icmsst; }
	public Decimal getEa04icmsstcomp() { return ea04icmsstcomp; }
	public void setEa04icmsstcomp(Decimal ea04icmsstcomp) { this.ea04icmsstcomp = ea04icmsstcomp; }
	public Decimal getEa04icmsstrem() { return ea04icmsstrem; }
	public void setEa04icmsstrem(Decimal ea04icmsstrem) { this.ea04icmsstrem = ea04icmsstrem; }
	public Decimal getEa04ipi() { return ea04ipi; }
	public void setEa04ipi(Decimal ea04ipi) { this.ea04ipi = ea04ipi; }
	public Decimal getEa04isentasicms() { return ea04isentasicms; }
	public void setEa04isentasicms(Decimal ea04isentasicms) { this.ea04isentasicms = ea04isentasicms; }
	public Decimal getEa04isentasipi() { return ea04isentasipi; }
	public void setEa04isentasipi(Decimal ea04isentasipi) { this.ea04isentasipi = ea04isentasipi; }
	public Decimal getEa04item991() { return ea04item991; }
	public void setEa04item991(Decimal ea04item991) { this.ea04item991 = ea04item991; }
	public Decimal getEa04item992() { return ea04item992; }
	public void setEa04item992(Decimal ea04item992) { this.ea04item992 = ea04item992; }
	public Decimal getEa04item993() { return ea04item993; }
	public void setEa04item993(Decimal ea04item993) { this.ea04item993 = ea04item993; }
	public Decimal getEa04item997() { return ea04item997; }
	public void setEa04item997(Decimal ea04item997) { this.ea04item997 = ea04item997; }
	public Decimal getEa04item998() { return ea04item998; }
	public void setEa04item998(Decimal ea04item998) { this.ea04item998 = ea04item998; }
	public Decimal getEa04item999() { return ea04item999; }
	public void setEa04item999(Decimal ea04item999) { this.ea04item999 = ea04item999; }
	public String getEa04obs() { return ea04obs; }
	public void setEa04obs(String ea04obs) { this.ea04obs = ea04obs; }
	public Decimal getEa04outrasicms() { return ea04outrasicms; }
	public void setEa04outrasicms(Decimal ea04outrasicms) { this.ea04outrasicms = ea04outrasicms; }
	public Decimal getEa04outrasipi() { return ea04outrasipi; }
	public void setEa04outrasipi(Decimal ea04outrasipi) { this.ea04outrasipi = ea04outrasipi; }
	public Decimal getEa04qt() { return ea04qt; }
	public void setEa04qt(Decimal ea04qt) { this.ea04qt = ea04qt; }
	public Integer getEa04st() { return ea04st; }
	public void setEa04st(Integer ea04st) { this.ea04st = ea04st; }
	public Decimal getEa04txicms() { return ea04txicms; }
	public void setEa04txicms(Decimal ea04txicms) { this.ea04txicms = ea04txicms; }
	public Decimal getEa04txicmsst() { return ea04txicmsst; }
	public void setEa04txicmsst(Decimal ea04txicmsst) { this.ea04txicmsst = ea04txicmsst; }
	public Decimal getEa04valor() { return ea04valor; }
	public void setEa04valor(Decimal ea04valor) { this.ea04valor = ea04valor; }
	public Decimal getEa04vlrcontabil() { return ea04vlrcontabil; }
	public void setEa04vlrcontabil(Decimal ea04vlrcontabil) { this.ea04vlrcontabil = ea04vlrcontabil; }
	public Decimal getEa04vlrdipamb() { return ea04vlrdipamb; }
	public void setEa04vlrdipamb(Decimal ea04vlrdipamb) { this.ea04vlrdipamb = ea04vlrdipamb; }
	public Decimal getEa04vlrgia() { return ea04vlrgia; }
	public void setEa04vlrgia(Decimal ea04vlrgia) { this.ea04vlrgia = ea04vlrgia; }
}
