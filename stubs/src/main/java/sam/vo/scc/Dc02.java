// Stand-in for the core library's record Dc02 (table Dc02).
package sam.vo.scc;

import java.lang.reflect.Field;
import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab80;

public class Dc02 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long dc02id;
	private Date dc02data;
	private Date dc02dtcredf;
	private Date dc02dtcredi;
	private Ab80 dc02rep;
	private Integer dc02scf;
	private Integer dc02sgc;
	private Decimal dc02vlr0;
	private Decimal dc02vlr1;
	private Decimal dc02vlr10;
	private Decimal dc02vlr100;
	private Decimal dc02vlr101;
	private Decimal dc02vlr102;
	private Decimal dc02vlr103;
	private Decimal dc02vlr104;
	private Decimal dc02vlr105;
	private Decimal dc02vlr106;
	private Decimal dc02vlr107;
	private Decimal dc02vlr108;
	private Decimal dc02vlr109;
	private Decimal dc02vlr11;
	private Decimal dc02vlr110;
	private Decimal dc02vlr111;
	private Decimal dc02vlr112;
	private Decimal dc02vlr113;
	private Decimal dc02vlr114;
	private Decimal dc02vlr115;
	private Decimal dc02vlr116;
	private Decimal dc02vlr117;
	private Decimal dc02vlr118;
	private Decimal dc02vlr119;
	private Decimal dc02vlr12;
	private Decimal dc02vlr120;
	private Decimal dc02vlr121;
	private Decimal dc02vlr122;
	private Decimal dc02vlr123;
	private Decimal dc02vlr124;
	private Decimal dc02vlr125;
	private Decimal dc02vlr126;
	private Decimal dc02vlr127;
	private Decimal dc02vlr128;
	private Decimal dc02vlr129;
	private Decimal dc02vlr13;
	private Decimal dc02vlr14;
	private Decimal dc02vlr15;
	private Decimal dc02vlr16;
	private Decimal dc02vlr17;
	private Decimal dc02vlr18;
	private Decimal dc02vlr19;
	private Decimal dc02vlr2;
	private Decimal dc02vlr20;
	private Decimal dc02vlr21;
	private Decimal dc02vlr22;
	private Decimal dc02vlr23;
	private Decimal dc02vlr24;
	private Decimal dc02vlr25;
	private Decimal dc02vlr26;
	private Decimal dc02vlr27;
	private Decimal dc02vlr28;
	private Decimal dc02vlr29;
	private Decimal dc02vlr3;
	private Decimal dc02vlr30;
	private Decimal dc02vlr31;
	private Decimal dc02vlr32;
	private Decimal dc02vlr33;
	private Decimal dc02vlr34;
	private Decimal dc02vlr35;
	private Decimal dc02vlr36;
	private Decimal dc02vlr37;
	private Decimal dc02vlr38;
	private Decimal dc02vlr39;
	private Decimal dc02vlr4;
	private Decimal dc02vlr40;
	private Decimal dc02vlr41;
	private Decimal dc02vlr42;
	private Decimal dc02vlr43;
	private Decimal dc02vlr44;
	private Decimal dc02vlr45;
	private Decimal dc02vlr46;
	private Decimal dc02vlr47;
	private Decimal dc02vlr48;
	private Decimal dc02vlr49;
	private Decimal dc02vlr5;
	private Decimal dc02vlr50;
	private Decimal dc02vlr51;
	private Decimal dc02vlr52;
	private Decimal dc02vlr53;
	private Decimal dc02vlr54;
	private Decimal dc02vlr55;
	private Decimal dc02vlr56;
	private Decimal dc02vlr57;
	private Decimal dc02vlr58;
	private Decimal dc02vlr59;
	private Decimal dc02vlr6;
	private Decimal dc02vlr60;
	private Decimal dc02vlr61;
	private Decimal dc02vlr62;
	private Decimal dc02vlr63;
	private Decimal dc02vlr64;
	private Decimal dc02vlr65;
	private Decimal dc02vlr66;
	private Decimal dc02vlr67;
	private Decimal dc02vlr68;
	private Decimal dc02vlr69;
	private Decimal dc02vlr7;
	private Decimal dc02vlr70;
	private Decimal dc02vlr71;
	private Decimal dc02vlr72;
	private Decimal dc02vlr73;
	private Decimal dc02vlr74;
	private Decimal dc02vlr75;
	private Decimal dc02vlr76;
	private Decimal dc02vlr77;
	private Decimal dc02vlr78;
	private Decimal dc02vlr79;
	private Decimal dc02vlr8;
	private Decimal dc02vlr80;
	private Decimal dc02vlr81;
	private Decimal dc02vlr82;
	private Decimal dc02vlr83;
	private Decimal dc02vlr84;
	private Decimal dc02vlr85;
	private Decimal dc02vlr86;
	private Decimal dc02vlr87;
	private Decimal dc02vlr88;
	private Decimal dc02vlr89;
	private Decimal dc02vlr9;
	private Decimal dc02vlr90;
	private Decimal dc02vlr91;
	private Decimal dc02vlr92;
	private Decimal dc02vlr93;
	private Decimal dc02vlr94;
	private Decimal dc02vlr95;
	private Decimal dc02vlr96;
	private Decimal dc02vlr97;
	private Decimal dc02vlr98;
	private Decimal dc02vlr99;

	public Long getDc02id() { return dc02id; }
	public void setDc02id(Long dc02id) { this.dc02id = dc02id; }
	public Date getDc02data() { return dc02data; }
	public void setDc02data(Date dc02data) { this.dc02data = dc02data; }
	public Date getDc02dtcredf() { return dc02dtcredf; }
	public void setDc02dtcredf(Date dc02dtcredf) { this.dc02dtcredf = dc02dtcredf; }
	public Date getDc02dtcredi() { return dc02dtcredi; }
	public void setDc02dtcredi(Date dc02dtcredi) { this.dc02dtcredi = dc02dtcredi; }
	public Ab80 getAb80() { return dc02rep; }
	public void setAb80(Ab80 dc02rep) { this.dc02rep = dc02rep; }
	public Integer getDc02scf() { return dc02scf; }
	public void setDc02scf(Integer dc02scf) { this.dc02scf = dc02scf; }
	public Integer getDc02sgc() { return dc02sgc; }
	public void setDc02sgc(Integer dc02sgc) { this.dc02sgc = dc02sgc; }

	/** Fields dc02vlr0..dc02vlr129, read and written by position. */
	private static final Field[] CAMPOS_VLR = new Field[130];
	static {
		for (int i = 0; i < CAMPOS_VLR.length; i++) {
			try {
				CAMPOS_VLR[i] = Dc02.class.getDeclaredField(String.format("dc02vlr%01d", i));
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
