// Stand-in for the core library's record Ab506 (table Ab506).
package sam.vo.cgs;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab506 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab506id;
	private String ab506str0;
	private String ab506str1;
	private String ab506str2;
	private String ab506str3;
	private String ab506str4;
	private Decimal ab506vlr0;
	private Decimal ab506vlr00;
	private Decimal ab506vlr01;
	private Decimal ab506vlr02;
	private Decimal ab506vlr03;
	private Decimal ab506vlr04;
	private Decimal ab506vlr05;
	private Decimal ab506vlr06;
	private Decimal ab506vlr07;
	private Decimal ab506vlr08;
	private Decimal ab506vlr09;
	private Decimal ab506vlr1;
	private Decimal ab506vlr10;
	private Decimal ab506vlr11;
	private Decimal ab506vlr12;
	private Decimal ab506vlr13;
	private Decimal ab506vlr14;
	private Decimal ab506vlr15;
	private Decimal ab506vlr16;
	private Decimal ab506vlr17;
	private Decimal ab506vlr18;
	private Decimal ab506vlr19;
	private Decimal ab506vlr2;
	private Decimal ab506vlr3;
	private Decimal ab506vlr4;
	private Decimal ab506vlr5;
	private Decimal ab506vlr6;
	private Decimal ab506vlr7;
	private Decimal ab506vlr8;
	private Decimal ab506vlr9;
	private Ab80 ab80;

	public Long getAb506id() { return ab506id; }
	public void setAb506id(Long ab506id) { this.ab506id = ab506id; }
	public String getAb506str0() { return ab506str0; }
	public void setAb506str0(String ab506str0) { this.ab506str0 = ab506str0; }
	public String getAb506str1() { return ab506str1; }
	public void setAb506str1(String ab506str1) { this.ab506str1 = ab506str1; }
	public String getAb506str2() { return ab506str2; }
	public void setAb506str2(String ab506str2) { this.ab506str2 = ab506str2; }
	public String getAb506str3() { return ab506str3; }
	public void setAb506str3(String ab506str3) { this.ab506str3 = ab506str3; }
	public String getAb506str4() { return ab506str4; }
	public void setAb506str4(String ab506str4) { this.ab506str4 = ab506str4; }
	public Decimal getAb506vlr0() { return ab506vlr0; }
	public void setAb506vlr0(Decimal ab506vlr0) { this.ab506vlr0 = ab506vlr0; }
	public Decimal getAb506vlr1() { return ab506vlr1; }
	public void setAb506vlr1(Decimal ab506vlr1) { this.ab506vlr1 = ab506vlr1; }
	public Decimal getAb506vlr10() { return ab506vlr10; }
	public void setAb506vlr10(Decimal ab506vlr10) { this.ab506vlr10 = ab506vlr10; }
	public Decimal getAb506vlr11() { return ab506vlr11; }
	public void setAb506vlr11(Decimal ab506vlr11) { this.ab506vlr11 = ab506vlr11; }
	public Decimal getAb506vlr12() { return ab506vlr12; }
	public void setAb506vlr12(Decimal ab506vlr12) { this.ab506vlr12 = ab506vlr12; }
	public Decimal getAb506vlr13() { return ab506vlr13; }
	public void setAb506vlr13(Decimal ab506vlr13) { this.ab506vlr13 = ab506vlr13; }
	public Decimal getAb506vlr14() { return ab506vlr14; }
	public void setAb506vlr14(Decimal ab506vlr14) { this.ab506vlr14 = ab506vlr14; }
	public Decimal getAb506vlr15() { return ab506vlr15; }
	public void setAb506vlr15(Decimal ab506vlr15) { this.ab506vlr15 = ab506vlr15; }
	public Decimal getAb506vlr16() { return ab506vlr16; }
	public void setAb506vlr16(Decimal ab506vlr16) { this.ab506vlr16 = ab506vlr16; }
	public Decimal getAb506vlr17() { return ab506vlr17; }
	public void setAb506vlr17(Decimal ab506vlr17) { this.ab506vlr17 = ab506vlr17; }
	public Decimal getAb506vlr18() { return ab506vlr18; }
	public void setAb506vlr18(Decimal ab506vlr18) { this.ab506vlr18 = ab506vlr18; }
	public Decimal getAb506vlr19() { return ab506vlr19; }
	public void setAb506vlr19(Decimal ab506vlr19) { this.ab506vlr19 = ab506vlr19; }
	public Decimal getAb506vlr2() { return ab506vlr2; }
	public void setAb506vlr2(Decimal ab506vlr2) { this.ab506vlr2 = ab506vlr2; }
	public Decimal getAb506vlr3() { return ab506vlr3; }
	public void setAb506vlr3(Decimal ab506vlr3) { this.ab506vlr3 = ab506vlr3; }
	public Decimal getAb506vlr4() { return ab506vlr4; }
	public void setAb506vlr4(Decimal ab506vlr4) { this.ab506vlr4 = ab506vlr4; }
	public Decimal getAb506vlr5() { return ab506vlr5; }
	public void setAb506vlr5(Decimal ab506vlr5) { this.ab506vlr5 = ab506vlr5; }
	public Decimal getAb506vlr6() { return ab506vlr6; }
	public void setAb506vlr6(Decimal ab506vlr6) { this.ab506vlr6 = ab506vlr6; }
	public Decimal getAb506vlr7() { return ab506vlr7; }
	public void setAb506vlr7(Decimal ab506vlr7) { this.ab506vlr7 = ab506vlr7; }
	public Decimal getAb506vlr8() { return ab506vlr8; }
	public void setAb506vlr8(Decimal ab506vlr8) { this.ab506vlr8 = ab506vlr8; }
	public Decimal getAb506vlr9() { return ab506vlr9; }
	public void setAb506vlr9(Decimal ab506vlr9) { this.ab506vlr9 = ab506vlr9; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }

	/** The field named like the parameter code (Ab01), e.g. "AB502VLR00" -> ab502vlr00. */
	public Decimal getValorDecimal(String campo) { return (Decimal) valorCampo(campo); }
	public String getValorString(String campo) { return (String) valorCampo(campo); }
	public void setValorDecimal(String campo, Decimal valor) { valorCampo(campo, valor); }
	public void setValorString(String campo, String valor) { valorCampo(campo, valor); }

	private Object valorCampo(String campo) {
		try {
			return getClass().getDeclaredField(campo.toLowerCase()).get(this);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Campo inexistente em " + getClass().getSimpleName() + ": " + campo, e);
		}
	}

	private void valorCampo(String campo, Object valor) {
		try {
			getClass().getDeclaredField(campo.toLowerCase()).set(this, valor);
		} catch (ReflectiveOperationException e) {
			throw new IllegalArgumentException("Campo inexistente em " + getClass().getSimpleName() + ": " + campo, e);
		}
	}
}
