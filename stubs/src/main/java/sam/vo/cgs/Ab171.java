// Stand-in for the core library's record Ab171 (table Ab171).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab171 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab171id;
	private Integer ab171bcicms;
	private Integer ab171bcicmsst;
	private Integer ab171bcicmsstrem;
	private Integer ab171bcipi;
	private Integer ab171campovlr;
	private Integer ab171desconto;
	private Integer ab171dipamb;
	private Integer ab171icms;
	private Integer ab171icmsst;
	private Integer ab171icmsstcomp;
	private Integer ab171icmsstrem;
	private Integer ab171ipi;
	private Integer ab171isentasicms;
	private Integer ab171isentasipi;
	private Integer ab171item991;
	private Integer ab171item992;
	private Integer ab171item993;
	private Integer ab171item997;
	private Integer ab171item998;
	private Integer ab171item999;
	private Integer ab171outrasicms;
	private Integer ab171outrasipi;
	private Integer ab171qt;
	private Integer ab171subitem1;
	private Integer ab171subitem2;
	private Integer ab171txicmsst;
	private Integer ab171valor;
	private Integer ab171vlrcontabil;
	private Integer ab171vlrgia;

	public Long getAb171id() { return ab171id; }
	public void setAb171id(Long ab171id) { this.ab171id = ab171id; }
	public Integer getAb171bcicms() { return ab171bcicms; }
	public void setAb171bcicms(Integer ab171bcicms) { this.ab171bcicms = ab171bcicms; }
	public Integer getAb171bcicmsst() { return ab171bcicmsst; }
	public void setAb171bcicmsst(Integer ab171bcicmsst) { this.ab171bcicmsst = ab171bcicmsst; }
	public Integer getAb171bcicmsstrem() { return ab171bcicmsstrem; }
	public void setAb171bcicmsstrem(Integer ab171bcicmsstrem) { this.ab171bcicmsstrem = ab171bcicmsstrem; }
	public Integer getAb171bcipi() { return ab171bcipi; }
	public void setAb171bcipi(Integer ab171bcipi) { this.ab171bcipi = ab171bcipi; }
	public Integer getAb171campovlr() { return ab171campovlr; }
	public void setAb171campovlr(Integer ab171campovlr) { this.ab171campovlr = ab171campovlr; }
	public Integer getAb171desconto() { return ab171desconto; }
	public void setAb171desconto(Integer ab171desconto) { this.ab171desconto = ab171desconto; }
	public Integer getAb171dipamb() { return ab171dipamb; }
	public void setAb171dipamb(Integer ab171dipamb) { this.ab171dipamb = ab171dipamb; }
	public Integer getAb171icms() { return ab171icms; }
	public void setAb171icms(Integer ab171icms) { this.ab171icms = ab171icms; }
	public Integer getAb171icmsst() { return ab171icmsst; }
	public void setAb171icmsst(Integer ab171icmsst) { this.ab171icmsst = ab171icmsst; }
	public Integer getAb171icmsstcomp() { return ab171icmsstcomp; }
	public void setAb171icmsstcomp(Integer ab171icmsstcomp) { this.ab171icmsstcomp = ab171icmsstcomp; }
	public Integer getAb171icmsstrem() { return ab171icmsstrem; }
	public void setAb171icmsstrem(Integer ab171icmsstrem) { this.ab171icmsstrem = ab171icmsstrem; }
	public Integer getAb171ipi() { return ab171ipi; }
	public void setAb171ipi(Integer ab171ipi) { this.ab171ipi = ab171ipi; }
	public Integer getAb171isentasicms() { return ab171isentasicms; }
	public void setAb171isentasicms(Integer ab171isentasicms) { this.ab171isentasicms = ab171isentasicms; }
	public Integer getAb171isentasipi() { return ab171isentasipi; }
	public void setAb171isentasipi(Integer ab171isentasipi) { this.ab171isentasipi = ab171isentasipi; }
	public Integer getAb171item991() { return ab171item991; }
	public void setAb171item991(Integer ab171item991) { this.ab171item991 = ab171item991; }
	public Integer getAb171item992() { return ab171item992; }
	public void setAb171item992(Integer ab171item992) { this.ab171item992 = ab171item992; }
	public Integer getAb171item993() { return ab171item993; }
	public void setAb171item993(Integer ab171item993) { this.ab171item993 = ab171item993; }
	public Integer getAb171item997() { return ab171item997; }
	public void setAb171item997(Integer ab171item997) { this.ab171item997 = ab171item997; }
	public Integer getAb171item998() { return ab171item998; }
	public void setAb171item998(Integer ab171item998) { this.ab171item998 = ab171item998; }
	public Integer getAb171item999() { return ab171item999; }
	public void setAb171item999(Integer ab171item999) { this.ab171item999 = ab171item999; }
	public Integer getAb171outrasicms() { return ab171outrasicms; }
	public void setAb171outrasicms(Integer ab171outrasicms) { this.ab171outrasicms = ab171outrasicms; }
	public Integer getAb171outrasipi() { return ab171outrasipi; }
	public void setAb171outrasipi(Integer ab171outrasipi) { this.ab171outrasipi = ab171outrasipi; }
	public Integer getAb171qt() { return ab171qt; }
	public void setAb171qt(Integer ab171qt) { this.ab171qt = ab171qt; }
	public Integer getAb171subitem1() { return ab171subitem1; }
	public void setAb171subitem1(Integer ab171subitem1) { this.ab171subitem1 = ab171subitem1; }
	public Integer getAb171subitem2() { return ab171subitem2; }
	public void setAb171subitem2(Integer ab171subitem2) { this.ab171subitem2 = ab171subitem2; }
	public Integer getAb171txicmsst() { return ab171txicmsst; }
	public void setAb171txicmsst(Integer ab171txicmsst) { this.ab171txicmsst = ab171txicmsst; }
	public Integer getAb171valor() { return ab171valor; }
	public void setAb171valor(Integer ab171valor) { this.ab171valor = ab171valor; }
	public Integer getAb171vlrcontabil() { return ab171vlrcontabil; }
	public void setAb171vlrcontabil(Integer ab171vlrcontabil) { this.ab171vlrcontabil = ab171vlrcontabil; }
	public Integer getAb171vlrgia() { return ab171vlrgia; }
	public void setAb171vlrgia(Integer ab171vlrgia) { this.ab171vlrgia = ab171vlrgia; }
}
