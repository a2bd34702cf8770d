// Stand-in for the core library's record Dc041 (table Dc041).
package sam.vo.scc;

import java.lang.reflect.Field;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab50;

public class Dc041 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long dc041id;
	private Ab50 ab50;
	private String dc041descr;
	private Integer dc041seq;
	private String dc041umv;
	private Decimal dc041vlr0;
	private Decimal dc041vlr1;
	private Decimal dc041vlr10;
	private Decimal dc041vlr100;
	private Decimal dc041vlr101;
	private Decimal dc041vlr102;
	private Decimal dc041vlr103;
	private Decimal dc041vlr104;
	private Decimal dc041vlr105;
	private Decimal dc041vlr106;
	private Decimal dc041vlr107;
	private Decimal dc041vlr108;
	private Decimal dc041vlr109;
	private Decimal dc041vlr11;
	private Decimal dc041vlr110;
	private Decimal dc041vlr111;
	private Decimal dc041vlr112;
	private Decimal dc041vlr113;
	private Decimal dc041vlr114;
	private Decimal dc041vlr115;
	private Decimal dc041vlr116;
	private Decimal dc041vlr117;
	private Decimal dc041vlr118;
	private Decimal dc041vlr119;
	private Decimal dc041vlr12;
	private Decimal dc041vlr120;
	private Decimal dc041vlr121;
	private Decimal dc041vlr122;
	private Decimal dc041vlr123;
	private Decimal dc041vlr124;
	private Decimal dc041vlr125;
	private Decimal dc041vlr126;
	private Decimal dc041vlr127;
	private Decimal dc041vlr128;
	private Decimal dc041vlr129;
	private Decimal dc041vlr13;
	private Decimal dc041vlr14;
	private Decimal dc041vlr15;
	private Decimal dc041vlr16;
	private Decimal dc041vlr17;
	private Decimal dc041vlr18;
	private Decimal dc041vlr19;
	private Decimal dc041vlr2;
	private Decimal dc041vlr20;
	private Decimal dc041vlr21;
	private Decimal dc041vlr22;
	private Decimal dc041vlr23;
	private Decimal dc041vlr24;
	private Decimal dc041vlr25;
	private Decimal dc041vlr26;
	private Decimal dc041vlr27;
	private Decimal dc041vlr28;
	private Decimal dc041vlr29;
	private Decimal dc041vlr3;
	private Decimal dc041vlr30;
	private Decimal dc041vlr31;
	private Decimal dc041vlr32;
	private Decimal dc041vlr33;
	private Decimal dc041vlr34;
	private Decimal dc041vlr35;
	private Decimal dc041vlr36;
	private Decimal dc041vlr37;
	private Decimal dc041vlr38;
	private Decimal dc041vlr39;
	private Decimal dc041vlr4;
	private Decimal dc041vlr40;
	private Decimal dc041vlr41;
	private Decimal dc041vlr42;
	private Decimal dc041vlr43;
	private Decimal dc041vlr44;
	private Decimal dc041vlr45;
	private Decimal dc041vlr46;
	private Decimal dc041vlr47;
	private Decimal dc041vlr48;
	private Decimal dc041vlr49;
	private Decimal dc041vlr5;
	private Decimal dc041vlr50;
	private Decimal dc041vlr51;
	private Decimal dc041vlr52;
	private Decimal dc041vlr53;
	private Decimal dc041vlr54;
	private Decimal dc041vlr55;
	private Decimal dc041vlr56;
	private Decimal dc041vlr57;
	private Decimal dc041vlr58;
	private Decimal dc041vlr59;
	private Decimal dc041vlr6;
	private Decimal dc041vlr60;
	private Decimal dc041vlr61;
	private Decimal dc041vlr62;
	private Decimal dc041vlr63;
	private Decimal dc041vlr64;
	private Decimal dc041vlr65;
	private Decimal dc041vlr66;
	private Decimal dc041vlr67;
	private Decimal dc041vlr68;
	private Decimal dc041vlr69;
	private Decimal dc041vlr7;
	private Decimal dc041vlr70;
	private Decimal dc041vlr71;
	private Decimal dc041vlr72;
	private Decimal dc041vlr73;
	private Decimal dc041vlr74;
	private Decimal dc041vlr75;
	private Decimal dc041vlr76;
	private Decimal dc041vlr77;
	private Decimal dc041vlr78;
	private Decimal dc041vlr79;
	private Decimal dc041vlr8;
	private Decimal dc041vlr80;
	private Decimal dc041vlr81;
	private Decimal dc041vlr82;
	private Decimal dc041vlr83;
	private Decimal dc041vlr84;
	private Decimal dc041vlr85;
	private Decimal dc041vlr86;
	private Decimal dc041vlr87;
	private Decimal dc041vlr88;
	private Decimal dc041vlr89;
	private Decimal dc041vlr9;
	private Decimal dc041vlr90;
	private Decimal dc041vlr91;
	private Decimal dc041vlr92;
	private Decimal dc041vlr93;
	private Decimal dc041vlr94;
	private Decimal dc041vlr95;
	private Decimal dc041vlr96;
	private Decimal dc041vlr97;
	private Decimal dc041vlr98;
	private Decimal dc041vlr99;

	public Long getDc041id() { return dc041id; }
	public void setDc041id(Long dc041id) { this.dc041id = dc041id; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public String getDc041descr() { return dc041descr; }
	public void setDc041descr(String dc041descr) { this.dc041descr = dc041descr; }
	public Integer getDc041seq() { return dc041seq; }
	public void setDc041seq(Integer dc041seq) { this.dc041seq = dc041seq; }
	public String getDc041umv() { return dc041umv; }
	public void setDc041umv(String dc041umv) { this.dc041umv = dc041umv; }

	/** Fields dc041vlr0..dc041vlr129, read and written by position. */
	private static final Field[] CAMPOS_VLR = new Field[130];
	static {
		for (int i = 0; i < CAMPOS_VLR.length; i++) {
			try {
				CAMPOS_VLR[i] = Dc041.class.getDeclaredField(String.format("dc041vlr%01d", i));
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
