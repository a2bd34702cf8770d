// Stand-in for the core library's record Ab45 (table Ab45).
package sam.vo.cgs;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab45 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab45id;
	private Aa65 aa65;
	private Ab02 ab02;
	private Ab19 ab19;
	private Ab45 ab45;
	private Set<Ab451> ab451s = new LinkedHashSet<>();
	private Set<Ab452> ab452s = new LinkedHashSet<>();
	private Set<Ab453> ab453s = new LinkedHashSet<>();
	private String ab45agencia;
	private Integer ab45carteira;
	private String ab45codigo;
	private String ab45conta;
	private Date ab45di;
	private String ab45digagencia;
	private String ab45digconta;
	private String ab45du;
	private String ab45extrem;
	private Integer ab45gerardv;
	private String ab45historico;
	private String ab45idmboleto;
	private Integer ab45layout;
	private String ab45localarqrem;
	private String ab45localarqret;
	private Integer ab45motivo;
	private String ab45msgbol;
	private String ab45nome;
	private Integer ab45nossonum;
	private String ab45numero;
	private Integer ab45nv;
	private Integer ab45operacao;
	private Integer ab45tipodoc;

	public Long getAb45id() { return ab45id; }
	public void setAb45id(Long ab45id) { this.ab45id = ab45id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab02 getAb02() { return ab02; }
	public void setAb02(Ab02 ab02) { this.ab02 = ab02; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Ab45 getAb45() { return ab45; }
	public void setAb45(Ab45 ab45) { this.ab45 = ab45; }
	public Set<Ab451> getAb451s() { return ab451s; }
	public void setAb451s(Set<Ab451> ab451s) { this.ab451s = ab451s; }
	public void addToAb451s(Ab451 ab451) { ab451s.add(ab451); }
	public Set<Ab452> getAb452s() { return ab452s; }
	public void setAb452s(Set<Ab452> ab452s) { this.ab452s = ab452s; }
	public void addToAb452s(Ab452 ab452) { ab452s.add(ab452); }
	public Set<Ab453> getAb453s() { return ab453s; }
	public void setAb453s(Set<Ab453> ab453s) { this.ab453s = ab453s; }
	public void addToAb453s(Ab453 ab453) { ab453s.add(ab453); }
	public String getAb45agencia() { return ab45agencia; }
	public void setAb45agencia(String ab45agencia) { this.ab45agencia = ab45agencia; }
	public Integer getAb45carteira() { return ab45carteira; }
	public void setAb45carteira(Integer ab45carteira) { this.ab45carteira = ab45carteira; }
	public String getAb45codigo() { return ab45codigo; }
	public void setAb45codigo(String ab45codigo) { this.ab45codigo = ab45codigo; }
	public String getAb45conta() { return ab45conta; }
	public void setAb45conta(String ab45conta) { this.ab45conta = ab45conta; }
	public Date getAb45di() { return ab45di; }
	public void setAb45di(Date ab45di) { this.ab45di = ab45di; }
	public String getAb45digagencia() { return ab45digagencia; }
	public void setAb45digagencia(String ab45digagencia) { this.ab45digagencia = ab45digagencia; }
	public String getAb45digconta() { return ab45digconta; }
	public void setAb45digconta(String ab45digconta) { this.ab45digconta = ab45digconta; }
	public String getAb45du() { return ab45du; }
	public void setAb45du(String ab45du) { this.ab45du = ab45du; }
	public String getAb45extrem() { return ab45extrem; }
	public void setAb45extrem(String ab45extrem) { this.ab45extrem = ab45extrem; }
	public Integer getAb45gerardv() { return ab45gerardv; }
	public void setAb45gerardv(Integer ab45gerardv) { this.ab45gerardv = ab45gerardv; }
	public String getAb45historico() { return ab45historico; }
	public void setAb45historico(String ab45historico) { this.ab45historico = ab45historico; }
	public String getAb45idmboleto() { return ab45idmboleto; }
	public void setAb45idmboleto(String ab45idmboleto) { this.ab45idmboleto = ab45idmboleto; }
	public Integer getAb45layout() { return ab45layout; }
	public void setAb45layout(Integer ab45layout) { this.ab45layout = ab45layout; }
	public String getAb45localarqrem() { return ab45localarqrem; }
	public void setAb45localarqrem(String ab45localarqrem) { this.ab45localarqrem = ab45localarqrem; }
	public String getAb45localarqret() { return ab45localarqret; }
	public void setAb45localarqret(String ab45localarqret) { this.ab45localarqret = ab45localarqret; }
	public Integer getAb45motivo() { return ab45motivo; }
	public void setAb45motivo(Integer ab45motivo) { this.ab45motivo = ab45motivo; }
	public String getAb45msgbol() { return ab45msgbol; }
	public void setAb45msgbol(String ab45msgbol) { this.ab45msgbol = ab45msgbol; }
	public String getAb45nome() { return ab45nome; }
	public void setAb45nome(String ab45nome) { this.ab45nome = ab45nome; }
	public Integer getAb45nossonum() { return ab45nossonum; }
	public void setAb45nossonum(Integer ab45nossonum) { this.ab45nossonum = ab45nossonum; }
	public String getAb45numero() { return ab45numero; }
	public void setAb45numero(String ab45numero) { this.ab45numero = ab45numero; }
	public Integer getAb45nv() { return ab45nv; }
	public void setAb45nv(Integer ab45nv) { this.ab45nv = ab45nv; }
	public Integer getAb45operacao() { return ab45operacao; }
	public void setAb45operacao(Integer ab45operacao) { this.ab45operacao = ab45operacao; }
	public Integer getAb45tipodoc() { return ab45tipodoc; }
	public void setAb45tipodoc(Integer ab45tipodoc) { this.ab45tipodoc = ab45tipodoc; }
}
