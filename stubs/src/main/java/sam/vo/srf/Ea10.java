// Stand-in for the core library's record Ea10 (table Ea10).
package sam.vo.srf;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa65;
import sam.vo.cas.Aa85;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab80;

public class Ea10 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea10id;
	private Aa30 aa30;
	private Aa65 aa65;
	private Ab15 ab15;
	private Set<Ea101> ea101s = new LinkedHashSet<>();
	private String ea10cpfmot;
	private Date ea10data;
	private Integer ea10despfrete;
	private Integer ea10despfretered;
	private String ea10du;
	private String ea10lote;
	private Integer ea10modfrete;
	private String ea10motorista;
	private Integer ea10nv;
	private String ea10obs;
	private Ab80 ea10redespacho;
	private Ab80 ea10transp;
	private Aa85 ea10veiculo1;
	private Aa85 ea10veiculo2;
	private Aa85 ea10veiculo3;
	private Decimal ea10vlr0;
	private Decimal ea10vlr1;
	private Decimal ea10vlr10;
	private Decimal ea10vlr100;
	private Decimal ea10vlr101;
	private Decimal ea10vlr102;
	private Decimal ea10vlr103;
	private Decimal ea10vlr104;
	private Decimal ea10vlr105;
	private Decimal ea10vlr106;
	private Decimal ea10vlr107;
	private Decimal ea10vlr108;
	private Decimal ea10vlr109;
	private Decimal ea10vlr11;
	private Decimal ea10vlr110;
	private Decimal ea10vlr111;
	private Decimal ea10vlr112;
	private Decimal ea10vlr113;
	private Decimal ea10vlr114;
	private Decimal ea10vlr115;
	private Decimal ea10vlr116;
	private Decimal ea10vlr117;
	private Decimal ea10vlr118;
	private Decimal ea10vlr119;
	private Decimal ea10vlr12;
	private Decimal ea10vlr120;
	private Decimal ea10vlr121;
	private Decimal ea10vlr122;
	private Decimal ea10vlr123;
	private Decimal ea10vlr124;
	private Decimal ea10vlr125;
	private Decimal ea10vlr126;
	private Decimal ea10vlr127;
	private Decimal ea10vlr128;
	private Decimal ea10vlr129;
	private Decimal ea10vlr13;
	private Decimal ea10vlr14;
	private Decimal ea10vlr15;
	private Decimal ea10vlr16;
	private Decimal ea10vlr17;
	private Decimal ea10vlr18;
	private Decimal ea10vlr19;
	private Decimal ea10vlr2;
	private Decimal ea10vlr20;
	private Decimal ea10vlr21;
	private Decimal ea10vlr22;
	private Decimal ea10vlr23;
	private Decimal ea10vlr24;
	private Decimal ea10vlr25;
	private Decimal ea10vlr26;
	private Decimal ea10vlr27;
	private Decimal ea10vlr28;
	private Decimal ea10vlr29;
	private Decimal ea10vlr3;
	private Decimal ea10vlr30;
	private Decimal ea10vlr31;
	private Decimal ea10vlr32;
	private Decimal ea10vlr33;
	private Decimal ea10vlr34;
	private Decimal ea10vlr35;
	private Decimal ea10vlr36;
	private Decimal ea10vlr37;
	private Decimal ea10vlr38;
	private Decimal ea10vlr39;
	private Decimal ea10vlr4;
	private Decimal ea10vlr40;
	private Decimal ea10vlr41;
	private Decimal ea10vlr42;
	private Decimal ea10vlr43;
	private Decimal ea10vlr44;
	private Decimal ea10vlr45;
	private Decimal ea10vlr46;
	private Decimal ea10vlr47;
	private Decimal ea10vlr48;
	private Decimal ea10vlr49;
	private Decimal ea10vlr5;
	private Decimal ea10vlr50;
	private Decimal ea10vlr51;
	private Decimal ea10vlr52;
	private Decimal ea10vlr53;
	private Decimal ea10vlr54;
	private Decimal ea10vlr55;
	private Decimal ea10vlr56;
	private Decimal ea10vlr57;
	private Decimal ea10vlr58;
	private Decimal ea10vlr59;
	private Decimal ea10vlr6;
	private Decimal ea10vlr60;
	private Decimal ea10vlr61;
	private Decimal ea10vlr62;
	private Decimal ea10vlr63;
	private Decimal ea10vlr64;
	private Decimal ea10vlr65;
	private Decimal ea10vlr66;
	private Decimal ea10vlr67;
	private Decimal ea10vlr68;
	private Decimal ea10vlr69;
	private Decimal ea10vlr7;
	private Decimal ea10vlr70;
	private Decimal ea10vlr71;
	private Decimal ea10vlr72;
	private Decimal ea10vlr73;
	private Decimal ea10vlr74;
	private Decimal ea10vlr75;
	private Decimal ea10vlr76;
	private Decimal ea10vlr77;
	private Decimal ea10vlr78;
	private Decimal ea10vlr79;
	private Decimal ea10vlr8;
	private Decimal ea10vlr80;
	private Decimal ea10vlr81;
	private Decimal ea10vlr82;
	private Decimal ea10vlr83;
	private Decimal ea10vlr84;
	private Decimal ea10vlr85;
	private Decimal ea10vlr86;
	private Decimal ea10vlr87;
	private Decimal ea10vlr88;
	private Decimal ea10vlr89;
	private Decimal ea10vlr9;
	private Decimal ea10vlr90;
	private Decimal ea10vlr91;
	private Decimal ea10vlr92;
	private Decimal ea10vlr93;
	private Decimal ea10vlr94;
	private Decimal ea10vlr95;
	private Decimal ea10vlr96;
	private Decimal ea10vlr97;
	private Decimal ea10vlr98;
	private Decimal ea10vlr99;
	private Decimal ea10vlrdespacho;
	private Decimal ea10vlrredespacho;

	public Long getEa10id() { return ea10id; }
	public void setEa10id(Long ea10id) { this.ea10id = ea10id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Set<Ea101> getEa101s() { return ea101s; }
	public void setEa101s(Set<Ea101> ea101s) { this.ea101s = ea101s; }
	public void addToEa101s(Ea101 ea101) { ea101s.add(ea101); }
	public String getEa10cpfmot() { return ea10cpfmot; }
	public void setEa10cpfmot(String ea10cpfmot) { this.ea10cpfmot = ea10cpfmot; }
	public Date getEa10data() { return ea10data; }
	public void setEa10data(Date ea10data) { this.ea10data = ea10data; }
	public Integer getEa10despfrete() { return ea10despfrete; }
	public void setEa10despfrete(Integer ea10despfrete) { this.ea10despfrete = ea10despfrete; }
	public Integer getEa10despfretered() { return ea10despfretered; }
	public void setEa10despfretered(Integer ea10despfretered) { this.ea10despfretered = ea10despfretered; }
	public String getEa10du() { return ea10du; }
	public void setEa10du(String ea10du) { this.ea10du = ea10du; }
	public String getEa10lote() { return ea10lote; }
	public void setEa10lote(String ea10lote) { this.ea10lote = ea10lote; }
	public Integer getEa10modfrete() { return ea10modfrete; }
	public void setEa10modfrete(Integer ea10modfrete) { this.ea10modfrete = ea10modfrete; }
	public String getEa10motorista() { return ea10motorista; }
	public void setEa10motorista(String ea10motorista) { this.ea10motorista = ea10motorista; }
	public Integer getEa10nv() { return ea10nv; }
	public void setEa10nv(Integer ea10nv) { this.ea10nv = ea10nv; }
	public String getEa10obs() { return ea10obs; }
	public void setEa10obs(String ea10obs) { this.ea10obs = ea10obs; }
	public Ab80 getAb80ByEa10redespacho() { return ea10redespacho; }
	public void setAb80ByEa10redespacho(Ab80 ea10redespacho) { this.ea10redespacho = ea10redespacho; }
	public Ab80 getAb80ByEa10transp() { return ea10transp; }
	public void setAb80ByEa10transp(Ab80 ea10transp) { this.ea10transp = ea10transp; }
	public Aa85 getAa85ByEa10veiculo1() { return ea10veiculo1; }
	public void setAa85ByEa10veiculo1(Aa85 ea10veiculo1) { this.ea10veiculo1 = ea10veiculo1; }
	public Aa85 getAa85ByEa10veiculo2() { return ea10veiculo2; }
	public void setAa85ByEa10veiculo2(Aa85 ea10veiculo2) { this.ea10veiculo2 = ea10veiculo2; }
	public Aa85 getAa85ByEa10veiculo3() { return ea10veiculo3; }
	public void setAa85ByEa10veiculo3(Aa85 ea10veiculo3) { this.ea10veiculo3 = ea10veiculo3; }
	public Decimal getEa10vlrdespacho() { return ea10vlrdespacho; }
	public void setEa10vlrdespacho(Decimal ea10vlrdespacho) { this.ea10vlrdespacho = ea10vlrdespacho; }
	public Decimal getEa10vlrredespacho() { return ea10vlrredespacho; }
	public void setEa10vlrredespacho(Decimal ea10vlrredespacho) { this.ea10vlrredespacho = ea10vlrredespacho; }

	/** Fields ea10vlr0..ea10vlr129, read and written by position. */
	private static final Field[] CAMPOS_VLR = new Field[130];
	static {
		for (int i = 0; i < CAMPOS_VLR.length; i++) {
			try {
				CAMPOS_VLR[i] = Ea10.class.getDeclaredField(String.format("ea10vlr%01d", i));
			} catch (NoSuchFieldException e) {
				throw new ExceptionInInitializerError(e);
			}
		}
	}

	/** A new lot holds its value fields at 0, as SRF1501 reads them (SRF1501C1 saves a new lot without them). */
	{
		for (int i = 0; i < CAMPOS_VLR.length; i++) setValor(i, new Decimal(0));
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
