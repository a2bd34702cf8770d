// Stand-in for the core library's record Fc10 (table Fc10).
package sam.vo.sca;

import java.lang.reflect.Field;
import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab041;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab88;
import sam.vo.cgs.Ab89;
import sam.vo.cgs.Ab93;
import sam.vo.cgs.Ab95;

public class Fc10 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fc10id;
	private Aa65 aa65;
	private Ab041 ab041;
	private Set<Fc101> fc101s = new LinkedHashSet<>();
	private Integer fc10apont;
	private Ab20 fc10cc;
	private Ab89 fc10ch;
	private Integer fc10com0;
	private Integer fc10com1;
	private Integer fc10com2;
	private Integer fc10com3;
	private Integer fc10com4;
	private Integer fc10cons;
	private Date fc10data;
	private Ab88 fc10dhe;
	private Integer fc10div0;
	private Integer fc10div1;
	private Integer fc10div2;
	private Integer fc10div3;
	private Integer fc10div4;
	private String fc10du;
	private Ab93 fc10eve00;
	private Ab93 fc10eve01;
	private Ab93 fc10eve02;
	private Ab93 fc10eve03;
	private Ab93 fc10eve04;
	private Ab93 fc10eve05;
	private Ab93 fc10eve06;
	private Ab93 fc10eve07;
	private Ab93 fc10eve08;
	private Ab93 fc10eve09;
	private Ab93 fc10eve10;
	private Ab93 fc10eve11;
	private Ab93 fc10eve12;
	private Ab93 fc10eve13;
	private Ab93 fc10eve14;
	private Ab93 fc10eve15;
	private Ab93 fc10eve16;
	private Ab93 fc10eve17;
	private Ab93 fc10eve18;
	private Ab93 fc10eve19;
	private Integer fc10folha00;
	private Integer fc10folha01;
	private Integer fc10folha02;
	private Integer fc10folha03;
	private Integer fc10folha04;
	private Integer fc10folha05;
	private Integer fc10folha06;
	private Integer fc10folha07;
	private Integer fc10folha08;
	private Integer fc10folha09;
	private Integer fc10folha10;
	private Integer fc10folha11;
	private Integer fc10folha12;
	private Integer fc10folha13;
	private Integer fc10folha14;
	private Integer fc10folha15;
	private Integer fc10folha16;
	private Integer fc10folha17;
	private Integer fc10folha18;
	private Integer fc10folha19;
	private Integer fc10hd;
	private Integer fc10hec;
	private Integer fc10hed;
	private Integer fc10hen;
	private Integer fc10hf;
	private Integer fc10hfc;
	private Integer fc10hn;
	private Integer fc10jb;
	private Integer fc10jl;
	private Integer fc10jlch;
	private Ab95 fc10ma;
	private Integer fc10nv;
	private String fc10obs;
	private Integer fc10sit;
	private Ab19 fc10tdia;
	private Ab83 fc10trab;
	private Integer fc10vn;
	private Integer fc10vp;

	public Long getFc10id() { return fc10id; }
	public void setFc10id(Long fc10id) { this.fc10id = fc10id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab041 getAb041() { return ab041; }
	public void setAb041(Ab041 ab041) { this.ab041 = ab041; }
	public Set<Fc101> getFc101s() { return fc101s; }
	public void setFc101s(Set<Fc101> fc101s) { this.fc101s = fc101s; }
	public void addToFc101s(Fc101 fc101) { fc101s.add(fc101); }
	public Integer getFc10apont() { return fc10apont; }
	public void setFc10apont(Integer fc10apont) { this.fc10apont = fc10apont; }
	public Ab20 getAb20() { return fc10cc; }
	public void setAb20(Ab20 fc10cc) { this.fc10cc = fc10cc; }
	public Ab89 getAb89() { return fc10ch; }
	public void setAb89(Ab89 fc10ch) { this.fc10ch = fc10ch; }
	public Integer getFc10com0() { return fc10com0; }
	public void setFc10com0(Integer fc10com0) { this.fc10com0 = fc10com0; }
	public Integer getFc10com1() { return fc10com1; }
	public void setFc10com1(Integer fc10com1) { this.fc10com1 = fc10com1; }
	public Integer getFc10com2() { return fc10com2; }
	public void setFc10com2(Integer fc10com2) { this.fc10com2 = fc10com2; }
	public Integer getFc10com3() { return fc10com3; }
	public void setFc10com3(Integer fc10com3) { this.fc10com3 = fc10com3; }
	public Integer getFc10com4() { return fc10com4; }
	public void setFc10com4(Integer fc10com4) { this.fc10com4 = fc10com4; }
	public Integer getFc10cons() { return fc10cons; }
	public void setFc10cons(Integer fc10cons) { this.fc10cons = fc10cons; }
	public Date getFc10data() { return fc10data; }
	public void setFc10data(Date fc10data) { this.fc10data = fc10data; }
	public Ab88 getAb88() { return fc10dhe; }
	public void setAb88(Ab88 fc10dhe) { this.fc10dhe = fc10dhe; }
	public Integer getFc10div0() { return fc10div0; }
	public void setFc10div0(Integer fc10div0) { this.fc10div0 = fc10div0; }
	public Integer getFc10div1() { return fc10div1; }
	public void setFc10div1(Integer fc10div1) { this.fc10div1 = fc10div1; }
	public Integer getFc10div2() { return fc10div2; }
	public void setFc10div2(Integer fc10div2) { this.fc10div2 = fc10div2; }
	public Integer getFc10div3() { return fc10div3; }
	public void setFc10div3(Integer fc10div3) { this.fc10div3 = fc10div3; }
	public Integer getFc10div4() { return fc10div4; }
	public void setFc10div4(Integer fc10div4) { this.fc10div4 = fc10div4; }
	public String getFc10du() { return fc10du; }
	public void setFc10du(String fc10du) { this.fc10du = fc10du; }
	public Ab93 getAb93ByFc10eve00() { return fc10eve00; }
	public void setAb93ByFc10eve00(Ab93 fc10eve00) { this.fc10eve00 = fc10eve00; }
	public Ab93 getAb93ByFc10eve01() { return fc10eve01; }
	public void setAb93ByFc10eve01(Ab93 fc10eve01) { this.fc10eve01 = fc10eve01; }
	public Ab93 getAb93ByFc10eve02() { return fc10eve02; }
	public void setAb93ByFc10eve02(Ab93 fc10eve02) { this.fc10eve02 = fc10eve02; }
	public Ab93 getAb93ByFc10eve03() { return fc10eve03; }
	public void setAb93ByFc10eve03(Ab93 fc10eve03) { this.fc10eve03 = fc10eve03; }
	public Ab93 getAb93ByFc10eve04() { return fc10eve04; }
	public void setAb93ByFc10eve04(Ab93 fc10eve04) { this.fc10eve04 = fc10eve04; }
	public Ab93 getAb93ByFc10eve05() { return fc10eve05; }
	public void setAb93ByFc10eve05(Ab93 fc10eve05) { this.fc10eve05 = fc10eve05; }
	public Ab93 getAb93ByFc10eve06() { return fc10eve06; }
	public void setAb93ByFc10eve06(Ab93 fc10eve06) { this.fc10eve06 = fc10eve06; }
	public Ab93 getAb93ByFc10eve07() { return fc10eve07; }
	public void setAb93ByFc10eve07(Ab93 fc10eve07) { this.fc10eve07 = fc10eve07; }
	public Ab93 getAb93ByFc10eve08() { return fc10eve08; }
	public void setAb93ByFc10eve08(Ab93 fc10eve08) { this.fc10eve08 = fc10eve08; }
	public Ab93 getAb93ByFc10eve09() { return fc10eve09; }
	public void setAb93ByFc10eve09(Ab93 fc10eve09) { this.fc10eve09 = fc10eve09; }
	public Ab93 getAb93ByFc10eve10() { return fc10eve10; }
	public void setAb93ByFc10eve10(Ab93 fc10eve10) { this.fc10eve10 = fc10eve10; }
	public Ab93 getAb93ByFc10eve11() { return fc10eve11; }
	public void setAb93ByFc10eve11(Ab93 fc10eve11) { this.fc10eve11 = fc10eve11; }
	public Ab93 getAb93ByFc10eve12() { return fc10eve12; }
	public void setAb93ByFc10eve12(Ab93 fc10eve12) { this.fc10eve12 = fc10eve12; }
	public Ab93 getAb93ByFc10eve13() { return fc10eve13; }
	public void setAb93ByFc10eve13(Ab93 fc10eve13) { this.fc10eve13 = fc10eve13; }
	public Ab93 getAb93ByFc10eve14() { return fc10eve14; }
	public void setAb93ByFc10eve14(Ab93 fc10eve14) { this.fc10eve14 = fc10eve14; }
	public Ab93 getAb93ByFc10eve15() { return fc10eve15; }
	public void setAb93ByFc10eve15(Ab93 fc10eve15) { this.fc10eve15 = fc10eve15; }
	public Ab93 getAb93ByFc10eve16() { return fc10eve16; }
	public void setAb93ByFc10eve16(Ab93 fc10eve16) { this.fc10eve16 = fc10eve16; }
	public Ab93 getAb93ByFc10eve17() { return fc10eve17; }
	public void setAb93ByFc10eve17(Ab93 fc10eve17) { this.fc10eve17 = fc10eve17; }
	public Ab93 getAb93ByFc10eve18() { return fc10eve18; }
	public void setAb93ByFc10eve18(Ab93 fc10eve18) { this.fc10eve18 = fc10eve18; }
	public Ab93 getAb93ByFc10eve19() { return fc10eve19; }
	public void setAb93ByFc10eve19(Ab93 fc10eve19) { this.fc10eve19 = fc10eve19; }
	public Integer getFc10folha00() { return fc10folha00; }
	public void setFc10folha00(Integer fc10folha00) { this.fc10folha00 = fc10folha00; }
	public Integer getFc10folha01() { return fc10folha01; }
	public void setFc10folha01(Integer fc10folha01) { this.fc10folha01 = fc10folha01; }
	public Integer getFc10folha02() { return fc10folha02; }
	public void setFc10folha02(Integer fc10folha02) { this.fc10folha02 = fc10folha02; }
	public Integer getFc10folha03() { return fc10folha03; }
	public void setFc10folha03(Integer fc10folha03) { this.fc10folha03 = fc10folha03; }
	public Integer getFc10folha04() { return fc10folha04; }
	public void setFc10folha04(Integer fc10folha04) { this.fc10folha04 = fc10folha04; }
	public Integer getFc10folha05() { return fc10folha05; }
	public void setFc10folha05(Integer fc10folha05) { this.fc10folha05 = fc10folha05; }
	public Integer getFc10folha06() { return fc10folha06; }
	public void setFc10folha06(Integer fc10folha06) { this.fc10folha06 = fc10folha06; }
	public Integer getFc10folha07() { return fc10folha07; }
	public void setFc10folha07(Integer fc10folha07) { this.fc10folha07 = fc10folha07; }
	public Integer getFc10folha08() { return fc10folha08; }
	public void setFc10folha08(Integer fc10folha08) { this.fc10folha08 = fc10folha08; }
	public Integer getFc10folha09() { return fc10folha09; }
	public void setFc10folha09(Integer fc10folha09) { this.fc10folha09 = fc10folha09; }
	public Integer getFc10folha10() { return fc10folha10; }
	public void setFc10folha10(Integer fc10folha10) { this.fc10folha10 = fc10folha10; }
	public Integer getFc10folha11() { return fc10folha11; }
	public void setFc10folha11(Integer fc10folha11) { this.fc10folha11 = fc10folha11; }
	public Integer getFc10folha12() { return fc10folha12; }
	public void setFc10folha12(Integer fc10folha12) { this.fc10folha12 = fc10folha12; }
	public Integer getFc10folha13() { return fc10folha13; }
	public void setFc10folha13(Integer fc10folha13) { this.fc10folha13 = fc10folha13; }
	public Integer getFc10folha14() { return fc10folha14; }
	public void setFc10folha14(Integer fc10folha14) { this.fc10folha14 = fc10folha14; }
	public Integer getFc10folha15() { return fc10folha15; }
	public void setFc10folha15(Integer fc10folha15) { this.fc10folha15 = fc10folha15; }
	public Integer getFc10folha16() { return fc10folha16; }
	public void setFc10folha16(Integer fc10folha16) { this.fc10folha16 = fc10folha16; }
	public Integer getFc10folha17() { return fc10folha17; }
	public void setFc10folha17(Integer fc10folha17) { this.fc10folha17 = fc10folha17; }
	public Integer getFc10folha18() { return fc10folha18; }
	public void setFc10folha18(Integer fc10folha18) { this.fc10folha18 = fc10folha18; }
	public Integer getFc10folha19() { return fc10folha19; }
	public void setFc10folha19(Integer fc10folha19) { this.fc10folha19 = fc10folha19; }
	public Integer getFc10hd() { return fc10hd; }
	public void setFc10hd(Integer fc10hd) { this.fc10hd = fc10hd; }
	public Integer getFc10hec() { return fc10hec; }
	public void setFc10hec(Integer fc10hec) { this.fc10hec = fc10hec; }
	public Integer getFc10hed() { return fc10hed; }
	public void setFc10hed(Integer fc10hed) { this.fc10hed = fc10hed; }
	public Integer getFc10hen() { return fc10hen; }
	public void setFc10hen(Integer fc10hen) { this.fc10hen = fc10hen; }
	public Integer getFc10hf() { return fc10hf; }
	public void setFc10hf(Integer fc10hf) { this.fc10hf = fc10hf; }
	public Integer getFc10hfc() { return fc10hfc; }
	public void setFc10hfc(Integer fc10hfc) { this.fc10hfc = fc10hfc; }
	public Integer getFc10hn() { return fc10hn; }
	public void setFc10hn(Integer fc10hn) { this.fc10hn = fc10hn; }
	public Integer getFc10jb() { return fc10jb; }
	public void setFc10jb(Integer fc10jb) { this.fc10jb = fc10jb; }
	public Integer getFc10jl() { return fc10jl; }
	public void setFc10jl(Integer fc10jl) { this.fc10jl = fc10jl; }
	public Integer getFc10jlch() { return fc10jlch; }
	public void setFc10jlch(Integer fc10jlch) { this.fc10jlch = fc10jlch; }
	public Ab95 getAb95() { return fc10ma; }
	public void setAb95(Ab95 fc10ma) { this.fc10ma = fc10ma; }
	public Integer getFc10nv() { return fc10nv; }
	public void setFc10nv(Integer fc10nv) { this.fc10nv = fc10nv; }
	public String getFc10obs() { return fc10obs; }
	public void setFc10obs(String fc10obs) { this.fc10obs = fc10obs; }
	public Integer getFc10sit() { return fc10sit; }
	public void setFc10sit(Integer fc10sit) { this.fc10sit = fc10sit; }
	public Ab19 getAb19() { return fc10tdia; }
	public void setAb19(Ab19 fc10tdia) { this.fc10tdia = fc10tdia; }
	public Ab83 getAb83() { return fc10trab; }
	public void setAb83(Ab83 fc10trab) { this.fc10trab = fc10trab; }
	public Integer getFc10vn() { return fc10vn; }
	public void setFc10vn(Integer fc10vn) { this.fc10vn = fc10vn; }
	public Integer getFc10vp() { return fc10vp; }
	public void setFc10vp(Integer fc10vp) { this.fc10vp = fc10vp; }

	/** Fields fc10eve00..fc10eve19, read and written by position. */
	private static final Field[] CAMPOS_EVE = new Field[20];
	static {
		for (int i = 0; i < CAMPOS_EVE.length; i++) {
			try {
				CAMPOS_EVE[i] = Fc10.class.getDeclaredField(String.format("fc10eve%02d", i));
			} catch (NoSuchFieldException e) {
				throw new ExceptionInInitializerError(e);
			}
		}
	}

	public void setEvento(int indice, Ab93 valor) {
		try {
			CAMPOS_EVE[indice].set(this, valor);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** Fields fc10folha00..fc10folha19, read and written by position. */
	private static final Field[] CAMPOS_FOLHA = new Field[20];
	static {
		for (int i = 0; i < CAMPOS_FOLHA.length; i++) {
			try {
				CAMPOS_FOLHA[i] = Fc10.class.getDeclaredField(String.format("fc10folha%02d", i));
			} catch (NoSuchFieldException e) {
				throw new ExceptionInInitializerError(e);
			}
		}
	}

	public Integer getHorasFolha(int indice) {
		try {
			return (Integer) CAMPOS_FOLHA[indice].get(this);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	public void setHorasFolha(int indice, Integer valor) {
		try {
			CAMPOS_FOLHA[indice].set(this, valor);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
	/** The event of field fc10eveNN (indice 0..19). */
	public Ab93 getEvento(int indice) {
		try {
			return (Ab93) CAMPOS_EVE[indice].get(this);
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}

	/** The complement fc10comN (indice 0..4). */
	public Integer getComplemento(int indice) {
		Integer[] c = { fc10com0, fc10com1, fc10com2, fc10com3, fc10com4 };
		return c[indice];
	}

	public void setComplemento(int indice, Integer valor) {
		switch (indice) {
		case 0: fc10com0 = valor; break;
		case 1: fc10com1 = valor; break;
		case 2: fc10com2 = valor; break;
		case 3: fc10com3 = valor; break;
		case 4: fc10com4 = valor; break;
		default: throw new IllegalArgumentException("Complemento " + indice);
		}
	}
}
