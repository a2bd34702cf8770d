// Stand-in for the core library's record Dc04 (table Dc04).
package sam.vo.scc;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab80;
import sam.vo.scf.Da02;

public class Dc04 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long dc04id;
	private Aa65 aa65;
	private Set<Dc041> dc041s = new LinkedHashSet<>();
	private Decimal dc04bccomis;
	private Da02 dc04doc;
	private Date dc04dtcalc;
	private Date dc04dtcredito;
	private String dc04du;
	private Integer dc04nv;
	private Ab80 dc04rep;
	private String dc04seq;
	private Decimal dc04txcomis;
	private Decimal dc04vlr0;
	private Decimal dc04vlr1;
	private Decimal dc04vlr10;
	private Decimal dc04vlr100;
	private Decimal dc04vlr101;
	private Decimal dc04vlr102;
	private Decimal dc04vlr103;
	private Decimal dc04vlr104;
	private Decimal dc04vlr105;
	private Decimal dc04vlr106;
	private Decimal dc04vlr107;
	private Decimal dc04vlr108;
	private Decimal dc04vlr109;
	private Decimal dc04vlr11;
	private Decimal dc04vlr110;
	private Decimal dc04vlr111;
	private Decimal dc04vlr112;
	private Decimal dc04vlr113;
	private Decimal dc04vlr114;
	private Decimal dc04vlr115;
	private Decimal dc04vlr116;
	private Decimal dc04vlr117;
	private Decimal dc04vlr118;
	private Decimal dc04vlr119;
	private Decimal dc04vlr12;
	private Decimal dc04vlr120;
	private Decimal dc04vlr121;
	private Decimal dc04vlr122;
	private Decimal dc04vlr123;
	private Decimal dc04vlr124;
	private Decimal dc04vlr125;
	private Decimal dc04vlr126;
	private Decimal dc04vlr127;
	private Decimal dc04vlr128;
	private Decimal dc04vlr129;
	private Decimal dc04vlr13;
	private Decimal dc04vlr14;
	private Decimal dc04vlr15;
	private Decimal dc04vlr16;
	private Decimal dc04vlr17;
	private Decimal dc04vlr18;
	private Decimal dc04vlr19;
	private Decimal dc04vlr2;
	private Decimal dc04vlr20;
	private Decimal dc04vlr21;
	private Decimal dc04vlr22;
	private Decimal dc04vlr23;
	private Decimal dc04vlr24;
	private Decimal dc04vlr25;
	private Decimal dc04vlr26;
	private Decimal dc04vlr27;
	private Decimal dc04vlr28;
	private Decimal dc04vlr29;
	private Decimal dc04vlr3;
	private Decimal dc04vlr30;
	private Decimal dc04vlr31;
	private Decimal dc04vlr32;
	private Decimal dc04vlr33;
	private Decimal dc04vlr34;
	private Decimal dc04vlr35;
	private Decimal dc04vlr36;
	private Decimal dc04vlr37;
	private Decimal dc04vlr38;
	private Decimal dc04vlr39;
	private Decimal dc04vlr4;
	private Decimal dc04vlr40;
	private Decimal dc04vlr41;
	private Decimal dc04vlr42;
	private Decimal dc04vlr43;
	private Decimal dc04vlr44;
	private Decimal dc04vlr45;
	private Decimal dc04vlr46;
	private Decimal dc04vlr47;
	private Decimal dc04vlr48;
	private Decimal dc04vlr49;
	private Decimal dc04vlr5;
	private Decimal dc04vlr50;
	private Decimal dc04vlr51;
	private Decimal dc04vlr52;
	private Decimal dc04vlr53;
	private Decimal dc04vlr54;
	private Decimal dc04vlr55;
	private Decimal dc04vlr56;
	private Decimal dc04vlr57;
	private Decimal dc04vlr58;
	private Decimal dc04vlr59;
	private Decimal dc04vlr6;
	private Decimal dc04vlr60;
	private Decimal dc04vlr61;
	private Decimal dc04vlr62;
	private Decimal dc04vlr63;
	private Decimal dc04vlr64;
	private Decimal dc04vlr65;
	private Decimal dc04vlr66;
	private Decimal dc04vlr67;
	private Decimal dc04vlr68;
	private Decimal dc04vlr69;
	private Decimal dc04vlr7;
	private Decimal dc04vlr70;
	private Decimal dc04vlr71;
	private Decimal dc04vlr72;
	private Decimal dc04vlr73;
	private Decimal dc04vlr74;
	private Decimal dc04vlr75;
	private Decimal dc04vlr76;
	private Decimal dc04vlr77;
	private Decimal dc04vlr78;
	private Decimal dc04vlr79;
	private Decimal dc04vlr8;
	private Decimal dc04vlr80;
	private Decimal dc04vlr81;
	private Decimal dc04vlr82;
	private Decimal dc04vlr83;
	private Decimal dc04vlr84;
	private Decimal dc04vlr85;
	private Decimal dc04vlr86;
	private Decimal dc04vlr87;
	private Decimal dc04vlr88;
	private Decimal dc04vlr89;
	private Decimal dc04vlr9;
	private Decimal dc04vlr90;
	private Decimal dc04vlr91;
	private Decimal dc04vlr92;
	private Decimal dc04vlr93;
	private Decimal dc04vlr94;
	private Decimal dc04vlr95;
	private Decimal dc04vlr96;
	private Decimal dc04vlr97;
	private Decimal dc04vlr98;
	private Decimal dc04vlr99;
	private Decimal dc04vlrcomis;

	public Long getDc04id() { return dc04id; }
	public void setDc04id(Long dc04id) { this.dc04id = dc04id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Dc041> getDc041s() { return dc041s; }
	public void setDc041s(Set<Dc041> dc041s) { this.dc041s = dc041s; }
	public void addToDc041s(Dc041 dc041) { dc041s.add(dc041); }
	public Decimal getDc04bccomis() { return dc04bccomis; }
	public void setDc04bccomis(Decimal dc04bccomis) { this.dc04bccomis = dc04bccomis; }
	public Da02 getDa02() { return dc04doc; }
	public void setDa02(Da02 dc04doc) { this.dc04doc = dc04doc; }
	public Date getDc04dtcalc() { return dc04dtcalc; }
	public void setDc04dtcalc(Date dc04dtcalc) { this.dc04dtcalc = dc04dtcalc; }
	public Date getDc04dtcredito() { return dc04dtcredito; }
	public void setDc04dtcredito(Date dc04dtcredito) { this.dc04dtcredito = dc04dtcredito; }
	public String getDc04du() { return dc04du; }
	public void setDc04du(String dc04du) { this.dc04du = dc04du; }
	public Integer getDc04nv() { return dc04nv; }
	public void setDc04nv(Integer dc04nv) { this.dc04nv = dc04nv; }
	public Ab80 getAb80() { return dc04rep; }
	public void setAb80(Ab80 dc04rep) { this.dc04rep = dc04rep; }
	public String getDc04seq() { return dc04seq; }
	public void setDc04seq(String dc04seq) { this.dc04seq = dc04seq; }
	public Decimal getDc04txcomis() { return dc04txcomis; }
	public void setDc04txcomis(Decimal dc04txcomis) { this.dc04txcomis = dc04txcomis; }
	public Decimal getDc04vlrcomis() { return dc04vlrcomis; }
	public void setDc04vlrcomis(Decimal dc04vlrcomis) { this.dc04vlrcomis = dc04vlrcomis; }

	/** Fields dc04vlr0..dc04vlr129, read and written by position. */
	private static final Field[] CAMPOS_VLR = new Field[130];
	static {
		for (int i = 0; i < CAMPOS_VLR.length; i++) {
			try {
				CAMPOS_VLR[i] = Dc04.class.getDeclaredField(String.format("dc04vlr%01d", i));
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
