// Stand-in for the core library's record Cb01 (table Cb01).
package sam.vo.scv;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa70;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

public class Cb01 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long cb01id;
	private Aa65 aa65;
	private Date cb01cacotacao;
	private Date cb01cadata;
	private Integer cb01cadias;
	private Aa70 cb01camoeda;
	private Date cb01cavcto;
	private String cb01complem;
	private Ab31 cb01condpagto;
	private String cb01contato;
	private Date cb01data;
	private String cb01descr;
	private String cb01du;
	private Ab80 cb01ent;
	private String cb01espec;
	private Ab50 cb01item;
	private Integer cb01nv;
	private String cb01obs;
	private String cb01umc;
	private Date cb01vcto;

	public Long getCb01id() { return cb01id; }
	public void setCb01id(Long cb01id) { this.cb01id = cb01id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Date getCb01cacotacao() { return cb01cacotacao; }
	public void setCb01cacotacao(Date cb01cacotacao) { this.cb01cacotacao = cb01cacotacao; }
	public Date getCb01cadata() { return cb01cadata; }
	public void setCb01cadata(Date cb01cadata) { this.cb01cadata = cb01cadata; }
	public Integer getCb01cadias() { return cb01cadias; }
	public void setCb01cadias(Integer cb01cadias) { this.cb01cadias = cb01cadias; }
	public Aa70 getAa70() { return cb01camoeda; }
	public void setAa70(Aa70 cb01camoeda) { this.cb01camoeda = cb01camoeda; }
	public Date getCb01cavcto() { return cb01cavcto; }
	public void setCb01cavcto(Date cb01cavcto) { this.cb01cavcto = cb01cavcto; }
	public String getCb01complem() { return cb01complem; }
	public void setCb01complem(String cb01complem) { this.cb01complem = cb01complem; }
	public Ab31 getAb31() { return cb01condpagto; }
	public void setAb31(Ab31 cb01condpagto) { this.cb01condpagto = cb01condpagto; }
	public String getCb01contato() { return cb01contato; }
	public void setCb01contato(String cb01contato) { this.cb01contato = cb01contato; }
	public Date getCb01data() { return cb01data; }
	public void setCb01data(Date cb01data) { this.cb01data = cb01data; }
	public String getCb01descr() { return cb01descr; }
	public void setCb01descr(String cb01descr) { this.cb01descr = cb01descr; }
	public String getCb01du() { return cb01du; }
	public void setCb01du(String cb01du) { this.cb01du = cb01du; }
	public Ab80 getAb80() { return cb01ent; }
	public void setAb80(Ab80 cb01ent) { this.cb01ent = cb01ent; }
	public String getCb01espec() { return cb01espec; }
	public void setCb01espec(String cb01espec) { this.cb01espec = cb01espec; }
	public Ab50 getAb50() { return cb01item; }
	public void setAb50(Ab50 cb01item) { this.cb01item = cb01item; }
	public Integer getCb01nv() { return cb01nv; }
	public void setCb01nv(Integer cb01nv) { this.cb01nv = cb01nv; }
	public String getCb01obs() { return cb01obs; }
	public void setCb01obs(String cb01obs) { this.cb01obs = cb01obs; }
	public String getCb01umc() { return cb01umc; }
	public void setCb01umc(String cb01umc) { this.cb01umc = cb01umc; }
	public Date getCb01vcto() { return cb01vcto; }
	public void setCb01vcto(Date cb01vcto) { this.cb01vcto = cb01vcto; }
}
