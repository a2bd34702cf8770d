// Stand-in for the core library's record Ab94 (table Ab94).
package sam.vo.cgs;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab94 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab94id;
	private Aa65 aa65;
	private Ab86 ab86;
	private String ab94afast;
	private Integer ab94avprevgrrf;
	private String ab94caged;
	private String ab94causa;
	private String ab94codigo;
	private Decimal ab94cs;
	private Integer ab94dai;
	private String ab94du;
	private String ab94esocial;
	private String ab94fgts;
	private Decimal ab94multa;
	private String ab94nome;
	private Integer ab94nv;
	private String ab94obs;
	private Integer ab94pagfer;
	private String ab94rais;
	private Integer ab94recfgts;
	private String ab94saquefgts;

	public Long getAb94id() { return ab94id; }
	public void setAb94id(Long ab94id) { this.ab94id = ab94id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab86 getAb86() { return ab86; }
	public void setAb86(Ab86 ab86) { this.ab86 = ab86; }
	public String getAb94afast() { return ab94afast; }
	public void setAb94afast(String ab94afast) { this.ab94afast = ab94afast; }
	public Integer getAb94avprevgrrf() { return ab94avprevgrrf; }
	public void setAb94avprevgrrf(Integer ab94avprevgrrf) { this.ab94avprevgrrf = ab94avprevgrrf; }
	public String getAb94caged() { return ab94caged; }
	public void setAb94caged(String ab94caged) { this.ab94caged = ab94caged; }
	public String getAb94causa() { return ab94causa; }
	public void setAb94causa(String ab94causa) { this.ab94causa = ab94causa; }
	public String getAb94codigo() { return ab94codigo; }
	public void setAb94codigo(String ab94codigo) { this.ab94codigo = ab94codigo; }
	public Decimal getAb94cs() { return ab94cs; }
	public void setAb94cs(Decimal ab94cs) { this.ab94cs = ab94cs; }
	public Integer getAb94dai() { return ab94dai; }
	public void setAb94dai(Integer ab94dai) { this.ab94dai = ab94dai; }
	public String getAb94du() { return ab94du; }
	public void setAb94du(String ab94du) { this.ab94du = ab94du; }
	public String getAb94esocial() { return ab94esocial; }
	public void setAb94esocial(String ab94esocial) { this.ab94esocial = ab94esocial; }
	public String getAb94fgts() { return ab94fgts; }
	public void setAb94fgts(String ab94fgts) { this.ab94fgts = ab94fgts; }
	public Decimal getAb94multa() { return ab94multa; }
	public void setAb94multa(Decimal ab94multa) { this.ab94multa = ab94multa; }
	public String getAb94nome() { return ab94nome; }
	public void setAb94nome(String ab94nome) { this.ab94nome = ab94nome; }
	public Integer getAb94nv() { return ab94nv; }
	public void setAb94nv(Integer ab94nv) { this.ab94nv = ab94nv; }
	public String getAb94obs() { return ab94obs; }
	public void setAb94obs(String ab94obs) { this.ab94obs = ab94obs; }
	public Integer getAb94pagfer() { return ab94pagfer; }
	public void setAb94pagfer(Integer ab94pagfer) { this.ab94pagfer = ab94pagfer; }
	public String getAb94rais() { return ab94rais; }
	public void setAb94rais(String ab94rais) { this.ab94rais = ab94rais; }
	public Integer getAb94recfgts() { return ab94recfgts; }
	public void setAb94recfgts(Integer ab94recfgts) { this.ab94recfgts = ab94recfgts; }
	public String getAb94saquefgts() { return ab94saquefgts; }
	public void setAb94saquefgts(String ab94saquefgts) { this.ab94saquefgts = ab94saquefgts; }
}
