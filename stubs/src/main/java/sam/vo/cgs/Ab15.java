// Stand-in for the core library's record Ab15 (table Ab15).
package sam.vo.cgs;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab15 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab15id;
	private Aa65 aa65;
	private Integer ab15b2b;
	private Integer ab15ci;
	private String ab15codigo;
	private String ab15codsci;
	private Date ab15di;
	private String ab15docidm;
	private String ab15du;
	private Integer ab15enthomon;
	private String ab15faturaidm;
	private Integer ab15formapgto;
	private Integer ab15impressao;
	private Integer ab15liquidez;
	private String ab15modelo;
	private String ab15na;
	private String ab15nome;
	private Integer ab15nomeparc;
	private Integer ab15nv;
	private Decimal ab15percfatped;
	private Integer ab15qtdefatped;
	private String ab15rotuloidm;
	private String ab15serie;
	private Integer ab15tipo;

	public Long getAb15id() { return ab15id; }
	public void setAb15id(Long ab15id) { this.ab15id = ab15id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Integer getAb15b2b() { return ab15b2b; }
	public void setAb15b2b(Integer ab15b2b) { this.ab15b2b = ab15b2b; }
	public Integer getAb15ci() { return ab15ci; }
	public void setAb15ci(Integer ab15ci) { this.ab15ci = ab15ci; }
	public String getAb15codigo() { return ab15codigo; }
	public void setAb15codigo(String ab15codigo) { this.ab15codigo = ab15codigo; }
	public String getAb15codsci() { return ab15codsci; }
	public void setAb15codsci(String ab15codsci) { this.ab15codsci = ab15codsci; }
	public Date getAb15di() { return ab15di; }
	public void setAb15di(Date ab15di) { this.ab15di = ab15di; }
	public String getAb15docidm() { return ab15docidm; }
	public void setAb15docidm(String ab15docidm) { this.ab15docidm = ab15docidm; }
	public String getAb15du() { return ab15du; }
	public void setAb15du(String ab15du) { this.ab15du = ab15du; }
	public Integer getAb15enthomon() { return ab15enthomon; }
	public void setAb15enthomon(Integer ab15enthomon) { this.ab15enthomon = ab15enthomon; }
	public String getAb15faturaidm() { return ab15faturaidm; }
	public void setAb15faturaidm(String ab15faturaidm) { this.ab15faturaidm = ab15faturaidm; }
	public Integer getAb15formapgto() { return ab15formapgto; }
	public void setAb15formapgto(Integer ab15formapgto) { this.ab15formapgto = ab15formapgto; }
	public Integer getAb15impressao() { return ab15impressao; }
	public void setAb15impressao(Integer ab15impressao) { this.ab15impressao = ab15impressao; }
	public Integer getAb15liquidez() { return ab15liquidez; }
	public void setAb15liquidez(Integer ab15liquidez) { this.ab15liquidez = ab15liquidez; }
	public String getAb15modelo() { return ab15modelo; }
	public void setAb15modelo(String ab15modelo) { this.ab15modelo = ab15modelo; }
	public String getAb15na() { return ab15na; }
	public void setAb15na(String ab15na) { this.ab15na = ab15na; }
	public String getAb15nome() { return ab15nome; }
	public void setAb15nome(String ab15nome) { this.ab15nome = ab15nome; }
	public Integer getAb15nomeparc() { return ab15nomeparc; }
	public void setAb15nomeparc(Integer ab15nomeparc) { this.ab15nomeparc = ab15nomeparc; }
	public Integer getAb15nv() { return ab15nv; }
	public void setAb15nv(Integer ab15nv) { this.ab15nv = ab15nv; }
	public Decimal getAb15percfatped() { return ab15percfatped; }
	public void setAb15percfatped(Decimal ab15percfatped) { this.ab15percfatped = ab15percfatped; }
	public Integer getAb15qtdefatped() { return ab15qtdefatped; }
	public void setAb15qtdefatped(Integer ab15qtdefatped) { this.ab15qtdefatped = ab15qtdefatped; }
	public String getAb15rotuloidm() { return ab15rotuloidm; }
	public void setAb15rotuloidm(String ab15rotuloidm) { this.ab15rotuloidm = ab15rotuloidm; }
	public String getAb15serie() { return ab15serie; }
	public void setAb15serie(String ab15serie) { this.ab15serie = ab15serie; }
	public Integer getAb15tipo() { return ab15tipo; }
	public void setAb15tipo(Integer ab15tipo) { this.ab15tipo = ab15tipo; }
}
