// Stand-in for the core library's record Fb20 (table Fb20).
package sam.vo.sfp;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab80;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab94;

public class Fb20 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fb20id;
	private Aa65 aa65;
	private Ab80 ab80;
	private Ab83 ab83;
	private Ab94 ab94;
	private Set<Fb201> fb201s = new LinkedHashSet<>();
	private Integer fb20cap;
	private String fb20certobito;
	private Integer fb20decma;
	private Integer fb20decmd;
	private Integer fb20decmf;
	private Decimal fb20decmr;
	private Date fb20decpf;
	private Date fb20decpi;
	private String fb20descr;
	private Integer fb20diasaviso;
	private Date fb20dtafast;
	private Date fb20dtaviso;
	private Date fb20dthomol;
	private Date fb20dtpagto;
	private Date fb20dtproj;
	private Date fb20dtres;
	private String fb20du;
	private Integer fb20fpad;
	private Integer fb20fpda;
	private Decimal fb20fpdd;
	private Decimal fb20fpdf;
	private Decimal fb20fpmr;
	private Date fb20fppaf;
	private Date fb20fppai;
	private Integer fb20fvad;
	private Integer fb20fvda;
	private Decimal fb20fvdd;
	private Decimal fb20fvdf;
	private Decimal fb20fvmr;
	private Date fb20fvpaf;
	private Date fb20fvpai;
	private Integer fb20nc;
	private Integer fb20nv;
	private String fb20obs;
	private Integer fb20patipo;
	private Decimal fb20pavlr;
	private Decimal fb20pensao;
	private String fb20proc;
	private Integer fb20recfgts;
	private Decimal fb20salario;
	private Decimal fb20saldofgts;
	private Decimal fb20salmr;
	private Date fb20salpf;
	private Date fb20salpi;

	public Long getFb20id() { return fb20id; }
	public void setFb20id(Long fb20id) { this.fb20id = fb20id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Ab83 getAb83() { return ab83; }
	public void setAb83(Ab83 ab83) { this.ab83 = ab83; }
	public Ab94 getAb94() { return ab94; }
	public void setAb94(Ab94 ab94) { this.ab94 = ab94; }
	public Set<Fb201> getFb201s() { return fb201s; }
	public void setFb201s(Set<Fb201> fb201s) { this.fb201s = fb201s; }
	public void addToFb201s(Fb201 fb201) { fb201s.add(fb201); }
	public Integer getFb20cap() { return fb20cap; }
	public void setFb20cap(Integer fb20cap) { this.fb20cap = fb20cap; }
	public String getFb20certobito() { return fb20certobito; }
	public void setFb20certobito(String fb20certobito) { this.fb20certobito = fb20certobito; }
	public Integer getFb20decma() { return fb20decma; }
	public void setFb20decma(Integer fb20decma) { this.fb20decma = fb20decma; }
	public Integer getFb20decmd() { return fb20decmd; }
	public void setFb20decmd(Integer fb20decmd) { this.fb20decmd = fb20decmd; }
	public Integer getFb20decmf() { return fb20decmf; }
	public void setFb20decmf(Integer fb20decmf) { this.fb20decmf = fb20decmf; }
	public Decimal getFb20decmr() { return fb20decmr; }
	public void setFb20decmr(Decimal fb20decmr) { this.fb20decmr = fb20decmr; }
	public Date getFb20decpf() { return fb20decpf; }
	public void setFb20decpf(Date fb20decpf) { this.fb20decpf = fb20decpf; }
	public Date getFb20decpi() { return fb20decpi; }
	public void setFb20decpi(Date fb20decpi) { this.fb20decpi = fb20decpi; }
	public String getFb20descr() { return fb20descr; }
	public void setFb20descr(String fb20descr) { this.fb20descr = fb20descr; }
	public Integer getFb20diasaviso() { return fb20diasaviso; }
	public void setFb20diasaviso(Integer fb20diasaviso) { this.fb20diasaviso = fb20diasaviso; }
	public Date getFb20dtafast() { return fb20dtafast; }
	public void setFb20dtafast(Date fb20dtafast) { this.fb20dtafast = fb20dtafast; }
	public Date getFb20dtaviso() { return fb20dtaviso; }
	public void setFb20dtaviso(Date fb20dtaviso) { this.fb20dtaviso = fb20dtaviso; }
	public Date getFb20dthomol() { return fb20dthomol; }
	public void setFb20dthomol(Date fb20dthomol) { this.fb20dthomol = fb20dthomol; }
	public Date getFb20dtpagto() { return fb20dtpagto; }
	public void setFb20dtpagto(Date fb20dtpagto) { this.fb20dtpagto = fb20dtpagto; }
	public Date getFb20dtproj() { return fb20dtproj; }
	public void setFb20dtproj(Date fb20dtproj) { this.fb20dtproj = fb20dtproj; }
	public Date getFb20dtres() { return fb20dtres; }
	public void setFb20dtres(Date fb20dtres) { this.fb20dtres = fb20dtres; }
	public String getFb20du() { return fb20du; }
	public void setFb20du(String fb20du) { this.fb20du = fb20du; }
	public Integer getFb20fpad() { return fb20fpad; }
	public void setFb20fpad(Integer fb20fpad) { this.fb20fpad = fb20fpad; }
	public Integer getFb20fpda() { return fb20fpda; }
	public void setFb20fpda(Integer fb20fpda) { this.fb20fpda = fb20fpda; }
	public Decimal getFb20fpdd() { return fb20fpdd; }
	public void setFb20fpdd(Decimal fb20fpdd) { this.fb20fpdd = fb20fpdd; }
	public Decimal getFb20fpdf() { return fb20fpdf; }
	public void setFb20fpdf(Decimal fb20fpdf) { this.fb20fpdf = fb20fpdf; }
	public Decimal getFb20fpmr() { return fb20fpmr; }
	public void setFb20fpmr(Decimal fb20fpmr) { this.fb20fpmr = fb20fpmr; }
	public Date getFb20fppaf() { return fb20fppaf; }
	public void setFb20fppaf(Date fb20fppaf) { this.fb20fppaf = fb20fppaf; }
	public Date getFb20fppai() { return fb20fppai; }
	public void setFb20fppai(Date fb20fppai) { this.fb20fppai = fb20fppai; }
	public Integer getFb20fvad() { return fb20fvad; }
	public void setFb20fvad(Integer fb20fvad) { this.fb20fvad = fb20fvad; }
	public Integer getFb20fvda() { return fb20fvda; }
	public void setFb20fvda(Integer fb20fvda) { this.fb20fvda = fb20fvda; }
	public Decimal getFb20fvdd() { return fb20fvdd; }
	public void setFb20fvdd(Decimal fb20fvdd) { this.fb20fvdd = fb20fvdd; }
	public Decimal getFb20fvdf() { return fb20fvdf; }
	public void setFb20fvdf(Decimal fb20fvdf) { this.fb20fvdf = fb20fvdf; }
	public Decimal getFb20fvmr() { return fb20fvmr; }
	public void setFb20fvmr(Decimal fb20fvmr) { this.fb20fvmr = fb20fvmr; }
	public Date getFb20fvpaf() { return fb20fvpaf; }
	public void setFb20fvpaf(Date fb20fvpaf) { this.fb20fvpaf = fb20fvpaf; }
	public Date getFb20fvpai() { return fb20fvpai; }
	public void setFb20fvpai(Date fb20fvpai) { this.fb20fvpai = fb20fvpai; }
	public Integer getFb20nc() { return fb20nc; }
	public void setFb20nc(Integer fb20nc) { this.fb20nc = fb20nc; }
	public Integer getFb20nv() { return fb20nv; }
	public void setFb20nv(Integer fb20nv) { this.fb20nv = fb20nv; }
	public String getFb20obs() { return fb20obs; }
	public void setFb20obs(String fb20obs) { this.fb20obs = fb20obs; }
	public Integer getFb20patipo() { return fb20patipo; }
	public void setFb20patipo(Integer fb20patipo) { this.fb20patipo = fb20patipo; }
	public Decimal getFb20pavlr() { return fb20pavlr; }
	public void setFb20pavlr(Decimal fb20pavlr) { this.fb20pavlr = fb20pavlr; }
	public Decimal getFb20pensao() { return fb20pensao; }
	public void setFb20pensao(Decimal fb20pensao) { this.fb20pensao = fb20pensao; }
	public String getFb20proc() { return fb20proc; }
	public void setFb20proc(String fb20proc) { this.fb20proc = fb20proc; }
	public Integer getFb20recfgts() { return fb20recfgts; }
	public void setFb20recfgts(Integer fb20recfgts) { this.fb20recfgts = fb20recfgts; }
	public Decimal getFb20salario() { return fb20salario; }
	public void setFb20salario(Decimal fb20salario) { this.fb20salario = fb20salario; }
	public Decimal getFb20saldofgts() { return fb20saldofgts; }
	public void setFb20saldofgts(Decimal fb20saldofgts) { this.fb20saldofgts = fb20saldofgts; }
	public Decimal getFb20salmr() { return fb20salmr; }
	public void setFb20salmr(Decimal fb20salmr) { this.fb20salmr = fb20salmr; }
	public Date getFb20salpf() { return fb20salpf; }
	public void setFb20salpf(Date fb20salpf) { this.fb20salpf = fb20salpf; }
	public Date getFb20salpi() { return fb20salpi; }
	public void setFb20salpi(Date fb20salpi) { this.fb20salpi = fb20salpi; }
}
