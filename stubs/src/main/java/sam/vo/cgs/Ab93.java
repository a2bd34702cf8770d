// Stand-in for the core library's record Ab93 (table Ab93).
package sam.vo.cgs;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab93 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab93id;
	private Aa65 ab93empresa;
	private Ab93 ab93;
	private Set<Ab931> ab931s = new LinkedHashSet<>();
	private Set<Ab932> ab932s = new LinkedHashSet<>();
	private Integer ab93baserat;
	private String ab93codigo;
	private String ab93du;
	private Integer ab93ecp;
	private Integer ab93efgts;
	private Integer ab93eir;
	private String ab93eopscnpj;
	private String ab93eopsreg;
	private Ab19 ab93erubr;
	private Date ab93esdti;
	private Integer ab93esind;
	private Decimal ab93fatorsb;
	private Ab041 ab93formula;
	private Integer ab93hfgts;
	private Integer ab93hinss;
	private Integer ab93hirrf;
	private Ab19 ab93hrubr;
	private String ab93nome;
	private Integer ab93nv;
	private String ab93obs;
	private Integer ab93propfer;
	private Integer ab93rat;
	private Integer ab93sfp;
	private Integer ab93tipo;
	private Integer ab93unid;

	public Long getAb93id() { return ab93id; }
	public void setAb93id(Long ab93id) { this.ab93id = ab93id; }
	public Aa65 getAa65() { return ab93empresa; }
	public void setAa65(Aa65 aa65) { this.ab93empresa = aa65; }
	public Ab93 getAb93() { return ab93; }
	public void setAb93(Ab93 ab93) { this.ab93 = ab93; }
	public Set<Ab931> getAb931s() { return ab931s; }
	public void setAb931s(Set<Ab931> ab931s) { this.ab931s = ab931s; }
	public void addToAb931s(Ab931 ab931) { ab931s.add(ab931); }
	public Set<Ab932> getAb932s() { return ab932s; }
	public void setAb932s(Set<Ab932> ab932s) { this.ab932s = ab932s; }
	public void addToAb932s(Ab932 ab932) { ab932s.add(ab932); }
	public Integer getAb93baserat() { return ab93baserat; }
	public void setAb93baserat(Integer ab93baserat) { this.ab93baserat = ab93baserat; }
	public String getAb93codigo() { return ab93codigo; }
	public void setAb93codigo(String ab93codigo) { this.ab93codigo = ab93codigo; }
	public String getAb93du() { return ab93du; }
	public void setAb93du(String ab93du) { this.ab93du = ab93du; }
	public Integer getAb93ecp() { return ab93ecp; }
	public void setAb93ecp(Integer ab93ecp) { this.ab93ecp = ab93ecp; }
	public Integer getAb93efgts() { return ab93efgts; }
	public void setAb93efgts(Integer ab93efgts) { this.ab93efgts = ab93efgts; }
	public Integer getAb93eir() { return ab93eir; }
	public void setAb93eir(Integer ab93eir) { this.ab93eir = ab93eir; }
	public String getAb93eopscnpj() { return ab93eopscnpj; }
	public void setAb93eopscnpj(String ab93eopscnpj) { this.ab93eopscnpj = ab93eopscnpj; }
	public String getAb93eopsreg() { return ab93eopsreg; }
	public void setAb93eopsreg(String ab93eopsreg) { this.ab93eopsreg = ab93eopsreg; }
	public Ab19 getAb19ByAb93erubr() { return ab93erubr; }
	public void setAb19ByAb93erubr(Ab19 ab93erubr) { this.ab93erubr = ab93erubr; }
	public Date getAb93esdti() { return ab93esdti; }
	public void setAb93esdti(Date ab93esdti) { this.ab93esdti = ab93esdti; }
	public Integer getAb93esind() { return ab93esind; }
	public void setAb93esind(Integer ab93esind) { this.ab93esind = ab93esind; }
	public Decimal getAb93fatorsb() { return ab93fatorsb; }
	public void setAb93fatorsb(Decimal ab93fatorsb) { this.ab93fatorsb = ab93fatorsb; }
	public Ab041 getAb041() { return ab93formula; }
	public void setAb041(Ab041 ab93formula) { this.ab93formula = ab93formula; }
	public Integer getAb93hfgts() { return ab93hfgts; }
	public void setAb93hfgts(Integer ab93hfgts) { this.ab93hfgts = ab93hfgts; }
	public Integer getAb93hinss() { return ab93hinss; }
	public void setAb93hinss(Integer ab93hinss) { this.ab93hinss = ab93hinss; }
	public Integer getAb93hirrf() { return ab93hirrf; }
	public void setAb93hirrf(Integer ab93hirrf) { this.ab93hirrf = ab93hirrf; }
	public Ab19 getAb19ByAb93hrubr() { return ab93hrubr; }
	public void setAb19ByAb93hrubr(Ab19 ab93hrubr) { this.ab93hrubr = ab93hrubr; }
	public String getAb93nome() { return ab93nome; }
	public void setAb93nome(String ab93nome) { this.ab93nome = ab93nome; }
	public Integer getAb93nv() { return ab93nv; }
	public void setAb93nv(Integer ab93nv) { this.ab93nv = ab93nv; }
	public String getAb93obs() { return ab93obs; }
	public void setAb93obs(String ab93obs) { this.ab93obs = ab93obs; }
	public Integer getAb93propfer() { return ab93propfer; }
	public void setAb93propfer(Integer ab93propfer) { this.ab93propfer = ab93propfer; }
	public Integer getAb93rat() { return ab93rat; }
	public void setAb93rat(Integer ab93rat) { this.ab93rat = ab93rat; }
	public Integer getAb93sfp() { return ab93sfp; }
	public void setAb93sfp(Integer ab93sfp) { this.ab93sfp = ab93sfp; }
	public Integer getAb93tipo() { return ab93tipo; }
	public void setAb93tipo(Integer ab93tipo) { this.ab93tipo = ab93tipo; }
	public Integer getAb93unid() { return ab93unid; }
	public void setAb93unid(Integer ab93unid) { this.ab93unid = ab93unid; }
}
