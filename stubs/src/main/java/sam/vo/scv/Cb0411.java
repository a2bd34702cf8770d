// Stand-in for the core library's record Cb0411 (table Cb0411).
package sam.vo.scv;

import java.lang.reflect.Field;
import java.sql.Time;
import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab31;
import sam.vo.cgs.Ab80;

public class Cb0411 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long cb0411id;
	private Aa30 aa30;
	private Ab31 ab31;
	private Ab80 ab80;
	private Integer cb0411aprov;
	private Date cb0411data;
	private String cb0411descr;
	private Integer cb0411dias;
	private Date cb0411dtaprov;
	private String cb0411espec;
	private Time cb0411hraprov;
	private String cb0411obs;
	private String cb0411umc;
	private Decimal cb0411unitumu;
	private Date cb0411vcto;
	private Decimal cb0411vlr0;
	private Decimal cb0411vlr1;
	private Decimal cb0411vlr10;
	private Decimal cb0411vlr100;
	private Decimal cb0411vlr101;
	private Decimal cb0411vlr102;
	private Decimal cb0411vlr103;
	private Decimal cb0411vlr104;
	private Decimal cb0411vlr105;
	private Decimal cb0411vlr106;
	private Decimal cb0411vlr107;
	private Decimal cb0411vlr108;
	private Decimal cb0411vlr109;
	private Decimal cb0411vlr11;
	private Decimal cb0411vlr110;
	private Decimal cb0411vlr111;
	private Decimal cb0411vlr112;
	private Decimal cb0411vlr113;
	private Decimal cb0411vlr114;
	private Decimal cb0411vlr115;
	private Decimal cb0411vlr116;
	private Decimal cb0411vlr117;
	private Decimal cb0411vlr118;
	private Decimal cb0411vlr119;
	private Decimal cb0411vlr12;
	private Decimal cb0411vlr120;
	private Decimal cb0411vlr121;
	private Decimal cb0411vlr122;
	private Decimal cb0411vlr123;
	private Decimal cb0411vlr124;
	private Decimal cb0411vlr125;
	private Decimal cb0411vlr126;
	private Decimal cb0411vlr127;
	private Decimal cb0411vlr128;
	private Decimal cb0411vlr129;
	private Decimal cb0411vlr13;
	private Decimal cb0411vlr14;
	private Decimal cb0411vlr15;
	private Decimal cb0411vlr16;
	private Decimal cb0411vlr17;
	private Decimal cb0411vlr18;
	private Decimal cb0411vlr19;
	private Decimal cb0411vlr2;
	private Decimal cb0411vlr20;
	private Decimal cb0411vlr21;
	private Decimal cb0411vlr22;
	private Decimal cb0411vlr23;
	private Decimal cb0411vlr24;
	private Decimal cb0411vlr25;
	private Decimal cb0411vlr26;
	private Decimal cb0411vlr27;
	private Decimal cb0411vlr28;
	private Decimal cb0411vlr29;
	private Decimal cb0411vlr3;
	private Decimal cb0411vlr30;
	private Decimal cb0411vlr31;
	private Decimal cb0411vlr32;
	private Decimal cb0411vlr33;
	private Decimal cb0411vlr34;
	private Decimal cb0411vlr35;
	private Decimal cb0411vlr36;
	private Decimal cb0411vlr37;
	private Decimal cb0411vlr38;
	private Decimal cb0411vlr39;
	private Decimal cb0411vlr4;
	private Decimal cb0411vlr40;
	private Decimal cb0411vlr41;
	private Decimal cb0411vlr42;
	private Decimal cb0411vlr43;
	private Decimal cb0411vlr44;
	private Decimal cb0411vlr45;
	private Decimal cb0411vlr46;
	private Decimal cb0411vlr47;
	private Decimal cb0411vlr48;
	private Decimal cb0411vlr49;
	private Decimal cb0411vlr5;
	private Decimal cb0411vlr50;
	private Decimal cb0411vlr51;
	private Decimal cb0411vlr52;
	private Decimal cb0411vlr53;
	private Decimal cb0411vlr54;
	private Decimal cb0411vlr55;
	private Decimal cb0411vlr56;
	private Decimal cb0411vlr57;
	private Decimal cb0411vlr58;
	private Decimal cb0411vlr59;
	private Decimal cb0411vlr6;
	private Decimal cb0411vlr60;
	private Decimal cb0411vlr61;
	private Decimal cb0411vlr62;
	private Decimal cb0411vlr63;
	private Decimal cb0411vlr64;
	private Decimal cb0411vlr65;
	private Decimal cb0411vlr66;
	private Decimal cb0411vlr67;
	private Decimal cb0411vlr68;
	private Decimal cb0411vlr69;
	private Decimal cb0411vlr7;
	private Decimal cb0411vlr70;
	private Decimal cb0411vlr71;
	private Decimal cb0411vlr72;
	private Decimal cb0411vlr73;
	private Decimal cb0411vlr74;
	private Decimal cb0411vlr75;
	private Decimal cb0411vlr76;
	private Decimal cb0411vlr77;
	private Decimal cb0411vlr78;
	private Decimal cb0411vlr79;
	private Decimal cb0411vlr8;
	private Decimal cb0411vlr80;
	private Decimal cb0411vlr81;
	private Decimal cb0411vlr82;
	private Decimal cb0411vlr83;
	private Decimal cb0411vlr84;
	private Decimal cb0411vlr85;
	private Decimal cb0411vlr86;
	private Decimal cb0411vlr87;
	private Decimal cb0411vlr88;
	private Decimal cb0411vlr89;
	private Decimal cb0411vlr9;
	private Decimal cb0411vlr90;
	private Decimal cb0411vlr91;
	private Decimal cb0411vlr92;
	private Decimal cb0411vlr93;
	private Decimal cb0411vlr94;
	private Decimal cb0411vlr95;
	private Decimal cb0411vlr96;
	private Decimal cb0411vlr97;
	private Decimal cb0411vlr98;
	private Decimal cb0411vlr99;

	public Long getCb0411id() { return cb0411id; }
	public void setCb0411id(Long cb0411id) { this.cb0411id = cb0411id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Ab31 getAb31() { return ab31; }
	public void setAb31(Ab31 ab31) { this.ab31 = ab31; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Integer getCb0411aprov() { return cb0411aprov; }
	public void setCb0411aprov(Integer cb0411aprov) { this.cb0411aprov = cb0411aprov; }
	public Date getCb0411data() { return cb0411data; }
	public void setCb0411data(Date cb0411data) { this.cb0411data = cb0411data; }
	public String getCb0411descr() { return cb0411descr; }
	public void setCb0411descr(String cb0411descr) { this.cb0411descr = cb0411descr; }
	public Integer getCb0411dias() { return cb0411dias; }
	public void setCb0411dias(Integer cb0411dias) { this.cb0411dias = cb0411dias; }
	public Date getCb0411dtaprov() { return cb0411dtaprov; }
	public void setCb0411dtaprov(Date cb0411dtaprov) { this.cb0411dtaprov = cb0411dtaprov; }
	public String getCb0411espec() { return cb0411espec; }
	public void setCb0411espec(String cb0411espec) { this.cb0411espec = cb0411espec; }
	public Time getCb0411hraprov() { return cb0411hraprov; }
	public void setCb0411hraprov(Time cb0411hraprov) { this.cb0411hraprov = cb0411hraprov; }
	public String getCb0411obs() { return cb0411obs; }
	public void setCb0411obs(String cb0411obs) { this.cb0411obs = cb0411obs; }
	public String getCb0411umc() { return cb0411umc; }
	public void setCb0411umc(String cb0411umc) { this.cb0411umc = cb0411umc; }
	public Decimal getCb0411unitumu() { return cb0411unitumu; }
	public void setCb0411unitumu(Decimal cb0411unitumu) { this.cb0411unitumu = cb0411unitumu; }
	public Date getCb0411vcto() { return cb0411vcto; }
	public void setCb0411vcto(Date cb0411vcto) { this.cb0411vcto = cb0411vcto; }

	/** Fields cb0411vlr0..cb0411vlr129, read and written by position. */
	private static final Field[] CAMPOS_VLR = new Field[130];
	static {
		for (int i = 0; i < CAMPOS_VLR.length; i++) {
			try {
				CAMPOS_VLR[i] = Cb0411.class.getDeclaredField(String.format("cb0411vlr%01d", i));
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
