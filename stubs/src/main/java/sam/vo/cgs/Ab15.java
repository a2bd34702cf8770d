// Stand-in for the core library's record Ab15 (table Ab15).
package sam.vo.cgs;

import java.lang.reflect.Field;
import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab15 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab15id;
	private Aa65 ab15empresa;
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
	private Integer ab15vlr0;
	private Integer ab15vlr1;
	private Integer ab15vlr10;
	private Integer ab15vlr100;
	private Integer ab15vlr101;
	private Integer ab15vlr102;
	private Integer ab15vlr103;
	private Integer ab15vlr104;
	private Integer ab15vlr105;
	private Integer ab15vlr106;
	private Integer ab15vlr107;
	private Integer ab15vlr108;
	private Integer ab15vlr109;
	private Integer ab15vlr11;
	private Integer ab15vlr110;
	private Integer ab15vlr111;
	private Integer ab15vlr112;
	private Integer ab15vlr113;
	private Integer ab15vlr114;
	private Integer ab15vlr115;
	private Integer ab15vlr116;
	private Integer ab15vlr117;
	private Integer ab15vlr118;
	private Integer ab15vlr119;
	private Integer ab15vlr12;
	private Integer ab15vlr120;
	private Integer ab15vlr121;
	private Integer ab15vlr122;
	private Integer ab15vlr123;
	private Integer ab15vlr124;
	private Integer ab15vlr125;
	private Integer ab15vlr126;
	private Integer ab15vlr127;
	private Integer ab15vlr128;
	private Integer ab15vlr129;
	private Integer ab15vlr13;
	private Integer ab15vlr14;
	private Integer ab15vlr15;
	private Integer ab15vlr16;
	private Integer ab15vlr17;
	private Integer ab15vlr18;
	private Integer ab15vlr19;
	private Integer ab15vlr2;
	private Integer ab15vlr20;
	private Integer ab15vlr21;
	private Integer ab15vlr22;
	private Integer ab15vlr23;
	private Integer ab15vlr24;
	private Integer ab15vlr25;
	private Integer ab15vlr26;
	private Integer ab15vlr27;
	private Integer ab15vlr28;
	private Integer ab15vlr29;
	private Integer ab15vlr3;
	private Integer ab15vlr30;
	private Integer ab15vlr31;
	private Integer ab15vlr32;
	private Integer ab15vlr33;
	private Integer ab15vlr34;
	private Integer ab15vlr35;
	private Integer ab15vlr36;
	private Integer ab15vlr37;
	private Integer ab15vlr38;
	private Integer ab15vlr39;
	private Integer ab15vlr4;
	private Integer ab15vlr40;
	private Integer ab15vlr41;
	private Integer ab15vlr42;
	private Integer ab15vlr43;
	private Integer ab15vlr44;
	private Integer ab15vlr45;
	private Integer ab15vlr46;
	private Integer ab15vlr47;
	private Integer ab15vlr48;
	private Integer ab15vlr49;
	private Integer ab15vlr5;
	private Integer ab15vlr50;
	private Integer ab15vlr51;
	private Integer ab15vlr52;
	private Integer ab15vlr53;
	private Integer ab15vlr54;
	private Integer ab15vlr55;
	private Integer ab15vlr56;
	private Integer ab15vlr57;
	private Integer ab15vlr58;
	private Integer ab15vlr59;
	private Integer ab15vlr6;
	private Integer ab15vlr60;
	private Integer ab15vlr61;
	private Integer ab15vlr62;
	private Integer ab15vlr63;
	private Integer ab15vlr64;
	private Integer ab15vlr65;
	private Integer ab15vlr66;
	private Integer ab15vlr67;
	private Integer ab15vlr68;
	private Integer ab15vlr69;
	private Integer ab15vlr7;
	private Integer ab15vlr70;
	private Integer ab15vlr71;
	private Integer ab15vlr72;
	private Integer ab15vlr73;
	private Integer ab15vlr74;
	private Integer ab15vlr75;
	private Integer ab15vlr76;
	private Integer ab15vlr77;
	private Integer ab15vlr78;
	private Integer ab15vlr79;
	private Integer ab15vlr8;
	private Integer ab15vlr80;
	private Integer ab15vlr81;
	private Integer ab15vlr82;
	private Integer ab15vlr83;
	private Integer ab15vlr84;
	private Integer ab15vlr85;
	private Integer ab15vlr86;
	private Integer ab15vlr87;
	private Integer ab15vlr88;
	private Integer ab15vlr89;
	private Integer ab15vlr9;
	private Integer ab15vlr90;
	private Integer ab15vlr91;
	private Integer ab15vlr92;
	private Integer ab15vlr93;
	private Integer ab15vlr94;
	private Integer ab15vlr95;
	private Integer ab15vlr96;
	private Integer ab15vlr97;
	private Integer ab15vlr98;
	private Integer ab15vlr99;

	public Long getAb15id() { return ab15id; }
	public void setAb15id(Long ab15id) { this.ab15id = ab15id; }
	public Aa65 getAa65() { return ab15empresa; }
	public void setAa65(Aa65 aa65) { this.ab15empresa = aa65; }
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

	/** Fields ab15vlr0..ab15vlr129, read and written by position. */
	private static final Field[] CAMPOS_VLR = new Field[130];
	static {
		for (int i = 0; i < CAMPOS_VLR.length; i++) {
			try {
				CAMPOS_VLR[i] = Ab15.class.getDeclaredField(String.format("ab15vlr%01d", i));
			} catch (NoSuchFieldException e) {
				throw new ExceptionInInitializerError(e);
			}
		}
	}

	public Integer getValor(int indice) {
		try {
			return (Integer) CAMPOS_VLR[indice].get(this);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public void setValor(int indice, Integer valor) {
		try {
			CAMPOS_VLR[indice].set(this, valor);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
