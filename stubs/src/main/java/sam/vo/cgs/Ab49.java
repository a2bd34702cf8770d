// Stand-in for the core library's record Ab49 (table Ab49).
package sam.vo.cgs;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab49 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab49id;
	private Aa65 aa65;
	private Ab15 ab15;
	private Ab20 ab49cc;
	private Ab20 ab49ccfinanc;
	private String ab49codigo;
	private Integer ab49contab;
	private Integer ab49credcofins;
	private Integer ab49credcofinsseq;
	private Integer ab49creddesconto;
	private Integer ab49creddescontoseq;
	private Integer ab49credencargos;
	private Integer ab49credencargosseq;
	private Integer ab49credjuros;
	private Integer ab49credjurosseq;
	private Integer ab49credliquido;
	private Integer ab49credliquidoseq;
	private Integer ab49credmulta;
	private Integer ab49credmultaseq;
	private Integer ab49crednat;
	private Integer ab49crednatseq;
	private Integer ab49credpis;
	private Integer ab49credpisseq;
	private Integer ab49credtes;
	private Integer ab49credtesseq;
	private Integer ab49credtrans;
	private Integer ab49credtransseq;
	private Integer ab49credvalor;
	private Integer ab49credvalorseq;
	private Integer ab49ctac;
	private Ab21 ab49ctacofins;
	private Ab21 ab49ctadesconto;
	private Ab21 ab49ctaencargos;
	private Ab21 ab49ctajuros;
	private Ab21 ab49ctaliquido;
	private Ab21 ab49ctamulta;
	private Ab21 ab49ctanat;
	private Ab21 ab49ctapis;
	private Ab21 ab49ctates;
	private Ab21 ab49ctatrans;
	private Ab21 ab49ctavalor;
	private Integer ab49debcofins;
	private Integer ab49debcofinsseq;
	private Integer ab49debdesconto;
	private Integer ab49debdescontoseq;
	private Integer ab49debencargos;
	private Integer ab49debencargosseq;
	private Integer ab49debjuros;
	private Integer ab49debjurosseq;
	private Integer ab49debliquido;
	private Integer ab49debliquidoseq;
	private Integer ab49debmulta;
	private Integer ab49debmultaseq;
	private Integer ab49debnat;
	private Integer ab49debnatseq;
	private Integer ab49debpis;
	private Integer ab49debpisseq;
	private Integer ab49debtes;
	private Integer ab49debtesseq;
	private Integer ab49debtrans;
	private Integer ab49debtransseq;
	private Integer ab49debvalor;
	private Integer ab49debvalorseq;
	private String ab49descr;
	private Date ab49di;
	private Integer ab49diario;
	private Integer ab49docum;
	private String ab49du;
	private Integer ab49histcofins;
	private Integer ab49histdesconto;
	private Integer ab49histencargos;
	private Integer ab49histjuros;
	private Integer ab49histliquido;
	private Integer ab49histmulta;
	private Integer ab49histnat;
	private Integer ab49histpis;
	private Integer ab49histtes;
	private Integer ab49histtrans;
	private Integer ab49histvalor;
	private Ab23 ab49hp;
	private Ab23 ab49hpcofins;
	private Ab23 ab49hpdesconto;
	private Ab23 ab49hpencargo;
	private Ab23 ab49hpjuros;
	private Ab23 ab49hpliquido;
	private Ab23 ab49hpmulta;
	private Ab23 ab49hpnat;
	private Ab23 ab49hppis;
	private Ab23 ab49hptes;
	private Ab23 ab49hptrans;
	private Ab23 ab49hpvalor;
	private Ab40 ab49natcofins;
	private Ab40 ab49natdesconto;
	private Ab40 ab49natencargos;
	private Ab40 ab49natjuros;
	private Ab40 ab49natmulta;
	private Ab40 ab49natpis;
	private Ab40 ab49natvalor;
	private Integer ab49nv;
	private Integer ab49oper;
	private Integer ab49pgtocomis;
	private Integer ab49piscofins;
	private Integer ab49sco;
	private Integer ab49statch;
	private Decimal ab49txcofins;
	private Decimal ab49txpis;

	public Long getAb49id() { return ab49id; }
	public void setAb49id(Long ab49id) { this.ab49id = ab49id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Ab20 getAb20ByAb49cc() { return ab49cc; }
	public void setAb20ByAb49cc(Ab20 ab49cc) { this.ab49cc = ab49cc; }
	public Ab20 getAb20ByAb49ccfinanc() { return ab49ccfinanc; }
	public void setAb20ByAb49ccfinanc(Ab20 ab49ccfinanc) { this.ab49ccfinanc = ab49ccfinanc; }
	public String getAb49codigo() { return ab49codigo; }
	public void setAb49codigo(String ab49codigo) { this.ab49codigo = ab49codigo; }
	public Integer getAb49contab() { return ab49contab; }
	public void setAb49contab(Integer ab49contab) { this.ab49contab = ab49contab; }
	public Integer getAb49credcofins() { return ab49credcofins; }
	public void setAb49credcofins(Integer ab49credcofins) { this.ab49credcofins = ab49credcofins; }
	public Integer getAb49credcofinsseq() { return ab49credcofinsseq; }
	public void setAb49credcofinsseq(Integer ab49credcofinsseq) { this.ab49credcofinsseq = ab49credcofinsseq; }
	public Integer getAb49creddesconto() { return ab49creddesconto; }
	public void setAb49creddesconto(Integer ab49creddesconto) { this.ab49creddesconto = ab49creddesconto; }
	public Integer getAb49creddescontoseq() { return ab49creddescontoseq; }
	public void setAb49creddescontoseq(Integer ab49creddescontoseq) { this.ab49creddescontoseq = ab49creddescontoseq; }
	public Integer getAb49credencargos() { return ab49credencargos; }
	public void setAb49credencargos(Integer ab49credencargos) { this.ab49credencargos = ab49credencargos; }
	public Integer getAb49credencargosseq() { return ab49credencargosseq; }
	public void setAb49credencargosseq(Integer ab49credencargosseq) { this.ab49credencargosseq = ab49credencargosseq; }
	public Integer getAb49credjuros() { return ab49credjuros; }
	public void setAb49credjuros(Integer ab49credjuros) { this.ab49credjuros = ab49credjuros; }
	public Integer getAb49credjurosseq() { return ab49credjurosseq; }
	public void setAb49credjurosseq(Integer ab49credjurosseq) { this.ab49credjurosseq = ab49credjurosseq; }
	public Integer getAb49credliquido() { return ab49credliquido; }
	public void setAb49credliquido(Integer ab49credliquido) { this.ab49credliquido = ab49credliquido; }
	public Integer getAb49credliquidoseq() { return ab49credliquidoseq; }
	public void setAb49credliquidoseq(Integer ab49credliquidoseq) { this.ab49credliquidoseq = ab49credliquidoseq; }
	public Integer getAb49credmulta() { return ab49credmulta; }
	public void setAb49credmulta(Integer ab49credmulta) { this.ab49credmulta = ab49credmulta; }
	public Integer getAb49credmultaseq() { return ab49credmultaseq; }
	public void setAb49credmultaseq(Integer ab49credmultaseq) { this.ab49credmultaseq = ab49credmultaseq; }
	public Integer getAb49crednat() { return ab49crednat; }
	public void setAb49crednat(Integer ab49crednat) { this.ab49crednat = ab49crednat; }
	public Integer getAb49crednatseq() { return ab49crednatseq; }
	public void setAb49crednatseq(Integer ab49crednatseq) { this.ab49crednatseq = ab49crednatseq; }
	public Integer getAb49credpis() { return ab49credpis; }
	public void setAb49credpis(Integer ab49credpis) { this.ab49credpis = ab49credpis; }
	public Integer getAb49credpisseq() { return ab49credpisseq; }
	public void setAb49credpisseq(Integer ab49credpisseq) { this.ab49credpisseq = ab49credpisseq; }
	public Integer getAb49credtes() { return ab49credtes; }
	public void setAb49credtes(Integer ab49credtes) { this.ab49credtes = ab49credtes; }
	public Integer getAb49credtesseq() { return ab49credtesseq; }
	public void setAb49credtesseq(Integer ab49credtesseq) { this.ab49credtesseq = ab49credtesseq; }
	public Integer getAb49credtrans() { return ab49credtrans; }
	public void setAb49credtrans(Integer ab49credtrans) { this.ab49credtrans = ab49credtrans; }
	public Integer getAb49credtransseq() { return ab49credtransseq; }
	public void setAb49credtransseq(Integer ab49credtransseq) { this.ab49credtransseq = ab49credtransseq; }
	public Integer getAb49credvalor() { return ab49credvalor; }
	public void setAb49credvalor(Integer ab49credvalor) { this.ab49credvalor = ab49credvalor; }
	public Integer getAb49credvalorseq() { return ab49credvalorseq; }
	public void setAb49credvalorseq(Integer ab49credvalorseq) { this.ab49credvalorseq = ab49credvalorseq; }
	public Integer getAb49ctac() { return ab49ctac; }
	public void setAb49ctac(Integer ab49ctac) { this.ab49ctac = ab49ctac; }
	public Ab21 getAb21ByAb49ctacofins() { return ab49ctacofins; }
	public void setAb21ByAb49ctacofins(Ab21 ab49ctacofins) { this.ab49ctacofins = ab49ctacofins; }
	public Ab21 getAb21ByAb49ctadesconto() { return ab49ctadesconto; }
	public void setAb21ByAb49ctadesconto(Ab21 ab49ctadesconto) { this.ab49ctadesconto = ab49ctadesconto; }
	public Ab21 getAb21ByAb49ctaencargos() { return ab49ctaencargos; }
	public void setAb21ByAb49ctaencargos(Ab21 ab49ctaencargos) { this.ab49ctaencargos = ab49ctaencargos; }
	public Ab21 getAb21ByAb49ctajuros() { return ab49ctajuros; }
	public void setAb21ByAb49ctajuros(Ab21 ab49ctajuros) { this.ab49ctajuros = ab49ctajuros; }
	public Ab21 getAb21ByAb49ctaliquido() { return ab49ctaliquido; }
	public void setAb21ByAb49ctaliquido(Ab21 ab49ctaliquido) { this.ab49ctaliquido = ab49ctaliquido; }
	public Ab21 getAb21ByAb49ctamulta() { return ab49ctamulta; }
	public void setAb21ByAb49ctamulta(Ab21 ab49ctamulta) { this.ab49ctamulta = ab49ctamulta; }
	public Ab21 getAb21ByAb49ctanat() { return ab49ctanat; }
	public void setAb21ByAb49ctanat(Ab21 ab49ctanat) { this.ab49ctanat = ab49ctanat; }
	public Ab21 getAb21ByAb49ctapis() { return ab49ctapis; }
	public void setAb21ByAb49ctapis(Ab21 ab49ctapis) { this.ab49ctapis = ab49ctapis; }
	public Ab21 getAb21ByAb49ctates() { return ab49ctates; }
	public void setAb21ByAb49ctates(Ab21 ab49ctates) { this.ab49ctates = ab49ctates; }
	public Ab21 getAb21ByAb49ctatrans() { return ab49ctatrans; }
	public void setAb21ByAb49ctatrans(Ab21 ab49ctatrans) { this.ab49ctatrans = ab49ctatrans; }
	public Ab21 getAb21ByAb49ctavalor() { return ab49ctavalor; }
	public void setAb21ByAb49ctavalor(Ab21 ab49ctavalor) { this.ab49ctavalor = ab49ctavalor; }
	public Integer getAb49debcofins() { return ab49debcofins; }
	public void setAb49debcofins(Integer ab49debcofins) { this.ab49debcofins = ab49debcofins; }
	public Integer getAb49debcofinsseq() { return ab49debcofinsseq; }
	public void setAb49debcofinsseq(Integer ab49debcofinsseq) { this.ab49debcofinsseq = ab49debcofinsseq; }
	public Integer getAb49debdesconto() { return ab49debdesconto; }
	public void setAb49debdesconto(Integer ab49debdesconto) { this.ab49debdesconto = ab49debdesconto; }
	public Integer getAb49debdescontoseq() { return ab49debdescontoseq; }
	public void setAb49debdescontoseq(Integer ab49debdescontoseq) { this.ab49debdescontoseq = ab49debdescontoseq; }
	public Integer getAb49debencargos() { return ab49debencargos; }
	public void setAb49debencargos(Integer ab49debencargos) { this.ab49debencargos = ab49debencargos; }
	public Integer getAb49debencargosseq() { return ab49debencargosseq; }
	public void setAb49debencargosseq(Integer ab49debencargosseq) { this.ab49debencargosseq = ab49debencargosseq; }
	public Integer getAb49debjuros() { return ab49debjuros; }
	public void setAb49debjuros(Integer ab49debjuros) { this.ab49debjuros = ab49debjuros; }
	public Integer getAb49debjurosseq() { return ab49debjurosseq; }
	public void setAb49debjurosseq(Integer ab49debjurosseq) { this.ab49debjurosseq = ab49debjurosseq; }
	public Integer getAb49debliquido() { return ab49debliquido; }
	public void setAb49debliquido(Integer ab49debliquido) { this.ab49debliquido = ab49debliquido; }
	public Integer getAb49debliquidoseq() { return ab49debliquidoseq; }
	public void setAb49debliquidoseq(Integer ab49debliquidoseq) { this.ab49debliquidoseq = ab49debliquidoseq; }
	public Integer getAb49debmulta() { return ab49debmulta; }
	public void setAb49debmulta(Integer ab49debmulta) { this.ab49debmulta = ab49debmulta; }
	public Integer getAb49debmultaseq() { return ab49debmultaseq; }
	public void setAb49debmultaseq(Integer ab49debmultaseq) { this.ab49debmultaseq = ab49debmultaseq; }
	public Integer getAb49debnat() { return ab49debnat; }
	public void setAb49debnat(Integer ab49debnat) { this.ab49debnat = ab49debnat; }
	public Integer getAb49debnatseq() { return ab49debnatseq; }
	public void setAb49debnatseq(Integer ab49debnatseq) { this.ab49debnatseq = ab49debnatseq; }
	public Integer getAb49debpis() { return ab49debpis; }
	public void setAb49debpis(Integer ab49debpis) { this.ab49debpis = ab49debpis; }
	public Integer getAb49debpisseq() { return ab49debpisseq; }
	public void setAb49debpisseq(Integer ab49debpisseq) { this.ab49debpisseq = ab49debpisseq; }
	public Integer getAb49debtes() { return ab49debtes; }
	public void setAb49debtes(Integer ab49debtes) { this.ab49debtes = ab49debtes; }
	public Integer getAb49debtesseq() { return ab49debtesseq; }
	public void setAb49debtesseq(Integer ab49debtesseq) { this.ab49debtesseq = ab49debtesseq; }
	public Integer getAb49debtrans() { return ab49debtrans; }
	public void setAb49debtrans(Integer ab49debtrans) { this.ab49debtrans = ab49debtrans; }
	public Integer getAb49debtransseq() { return ab49debtransseq; }
	public void setAb49debtransseq(Integer ab49debtransseq) { this.ab49debtransseq = ab49debtransseq; }
	public Integer getAb49debvalor() { return ab49debvalor; }
	public void setAb49debvalor(Integer ab49debvalor) { this.ab49debvalor = ab49debvalor; }
	public Integer getAb49debvalorseq() { return ab49debvalorseq; }
	public void setAb49debvalorseq(Integer ab49debvalorseq) { this.ab49debvalorseq = ab49debvalorseq; }
	public String getAb49descr() { return ab49descr; }
	public void setAb49descr(String ab49descr) { this.ab49descr = ab49descr; }
	public Date getAb49di() { return ab49di; }
	public void setAb49di(Date ab49di) { this.ab49di = ab49di; }
	public Integer getAb49diario() { return ab49diario; }
	public void setAb49diario(Integer ab49diario) { this.ab49diario = ab49diario; }
	public Integer getAb49docum() { return ab49docum; }
	public void setAb49docum(Integer ab49docum) { this.ab49docum = ab49docum; }
	public String getAb49du() { return ab49du; }
	public void setAb49du(String ab49du) { this.ab49du = ab49du; }
	public Integer getAb49histcofins() { return ab49histcofins; }
	public void setAb49histcofins(Integer ab49histcofins) { this.ab49histcofins = ab49histcofins; }
	public Integer getAb49histdesconto() { return ab49histdesconto; }
	public void setAb49histdesconto(Integer ab49histdesconto) { this.ab49histdesconto = ab49histdesconto; }
	public Integer getAb49histencargos() { return ab49histencargos; }
	public void setAb49histencargos(Integer ab49histencargos) { this.ab49histencargos = ab49histencargos; }
	public Integer getAb49histjuros() { return ab49histjuros; }
	public void setAb49histjuros(Integer ab49histjuros) { this.ab49histjuros = ab49histjuros; }
	public Integer getAb49histliquido() { return ab49histliquido; }
	public void setAb49histliquido(Integer ab49histliquido) { this.ab49histliquido = ab49histliquido; }
	public Integer getAb49histmulta() { return ab49histmulta; }
	public void setAb49histmulta(Integer ab49histmulta) { this.ab49histmulta = ab49histmulta; }
	public Integer getAb49histnat() { return ab49histnat; }
	public void setAb49histnat(Integer ab49histnat) { this.ab49histnat = ab49histnat; }
	public Integer getAb49histpis() { return ab49histpis; }
	public void setAb49histpis(Integer ab49histpis) { this.ab49histpis = ab49histpis; }
	public Integer getAb49histtes() { return ab49histtes; }
	public void setAb49histtes(Integer ab49histtes) { this.ab49histtes = ab49histtes; }
	public Integer getAb49histtrans() { return ab49histtrans; }
	public void setAb49histtrans(Integer ab49histtrans) { this.ab49histtrans = ab49histtrans; }
	public Integer getAb49histvalor() { return ab49histvalor; }
	public void setAb49histvalor(Integer ab49histvalor) { this.ab49histvalor = ab49histvalor; }
	public Ab23 getAb23ByAb49hp() { return ab49hp; }
	public void setAb23ByAb49hp(Ab23 ab49hp) { this.ab49hp = ab49hp; }
	public Ab23 getAb23ByAb49hpcofins() { return ab49hpcofins; }
	public void setAb23ByAb49hpcofins(Ab23 ab49hpcofins) { this.ab49hpcofins = ab49hpcofins; }
	public Ab23 getAb23ByAb49hpdesconto() { return ab49hpdesconto; }
	public void setAb23ByAb49hpdesconto(Ab23 ab49hpdesconto) { this.ab49hpdesconto = ab49hpdesconto; }
	public Ab23 getAb23ByAb49hpencargo() { return ab49hpencargo; }
	public void setAb23ByAb49hpencargo(Ab23 ab49hpencargo) { this.ab49hpencargo = ab49hpencargo; }
	public Ab23 getAb23ByAb49hpjuros() { return ab49hpjuros; }
	public void setAb23ByAb49hpjuros(Ab23 ab49hpjuros) { this.ab49hpjuros = ab49hpjuros; }
	public Ab23 getAb23ByAb49hpliquido() { return ab49hpliquido; }
	public void setAb23ByAb49hpliquido(Ab23 ab49hpliquido) { this.ab49hpliquido = ab49hpliquido; }
	public Ab23 getAb23ByAb49hpmulta() { return ab49hpmulta; }
	public void setAb23ByAb49hpmulta(Ab23 ab49hpmulta) { this.ab49hpmulta = ab49hpmulta; }
	public Ab23 getAb23ByAb49hpnat() { return ab49hpnat; }
	public void setAb23ByAb49hpnat(Ab23 ab49hpnat) { this.ab49hpnat = ab49hpnat; }
	public Ab23 getAb23ByAb49hppis() { return ab49hppis; }
	public void setAb23ByAb49hppis(Ab23 ab49hppis) { this.ab49hppis = ab49hppis; }
	public Ab23 getAb23ByAb49hptes() { return ab49hptes; }
	public void setAb23ByAb49hptes(Ab23 ab49hptes) { this.ab49hptes = ab49hptes; }
	public Ab23 getAb23ByAb49hptrans() { return ab49hptrans; }
	public void setAb23ByAb49hptrans(Ab23 ab49hptrans) { this.ab49hptrans = ab49hptrans; }
	public Ab23 getAb23ByAb49hpvalor() { return ab49hpvalor; }
	public void setAb23ByAb49hpvalor(Ab23 ab49hpvalor) { this.ab49hpvalor = ab49hpvalor; }
	public Ab40 getAb40ByAb49natcofins() { return ab49natcofins; }
	public void setAb40ByAb49natcofins(Ab40 ab49natcofins) { this.ab49natcofins = ab49natcofins; }
	public Ab40 getAb40ByAb49natdesconto() { return ab49natdesconto; }
	public void setAb40ByAb49natdesconto(Ab40 ab49natdesconto) { this.ab49natdesconto = ab49natdesconto; }
	public Ab40 getAb40ByAb49natencargos() { return ab49natencargos; }
	public void setAb40ByAb49natencargos(Ab40 ab49natencargos) { this.ab49natencargos = ab49natencargos; }
	public Ab40 getAb40ByAb49natjuros() { return ab49natjuros; }
	public void setAb40ByAb49natjuros(Ab40 ab49natjuros) { this.ab49natjuros = ab49natjuros; }
	public Ab40 getAb40ByAb49natmulta() { return ab49natmulta; }
	public void setAb40ByAb49natmulta(Ab40 ab49natmulta) { this.ab49natmulta = ab49natmulta; }
	public Ab40 getAb40ByAb49natpis() { return ab49natpis; }
	public void setAb40ByAb49natpis(Ab40 ab49natpis) { this.ab49natpis = ab49natpis; }
	public Ab40 getAb40ByAb49natvalor() { return ab49natvalor; }
	public void setAb40ByAb49natvalor(Ab40 ab49natvalor) { this.ab49natvalor = ab49natvalor; }
	public Integer getAb49nv() { return ab49nv; }
	public void setAb49nv(Integer ab49nv) { this.ab49nv = ab49nv; }
	public Integer getAb49oper() { return ab49oper; }
	public void setAb49oper(Integer ab49oper) { this.ab49oper = ab49oper; }
	public Integer getAb49pgtocomis() { return ab49pgtocomis; }
	public void setAb49pgtocomis(Integer ab49pgtocomis) { this.ab49pgtocomis = ab49pgtocomis; }
	public Integer getAb49piscofins() { return ab49piscofins; }
	public void setAb49piscofins(Integer ab49piscofins) { this.ab49piscofins = ab49piscofins; }
	public Integer getAb49sco() { return ab49sco; }
	public void setAb49sco(Integer ab49sco) { this.ab49sco = ab49sco; }
	public Integer getAb49statch() { return ab49statch; }
	public void setAb49statch(Integer ab49statch) { this.ab49statch = ab49statch; }
	public Decimal getAb49txcofins() { return ab49txcofins; }
	public void setAb49txcofins(Decimal ab49txcofins) { this.ab49txcofins = ab49txcofins; }
	public Decimal getAb49txpis() { return ab49txpis; }
	public void setAb49txpis(Decimal ab49txpis) { this.ab49txpis = ab49txpis; }
}
