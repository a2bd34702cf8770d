// Stand-in for the core library's record Cb01 (table Cb01).
package sam.vo.scv;

import java.lang.reflect.Field;
import java.util.Date;

import sam.types.Decimal;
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
	private Decimal cb01vlr0;
	private Decimal cb01vlr1;
	private Decimal cb01vlr10;
	private Decimal cb01vlr100;
	private Decimal cb01vlr101;
	private Decimal cb01vlr102;
	private Decimal cb01vlr103;
	private Decimal cb01vlr104;
	private Decimal cb01vlr105;
	private Decimal cb01vlr106;
	private Decimal cb01vlr107;
	private Decimal cb01vlr108;
	private Decimal cb01vlr109;
	private Decimal cb01vlr11;
	private Decimal cb01vlr110;
	private Decimal cb01vlr111;
	private Decimal cb01vlr112;
	private Decimal cb01vlr113;
	private Decimal cb01vlr114;
	private Decimal cb01vlr115;
	private Decimal cb01vlr116;
	private Decimal cb01vlr117;
	private Decimal cb01vlr118;
	private Decimal cb01vlr119;
	private Decimal cb01vlr12;
	private Decimal cb01vlr120;
	private Decimal cb01vlr121;
	private Decimal cb01vlr122;
	private Decimal cb01vlr123;
	private Decimal cb01vlr124;
	private Decimal cb01vlr125;
	private Decimal cb01vlr126;
	private Decimal cb01vlr127;
	private Decimal cb01vlr128;
	private Decimal cb01vlr129;
	private Decimal cb01vlr13;
	private Decimal cb01vlr14;
	private Decimal cb01vlr15;
	private Decimal cb01vlr16;
	private Decimal cb01vlr17;
	private Decimal cb01vlr18;
	private Decimal cb01vlr19;
	private Decimal cb01vlr2;
	private Decimal cb01vlr20;
	private Decimal cb01vlr21;
	private Decimal cb01vlr22;
	private Decimal cb01vlr23;
	private Decimal cb01vlr24;
	private Decimal cb01vlr25;
	private Decimal cb01vlr26;
	private Decimal cb01vlr27;
	private Decimal cb01vlr28;
	private Decimal cb01vlr29;
	private Decimal cb01vlr3;
	private Decimal cb01vlr30;
	private Decimal cb01vlr31;
	private Decimal cb01vlr32;
	private Decimal cb01vlr33;
	private Decimal cb01vlr34;
	private Decimal cb01vlr35;
	private Decimal cb01vlr36;
	private Decimal cb01vlr37;
	private Decimal cb01vlr38;
	private Decimal cb01vlr39;
	private Decimal cb01vlr4;
	private Decimal cb01vlr40;
	private Decimal cb01vlr41;
	private Decimal cb01vlr42;
	private Decimal cb01vlr43;
	private Decimal cb01vlr44;
	private Decimal cb01vlr45;
	private Decimal cb01vlr46;
	private Decimal cb01vlr47;
	private Decimal cb01vlr48;
	private Decimal cb01vlr49;
	private Decimal cb01vlr5;
	private Decimal cb01vlr50;
	private Decimal cb01vlr51;
	private Decimal cb01vlr52;
	private Decimal cb01vlr53;
	private Decimal cb01vlr54;
	private Decimal cb01vlr55;
	private Decimal cb01vlr56;
	private Decimal cb01vlr57;
	private Decimal cb01vlr58;
	private Decimal cb01vlr59;
	private Decimal cb01vlr6;
	private Decimal cb01vlr60;
	private Decimal cb01vlr61;
	private Decimal cb01vlr62;
	private Decimal cb01vlr63;
	private Decimal cb01vlr64;
	private Decimal cb01vlr65;
	private Decimal cb01vlr66;
	private Decimal cb01vlr67;
	private Decimal cb01vlr68;
	private Decimal cb01vlr69;
	private Decimal cb01vlr7;
	private Decimal cb01vlr70;
	private Decimal cb01vlr71;
	private Decimal cb01vlr72;
	private Decimal cb01vlr73;
	private Decimal cb01vlr74;
	private Decimal cb01vlr75;
	private Decimal cb01vlr76;
	private Decimal cb01vlr77;
	private Decimal cb01vlr78;
	private Decimal cb01vlr79;
	private Decimal cb01vlr8;
	private Decimal cb01vlr80;
	private Decimal cb01vlr81;
	private Decimal cb01vlr82;
	private Decimal cb01vlr83;
	private Decimal cb01vlr84;
	private Decimal cb01vlr85;
	private Decimal cb01vlr86;
	private Decimal cb01vlr87;
	private Decimal cb01vlr88;
	private Decimal cb01vlr89;
	private Decimal cb01vlr9;
	private Decimal cb01vlr90;
	private Decimal cb01vlr91;
	private Decimal cb01vlr92;
	private Decimal cb01vlr93;
	private Decimal cb01vlr94;
	private Decimal cb01vlr95;
	private Decimal cb01vlr96;
	private Decimal cb01vlr97;
	private Decimal cb01vlr98;
	private Decimal cb01vlr99;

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

	/** Fields cb01vlr0..cb01vlr129, read and written by position. */
	private static final Field[] CAMPOS_VLR = new Field[130];
	static {
		for (int i = 0; i < CAMPOS_VLR.length; i++) {
			try {
				CAMPOS_VLR[i] = Cb01.class.getDeclaredField(String.format("cb01vlr%01d", i));
			} catch (NoSuchFieldException e) {
				throw new ExceptionInInitializerError(e);
			}
		}
	}

	public Decimal getValor(int indice) {
		try {
			return (Decimal) CAMPOS_VLR[indice].get(this);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public void setValor(int indice, Decimal valor) {
		try {
			CAMPOS_VLR[indice].set(this, valor);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
