// Stand-in for the core library's record Ea30 (table Ea30).
package sam.vo.srf;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab15;

public class Ea30 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea30id;
	private Aa65 aa65;
	private Ab15 ab15;
	private Set<Ea301> ea301s = new LinkedHashSet<>();
	private Integer ea30coo;
	private Integer ea30coof;
	private Integer ea30cooi;
	private Integer ea30cro;
	private Integer ea30crz;
	private Date ea30data;
	private String ea30du;
	private Integer ea30numequip;
	private Integer ea30nv;
	private String ea30serie;
	private Decimal ea30vlr0;
	private Decimal ea30vlr1;
	private Decimal ea30vlr10;
	private Decimal ea30vlr100;
	private Decimal ea30vlr101;
	private Decimal ea30vlr102;
	private Decimal ea30vlr103;
	private Decimal ea30vlr104;
	private Decimal ea30vlr105;
	private Decimal ea30vlr106;
	private Decimal ea30vlr107;
	private Decimal ea30vlr108;
	private Decimal ea30vlr109;
	private Decimal ea30vlr11;
	private Decimal ea30vlr110;
	private Decimal ea30vlr111;
	private Decimal ea30vlr112;
	private Decimal ea30vlr113;
	private Decimal ea30vlr114;
	private Decimal ea30vlr115;
	private Decimal ea30vlr116;
	private Decimal ea30vlr117;
	private Decimal ea30vlr118;
	private Decimal ea30vlr119;
	private Decimal ea30vlr12;
	private Decimal ea30vlr120;
	private Decimal ea30vlr121;
	private Decimal ea30vlr122;
	private Decimal ea30vlr123;
	private Decimal ea30vlr124;
	private Decimal ea30vlr125;
	private Decimal ea30vlr126;
	private Decimal ea30vlr127;
	private Decimal ea30vlr128;
	private Decimal ea30vlr129;
	private Decimal ea30vlr13;
	private Decimal ea30vlr14;
	private Decimal ea30vlr15;
	private Decimal ea30vlr16;
	private Decimal ea30vlr17;
	private Decimal ea30vlr18;
	private Decimal ea30vlr19;
	private Decimal ea30vlr2;
	private Decimal ea30vlr20;
	private Decimal ea30vlr21;
	private Decimal ea30vlr22;
	private Decimal ea30vlr23;
	private Decimal ea30vlr24;
	private Decimal ea30vlr25;
	private Decimal ea30vlr26;
	private Decimal ea30vlr27;
	private Decimal ea30vlr28;
	private Decimal ea30vlr29;
	private Decimal ea30vlr3;
	private Decimal ea30vlr30;
	private Decimal ea30vlr31;
	private Decimal ea30vlr32;
	private Decimal ea30vlr33;
	private Decimal ea30vlr34;
	private Decimal ea30vlr35;
	private Decimal ea30vlr36;
	private Decimal ea30vlr37;
	private Decimal ea30vlr38;
	private Decimal ea30vlr39;
	private Decimal ea30vlr4;
	private Decimal ea30vlr40;
	private Decimal ea30vlr41;
	private Decimal ea30vlr42;
	private Decimal ea30vlr43;
	private Decimal ea30vlr44;
	private Decimal ea30vlr45;
	private Decimal ea30vlr46;
	private Decimal ea30vlr47;
	private Decimal ea30vlr48;
	private Decimal ea30vlr49;
	private Decimal ea30vlr5;
	private Decimal ea30vlr50;
	private Decimal ea30vlr51;
	private Decimal ea30vlr52;
	private Decimal ea30vlr53;
	private Decimal ea30vlr54;
	private Decimal ea30vlr55;
	private Decimal ea30vlr56;
	private Decimal ea30vlr57;
	private Decimal ea30vlr58;
	private Decimal ea30vlr59;
	private Decimal ea30vlr6;
	private Decimal ea30vlr60;
	private Decimal ea30vlr61;
	private Decimal ea30vlr62;
	private Decimal ea30vlr63;
	private Decimal ea30vlr64;
	private Decimal ea30vlr65;
	private Decimal ea30vlr66;
	private Decimal ea30vlr67;
	private Decimal ea30vlr68;
	private Decimal ea30vlr69;
	private Decimal ea30vlr7;
	private Decimal ea30vlr70;
	private Decimal ea30vlr71;
	private Decimal ea30vlr72;
	private Decimal ea30vlr73;
	private Decimal ea30vlr74;
	private Decimal ea30vlr75;
	private Decimal ea30vlr76;
	private Decimal ea30vlr77;
	private Decimal ea30vlr78;
	private Decimal ea30vlr79;
	private Decimal ea30vlr8;
	private Decimal ea30vlr80;
	private Decimal ea30vlr81;
	private Decimal ea30vlr82;
	private Decimal ea30vlr83;
	private Decimal ea30vlr84;
	private Decimal ea30vlr85;
	private Decimal ea30vlr86;
	private Decimal ea30vlr87;
	private Decimal ea30vlr88;
	private Decimal ea30vlr89;
	private Decimal ea30vlr9;
	private Decimal ea30vlr90;
	private Decimal ea30vlr91;
	private Decimal ea30vlr92;
	private Decimal ea30vlr93;
	private Decimal ea30vlr94;
	private Decimal ea30vlr95;
	private Decimal ea30vlr96;
	private Decimal ea30vlr97;
	private Decimal ea30vlr98;
	private Decimal ea30vlr99;

	public Long getEa30id() { return ea30id; }
	public void setEa30id(Long ea30id) { this.ea30id = ea30id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Set<Ea301> getEa301s() { return ea301s; }
	public void setEa301s(Set<Ea301> ea301s) { this.ea301s = ea301s; }
	public void addToEa301s(Ea301 ea301) { ea301s.add(ea301); }
	public Integer getEa30coo() { return ea30coo; }
	public void setEa30coo(Integer ea30coo) { this.ea30coo = ea30coo; }
	public Integer getEa30coof() { return ea30coof; }
	public void setEa30coof(Integer ea30coof) { this.ea30coof = ea30coof; }
	public Integer getEa30cooi() { return ea30cooi; }
	public void setEa30cooi(Integer ea30cooi) { this.ea30cooi = ea30cooi; }
	public Integer getEa30cro() { return ea30cro; }
	public void setEa30cro(Integer ea30cro) { this.ea30cro = ea30cro; }
	public Integer getEa30crz() { return ea30crz; }
	public void setEa30crz(Integer ea30crz) { this.ea30crz = ea30crz; }
	public Date getEa30data() { return ea30data; }
	public void setEa30data(Date ea30data) { this.ea30data = ea30data; }
	public String getEa30du() { return ea30du; }
	public void setEa30du(String ea30du) { this.ea30du = ea30du; }
	public Integer getEa30numequip() { return ea30numequip; }
	public void setEa30numequip(Integer ea30numequip) { this.ea30numequip = ea30numequip; }
	public Integer getEa30nv() { return ea30nv; }
	public void setEa30nv(Integer ea30nv) { this.ea30nv = ea30nv; }
	public String getEa30serie() { return ea30serie; }
	public void setEa30serie(String ea30serie) { this.ea30serie = ea30serie; }

	/** Fields ea30vlr0..ea30vlr129, read and written by position. */
	private static final Field[] CAMPOS_VLR = new Field[130];
	static {
		for (int i = 0; i < CAMPOS_VLR.length; i++) {
			try {
				CAMPOS_VLR[i] = Ea30.class.getDeclaredField(String.format("ea30vlr%01d", i));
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
