// Stand-in for the core library's record Da02 (table Da02).
package sam.vo.scf;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab02;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab45;
import sam.vo.cgs.Ab49;
import sam.vo.cgs.Ab80;

public class Da02 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da02id;
	private Aa65 aa65;
	private Ab36 ab36;
	private Set<Da021> da021s = new LinkedHashSet<>();
	private Set<Da022> da022s = new LinkedHashSet<>();
	private Set<Da023> da023s = new LinkedHashSet<>();
	private Set<Da024> da024s = new LinkedHashSet<>();
	private Set<Da025> da025s = new LinkedHashSet<>();
	private Ab45 da02banco;
	private Ab49 da02codlct;
	private String da02criaorigem;
	private Decimal da02desconto;
	private Decimal da02descontoq;
	private String da02descr;
	private String da02descremis;
	private Date da02dtbaixa;
	private Date da02dtemis;
	private Date da02dtlcto;
	private Date da02dtlimdesc;
	private Date da02dtpgto;
	private Date da02dtportoper;
	private Date da02dtprorrog;
	private Date da02dtvcton;
	private Date da02dtvctoo;
	private Date da02dtvctor;
	private String da02du;
	private Decimal da02encargos;
	private Decimal da02encargosq;
	private Ab80 da02ent;
	private Integer da02idmemis;
	private Decimal da02juros;
	private Decimal da02jurosq;
	private Decimal da02liquidoq;
	private Decimal da02multa;
	private Decimal da02multaq;
	private Long da02nossonum;
	private Integer da02num;
	private Integer da02nv;
	private String da02obs;
	private Ab19 da02oper;
	private String da02parcela;
	private Integer da02pgtoautoriz;
	private Ab02 da02port;
	private Integer da02prev;
	private Integer da02quita;
	private Ab80 da02rep0;
	private Ab80 da02rep1;
	private Ab80 da02rep2;
	private Ab80 da02rep3;
	private Ab80 da02rep4;
	private Integer da02rp;
	private String da02serie;
	private Date da02spcdata;
	private Integer da02spcenv;
	private String da02spcnome;
	private Ab15 da02tipo;
	private Decimal da02txcomis0;
	private Decimal da02txcomis1;
	private Decimal da02txcomis2;
	private Decimal da02txcomis3;
	private Decimal da02txcomis4;
	private Decimal da02valor;
	private Decimal da02valorq;
	private Da11 da11;
	private Da40 da40;

	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Long getDa02id() { return da02id; }
	public void setDa02id(Long da02id) { this.da02id = da02id; }
	public Ab36 getAb36() { return ab36; }
	public void setAb36(Ab36 ab36) { this.ab36 = ab36; }
	public Set<Da021> getDa021s() { return da021s; }
	public void setDa021s(Set<Da021> da021s) { this.da021s = da021s; }
	public Set<Da022> getDa022s() { return da022s; }
	public void setDa022s(Set<Da022> da022s) { this.da022s = da022s; }
	public Set<Da023> getDa023s() { return da023s; }
	public void setDa023s(Set<Da023> da023s) { this.da023s = da023s; }
	public Set<Da024> getDa024s() { return da024s; }
	public void setDa024s(Set<Da024> da024s) { this.da024s = da024s; }
	public Set<Da025> getDa025s() { return da025s; }
	public void setDa025s(Set<Da025> da025s) { this.da025s = da025s; }
	public Ab45 getAb45() { return da02banco; }
	public void setAb45(Ab45 da02banco) { this.da02banco = da02banco; }
	public Ab49 getAb49() { return da02codlct; }
	public void setAb49(Ab49 da02codlct) { this.da02codlct = da02codlct; }
	public String getDa02criaorigem() { return da02criaorigem; }
	public void setDa02criaorigem(String da02criaorigem) { this.da02criaorigem = da02criaorigem; }
	public Decimal getDa02desconto() { return da02desconto; }
	public void setDa02desconto(Decimal da02desconto) { this.da02desconto = da02desconto; }
	public Decimal getDa02descontoq() { return da02descontoq; }
	public void setDa02descontoq(Decimal da02descontoq) { this.da02descontoq = da02descontoq; }
	public String getDa02descr() { return da02descr; }
	public void setDa02descr(String da02descr) { this.da02descr = da02descr; }
	public String getDa02descremis() { return da02descremis; }
	public void setDa02descremis(String da02descremis) { this.da02descremis = da02descremis; }
	public Date getDa02dtbaixa() { return da02dtbaixa; }
	public void setDa02dtbaixa(Date da02dtbaixa) { this.da02dtbaixa = da02dtbaixa; }
	public Date getDa02dtemis() { return da02dtemis; }
	public void setDa02dtemis(Date da02dtemis) { this.da02dtemis = da02dtemis; }
	public Date getDa02dtlcto() { return da02dtlcto; }
	public void setDa02dtlcto(Date da02dtlcto) { this.da02dtlcto = da02dtlcto; }
	public Date getDa02dtlimdesc() { return da02dtlimdesc; }
	public void setDa02dtlimdesc(Date da02dtlimdesc) { this.da02dtlimdesc = da02dtlimdesc; }
	public Date getDa02dtpgto() { return da02dtpgto; }
	public void setDa02dtpgto(Date da02dtpgto) { this.da02dtpgto = da02dtpgto; }
	public Date getDa02dtportoper() { return da02dtportoper; }
	public void setDa02dtportoper(Date da02dtportoper) { this.da02dtportoper = da02dtportoper; }
	public Date getDa02dtprorrog() { return da02dtprorrog; }
	public void setDa02dtprorrog(Date da02dtprorrog) { this.da02dtprorrog = da02dtprorrog; }
	public Date getDa02dtvcton() { return da02dtvcton; }
	public void setDa02dtvcton(Date da02dtvcton) { this.da02dtvcton = da02dtvcton; }
	public Date getDa02dtvctoo() { return da02dtvctoo; }
	public void setDa02dtvctoo(Date da02dtvctoo) { this.da02dtvctoo = da02dtvctoo; }
	public Date getDa02dtvctor() { return da02dtvctor; }
	public void setDa02dtvctor(Date da02dtvctor) { this.da02dtvctor = da02dtvctor; }
	public Decimal getDa02encargos() { return da02encargos; }
	public void setDa02encargos(Decimal da02encargos) { this.da02encargos = da02encargos; }
	public Decimal getDa02encargosq() { return da02encargosq; }
	public void setDa02encargosq(Decimal da02encargosq) { this.da02encargosq = da02encargosq; }
	public Ab80 getAb80ByDa02ent() { return da02ent; }
	public void setAb80ByDa02ent(Ab80 da02ent) { this.da02ent = da02ent; }
	public Integer getDa02idmemis() { return da02idmemis; }
	public void setDa02idmemis(Integer da02idmemis) { this.da02idmemis = da02idmemis; }
	public Decimal getDa02juros() { return da02juros; }
	public void setDa02juros(Decimal da02juros) { this.da02juros = da02juros; }
	public Decimal getDa02jurosq() { return da02jurosq; }
	public void setDa02jurosq(Decimal da02jurosq) { this.da02jurosq = da02jurosq; }
	public Decimal getDa02liquidoq() { return da02liquidoq; }
	public void setDa02liquidoq(Decimal da02liquidoq) { this.da02liquidoq = da02liquidoq; }
	public Decimal getDa02multa() { return da02multa; }
	public void setDa02multa(Decimal da02multa) { this.da02multa = da02multa; }
	public Decimal getDa02multaq() { return da02multaq; }
	public void setDa02multaq(Decimal da02multaq) { this.da02multaq = da02multaq; }
	public Long getDa02nossonum() { return da02nossonum; }
	public void setDa02nossonum(Long da02nossonum) { this.da02nossonum = da02nossonum; }
	public Integer getDa02num() { return da02num; }
	public void setDa02num(Integer da02num) { this.da02num = da02num; }
	public Integer getDa02nv() { return da02nv; }
	public void setDa02nv(Integer da02nv) { this.da02nv = da02nv; }
	public String getDa02obs() { return da02obs; }
	public void setDa02obs(String da02obs) { this.da02obs = da02obs; }
	public Ab19 getAb19() { return da02oper; }
	public void setAb19(Ab19 da02oper) { this.da02oper = da02oper; }
	public String getDa02parcela() { return da02parcela; }
	public void setDa02parcela(String da02parcela) { this.da02parcela = da02parcela; }
	public Integer getDa02pgtoautoriz() { return da02pgtoautoriz; }
	public void setDa02pgtoautoriz(Integer da02pgtoautoriz) { this.da02pgtoautoriz = da02pgtoautoriz; }
	public Ab02 getAb02() { return da02port; }
	public void setAb02(Ab02 da02port) { this.da02port = da02port; }
	public Integer getDa02prev() { return da02prev; }
	public void setDa02prev(Integer da02prev) { this.da02prev = da02prev; }
	public Integer getDa02quita() { return da02quita; }
	public void setDa02quita(Integer da02quita) { this.da02quita = da02quita; }
	public Ab80 getAb80ByDa02rep0() { return da02rep0; }
	public void setAb80ByDa02rep0(Ab80 da02rep0) { this.da02rep0 = da02rep0; }
	public Ab80 getAb80ByDa02rep1() { return da02rep1; }
	public void setAb80ByDa02rep1(Ab80 da02rep1) { this.da02rep1 = da02rep1; }
	public Ab80 getAb80ByDa02rep2() { return da02rep2; }
	public void setAb80ByDa02rep2(Ab80 da02rep2) { this.da02rep2 = da02rep2; }
	public Ab80 getAb80ByDa02rep3() { return da02rep3; }
	public void setAb80ByDa02rep3(Ab80 da02rep3) { this.da02rep3 = da02rep3; }
	public Ab80 getAb80ByDa02rep4() { return da02rep4; }
	public void setAb80ByDa02rep4(Ab80 da02rep4) { this.da02rep4 = da02rep4; }
	public Integer getDa02rp() { return da02rp; }
	public void setDa02rp(Integer da02rp) { this.da02rp = da02rp; }
	public String getDa02serie() { return da02serie; }
	public void setDa02serie(String da02serie) { this.da02serie = da02serie; }
	public Date getDa02spcdata() { return da02spcdata; }
	public void setDa02spcdata(Date da02spcdata) { this.da02spcdata = da02spcdata; }
	public Integer getDa02spcenv() { return da02spcenv; }
	public void setDa02spcenv(Integer da02spcenv) { this.da02spcenv = da02spcenv; }
	public String getDa02spcnome() { return da02spcnome; }
	public void setDa02spcnome(String da02spcnome) { this.da02spcnome = da02spcnome; }
	public Ab15 getAb15() { return da02tipo; }
	public void setAb15(Ab15 da02tipo) { this.da02tipo = da02tipo; }
	public Decimal getDa02txcomis0() { return da02txcomis0; }
	public void setDa02txcomis0(Decimal da02txcomis0) { this.da02txcomis0 = da02txcomis0; }
	public Decimal getDa02txcomis1() { return da02txcomis1; }
	public void setDa02txcomis1(Decimal da02txcomis1) { this.da02txcomis1 = da02txcomis1; }
	public Decimal getDa02txcomis2() { return da02txcomis2; }
	public void setDa02txcomis2(Decimal da02txcomis2) { this.da02txcomis2 = da02txcomis2; }
	public Decimal getDa02txcomis3() { return da02txcomis3; }
	public void setDa02txcomis3(Decimal da02txcomis3) { this.da02txcomis3 = da02txcomis3; }
	public Decimal getDa02txcomis4() { return da02txcomis4; }
	public void setDa02txcomis4(Decimal da02txcomis4) { this.da02txcomis4 = da02txcomis4; }
	public Decimal getDa02valor() { return da02valor; }
	public void setDa02valor(Decimal da02valor) { this.da02valor = da02valor; }
	public Decimal getDa02valorq() { return da02valorq; }
	public void setDa02valorq(Decimal da02valorq) { this.da02valorq = da02valorq; }
	public Da11 getDa11() { return da11; }
	public void setDa11(Da11 da11) { this.da11 = da11; }
	public Da40 getDa40() { return da40; }
	public void setDa40(Da40 da40) { this.da40 = da40; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Aa65 aa65, Ab49 da02codlct, String da02descr, String da02descremis, Integer da02rp, Ab80 da02ent,
			Ab15 da02tipo, Integer da02num, String da02parcela, String da02serie, Integer da02quita,
			Ab02 da02port, Ab19 da02oper, Date da02dtportoper, Integer da02prev, Integer da02spcenv,
			Date da02spcdata, String da02spcnome, Date da02dtlcto, Date da02dtemis, Date da02dtvcton,
			Date da02dtvctor, Date da02dtprorrog, Date da02dtpgto, Date da02dtbaixa, Decimal da02valor,
			Decimal da02multa, Decimal da02juros, Decimal da02encargos, Decimal da02desconto, Date da02dtlimdesc,
			Decimal da02valorq, Decimal da02multaq, Decimal da02jurosq, Decimal da02encargosq,
			Decimal da02descontoq, Decimal da02liquidoq, Ab80 da02rep0, Ab80 da02rep1, Ab80 da02rep2,
			Ab80 da02rep3, Ab80 da02rep4, Decimal da02txcomis0, Decimal da02txcomis1, Decimal da02txcomis2,
			Decimal da02txcomis3, Decimal da02txcomis4, Ab45 da02banco, Long da02nossonum, Integer da02idmemis,
			Ab36 ab36, String da02criaorigem, Da40 da40, String da02obs, String da02du, Integer da02nv) {
		this.aa65 = aa65;
		this.da02codlct = da02codlct;
		this.da02descr = da02descr;
		this.da02descremis = da02descremis;
		this.da02rp = da02rp;
		this.da02ent = da02ent;
		this.da02tipo = da02tipo;
		this.da02num = da02num;
		this.da02parcela = da02parcela;
		this.da02serie = da02serie;
		this.da02quita = da02quita;
		this.da02port = da02port;
		this.da02oper = da02oper;
		this.da02dtportoper = da02dtportoper;
		this.da02prev = da02prev;
		this.da02spcenv = da02spcenv;
		this.da02spcdata = da02spcdata;
		this.da02spcnome = da02spcnome;
		this.da02dtlcto = da02dtlcto;
		this.da02dtemis = da02dtemis;
		this.da02dtvcton = da02dtvcton;
		this.da02dtvctor = da02dtvctor;
		this.da02dtprorrog = da02dtprorrog;
		this.da02dtpgto = da02dtpgto;
		this.da02dtbaixa = da02dtbaixa;
		this.da02valor = da02valor;
		this.da02multa = da02multa;
		this.da02juros = da02juros;
		this.da02encargos = da02encargos;
		this.da02desconto = da02desconto;
		this.da02dtlimdesc = da02dtlimdesc;
		this.da02valorq = da02valorq;
		this.da02multaq = da02multaq;
		this.da02jurosq = da02jurosq;
		this.da02encargosq = da02encargosq;
		this.da02descontoq = da02descontoq;
		this.da02liquidoq = da02liquidoq;
		this.da02rep0 = da02rep0;
		this.da02rep1 = da02rep1;
		this.da02rep2 = da02rep2;
		this.da02rep3 = da02rep3;
		this.da02rep4 = da02rep4;
		this.da02txcomis0 = da02txcomis0;
		this.da02txcomis1 = da02txcomis1;
		this.da02txcomis2 = da02txcomis2;
		this.da02txcomis3 = da02txcomis3;
		this.da02txcomis4 = da02txcomis4;
		this.da02banco = da02banco;
		this.da02nossonum = da02nossonum;
		this.da02idmemis = da02idmemis;
		this.ab36 = ab36;
		this.da02criaorigem = da02criaorigem;
		this.da40 = da40;
		this.da02obs = da02obs;
		this.da02du = da02du;
		this.da02nv = da02nv;
	}
}
