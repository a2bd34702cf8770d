// Stand-in for the core library's record Ea041 (table Ea041).
package sam.vo.srf;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ea041 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea041id;
	private Ea04 ea04;
	private Decimal ea041bcicms;
	private Decimal ea041bcicmsst;
	private Decimal ea041bcicmsstrem;
	private Decimal ea041bcipi;
	private Decimal ea041desconto;
	private Decimal ea041icms;
	private Decimal ea041icmsst;
	private Decimal ea041icmsstcomp;
	private Decimal ea041icmsstrem;
	private Decimal ea041ipi;
	private Decimal ea041isentasicms;
	private Decimal ea041isentasipi;
	private Decimal ea041item991;
	private Decimal ea041item992;
	private Decimal ea041item993;
	private Decimal ea041item997;
	private Decimal ea041item998;
	private Decimal ea041item999;
	private Integer ea041origem;
	private Decimal ea041outrasicms;
	private Decimal ea041outrasipi;
	private Decimal ea041qt;
	private Integer ea041seq;
	private Decimal ea041txicms;
	private Decimal ea041txicmsst;
	private Decimal ea041valor;
	private Decimal ea041vlrcontabil;
	private Decimal ea041vlrdipamb;
	private Decimal ea041vlrgia;

	public Long getEa041id() { return ea041id; }
	public void setEa041id(Long ea041id) { this.ea041id = ea041id; }
	public Ea04 getEa04() { return ea04; }
	public void setEa04(Ea04 ea04) { this.ea04 = ea04; }
	public Decimal getEa041bcicms() { return ea041bcicms; }
	public void setEa041bcicms(Decimal ea041bcicms) { this.ea041bcicms = ea041bcicms; }
	public Decimal getEa041bcicmsst() { return ea041bcicmsst; }
	public void setEa041bcicmsst(Decimal ea041bcicmsst) { this.ea041bcicmsst = ea041bcicmsst; }
	public Decimal getEa041bcicmsstrem() { return ea041bcicmsstrem; }
	public void setEa041bcicmsstrem(Decimal ea041bcicmsstrem) { this.ea041bcicmsstrem = ea041bcicmsstrem; }
	public Decimal getEa041bcipi() { return ea041bcipi; }
	public void setEa041bcipi(Decimal ea041bcipi) { this.ea041bcipi = ea041bcipi; }
	public Decimal getEa041desconto() { return ea041desconto; }
	public void setEa041desconto(Decimal ea041desconto) { this.ea041desconto = ea041desconto; }
	public Decimal getEa041icms() { return ea041icms; }
	public void setEa041icms(Decimal ea041icms) { this.ea041icms = ea041icms; }
	public Decimal getEa041icmsst() { return ea041icmsst; }
	public void setEa041icmsst(Decimal ea041icmsst) { this.ea041icmsst = ea041icmsst; }
	public Decimal getEa041icmsstcomp() { return ea041icmsstcomp; }
	public void setEa041icmsstcomp(Decimal ea041icmsstcomp) { this.ea041icmsstcomp = ea041icmsstcomp; }
	public Decimal getEa041icmsstrem() { return ea041icmsstrem; }
	public void setEa041icmsstrem(Decimal ea041icmsstrem) { this.ea041icmsstrem = ea041icmsstrem; }
	public Decimal getEa041ipi() { return ea041ipi; }
	public void setEa041ipi(Decimal ea041ipi) { this.ea041ipi = ea041ipi; }
	public Decimal getEa041isentasicms() { return ea041isentasicms; }
	public void setEa041isentasicms(Decimal ea041isentasicms) { this.ea041isentasicms = ea041isentasicms; }
	public Decimal getEa041isentasipi() { return ea041isentasipi; }
	public void setEa041isentasipi(Decimal ea041isentasipi) { this.ea041isentasipi = ea041isentasipi; }
	public Decimal getEa041item991() { return ea041item991; }
	public void setEa041item991(Decimal ea041item991) { this.ea041item991 = ea041item991; }
	public Decimal getEa041item992() { return ea041item992; }
	public void setEa041item992(Decimal ea041item992) { this.ea041item992 = ea041item992; }
	public Decimal getEa041item993() { return ea041item993; }
	public void setEa041item993(Decimal ea041item993) { this.ea041item993 = ea041item993; }
	public Decimal getEa041item997() { return ea041item997; }
	public void setEa041item997(Decimal ea041item997) { this.ea041item997 = ea041item997; }
	public Decimal getEa041item998() { return ea041item998; }
	public void setEa041item998(Decimal ea041item998) { this.ea041item998 = ea041item998; }
	public Decimal getEa041item999() { return ea041item999; }
	public void setEa041item999(Decimal ea041item999) { this.ea041item999 = ea041item999; }
	public Integer getEa041origem() { return ea041origem; }
	public void setEa041origem(Integer ea041origem) { this.ea041origem = ea041origem; }
	public Decimal getEa041outrasicms() { return ea041outrasicms; }
	public void setEa041outrasicms(Decimal ea041outrasicms) { this.ea041outrasicms = ea041outrasicms; }
	public Decimal getEa041outrasipi() { return ea041outrasipi; }
	public void setEa041outrasipi(Decimal ea041outrasipi) { this.ea041outrasipi = ea041outrasipi; }
	public Decimal getEa041qt() { return ea041qt; }
	public void setEa041qt(Decimal ea041qt) { this.ea041qt = ea041qt; }
	public Integer getEa041seq() { return ea041seq; }
	public void setEa041seq(Integer ea041seq) { this.ea041seq = ea041seq; }
	public Decimal getEa041txicms() { return ea041txicms; }
	public void setEa041txicms(Decimal ea041txicms) { this.ea041txicms = ea041txicms; }
	public Decimal getEa041txicmsst() { return ea041txicmsst; }
	public void setEa041txicmsst(Decimal ea041txicmsst) { this.ea041txicmsst = ea041txicmsst; }
	public Decimal getEa041valor() { return ea041valor; }
	public void setEa041valor(Decimal ea041valor) { this.ea041valor = ea041valor; }
	public Decimal getEa041vlrcontabil() { return ea041vlrcontabil; }
	public void setEa041vlrcontabil(Decimal ea041vlrcontabil) { this.ea041vlrcontabil = ea041vlrcontabil; }
	public Decimal getEa041vlrdipamb() { return ea041vlrdipamb; }
	public void setEa041vlrdipamb(Decimal ea041vlrdipamb) { this.ea041vlrdipamb = ea041vlrdipamb; }
	public Decimal getEa041vlrgia() { return ea041vlrgia; }
	public void setEa041vlrgia(Decimal ea041vlrgia) { this.ea041vlrgia = ea041vlrgia; }
}
