// Stand-in for the core library's record Ab505 (table Ab505).
package sam.vo.cgs;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa601;

public class Ab505 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab505id;
	private Aa601 aa601;
	private String ab505str0;
	private String ab505str1;
	private String ab505str2;
	private String ab505str3;
	private String ab505str4;
	private Decimal ab505vlr0;
	private Decimal ab505vlr00;
	private Decimal ab505vlr01;
	private Decimal ab505vlr02;
	private Decimal ab505vlr03;
	private Decimal ab505vlr04;
	private Decimal ab505vlr05;
	private Decimal ab505vlr06;
	private Decimal ab505vlr07;
	private Decimal ab505vlr08;
	private Decimal ab505vlr09;
	private Decimal ab505vlr1;
	private Decimal ab505vlr10;
	private Decimal ab505vlr11;
	private Decimal ab505vlr12;
	private Decimal ab505vlr13;
	private Decimal ab505vlr14;
	private Decimal ab505vlr15;
	private Decimal ab505vlr16;
	private Decimal ab505vlr17;
	private Decimal ab505vlr18;
	private Decimal ab505vlr19;
	private Decimal ab505vlr2;
	private Decimal ab505vlr3;
	private Decimal ab505vlr4;
	private Decimal ab505vlr5;
	private Decimal ab505vlr6;
	private Decimal ab505vlr7;
	private Decimal ab505vlr8;
	private Decimal ab505vlr9;

	public Long getAb505id() { return ab505id; }
	public void setAb505id(Long ab505id) { this.ab505id = ab505id; }
	public Aa601 getAa601() { return aa601; }
	public void setAa601(Aa601 aa601) { this.aa601 = aa601; }
	public String getAb505str0() { return ab505str0; }
	public void setAb505str0(String ab505str0) { this.ab505str0 = ab505str0; }
	public String getAb505str1() { return ab505str1; }
	public void setAb505str1(String ab505str1) { this.ab505str1 = ab505str1; }
	public String getAb505str2() { return ab505str2; }
	public void setAb505str2(String ab505str2) { this.ab505str2 = ab505str2; }
	public String getAb505str3() { return ab505str3; }
	public void setAb505str3(String ab505str3) { this.ab505str3 = ab505str3; }
	public String getAb505str4() { return ab505str4; }
	public void setAb505str4(String ab505str4) { this.ab505str4 = ab505str4; }
	public Decimal getAb505vlr0() { return ab505vlr0; }
	public void setAb505vlr0(Decimal ab505vlr0) { this.ab505vlr0 = ab505vlr0; }
	public Decimal getAb505vlr1() { return ab505vlr1; }
	public void setAb505vlr1(Decimal ab505vlr1) { this.ab505vlr1 = ab505vlr1; }
	public Decimal getAb505vlr10() { return ab505vlr10; }
	public void setAb505vlr10(Decimal ab505vlr10) { this.ab505vlr10 = ab505vlr10; }
	public Decimal getAb505vlr11() { return ab505vlr11; }
	public void setAb505vlr11(Decimal ab505vlr11) { this.ab505vlr11 = ab505vlr11; }
	public Decimal getAb505vlr12() { return ab505vlr12; }
	public void setAb505vlr12(Decimal ab505vlr12) { this.ab505vlr12 = ab505vlr12; }
	public Decimal getAb505vlr13() { return ab505vlr13; }
	public void setAb505vlr13(Decimal ab505vlr13) { this.ab505vlr13 = ab505vlr13; }
	public Decimal getAb505vlr14() { return ab505vlr14; }
	public void setAb505vlr14(Decimal ab505vlr14) { this.ab505vlr14 = ab505vlr14; }
	public Decimal getAb505vlr15() { return ab505vlr15; }
	public void setAb505vlr15(Decimal ab505vlr15) { this.ab505vlr15 = ab505vlr15; }
	public Decimal getAb505vlr16() { return ab505vlr16; }
	public void setAb505vlr16(Decimal ab505vlr16) { this.ab505vlr16 = ab505vlr16; }
	public Decimal getAb505vlr17() { return ab505vlr17; }
	public void setAb505vlr17(Decimal ab505vlr17) { this.ab505vlr17 = ab505vlr17; }
	public Decimal getAb505vlr18() { return ab505vlr18; }
	public void setAb505vlr18(Decimal ab505vlr18) { this.ab505vlr18 = ab505vlr18; }
	public Decimal getAb505vlr19() { return ab505vlr19; }
	public void setAb505vlr19(Decimal ab505vlr19) { this.ab505vlr19 = ab505vlr19; }
	public Decimal getAb505vlr2() { return ab505vlr2; }
	public void setAb505vlr2(Decimal ab505vlr2) { this.ab505vlr2 = ab505vlr2; }
	public Decimal getAb505vlr3() { return ab505vlr3; }
	public void setAb505vlr3(Decimal ab505vlr3) { this.ab505vlr3 = ab505vlr3; }
	public Decimal getAb505vlr4() { return ab505vlr4; }
	public void setAb505vlr4(Decimal ab505vlr4) { this.ab505vlr4 = ab505vlr4; }
	public Decimal getAb505vlr5() { return ab505vlr5; }
	public void setAb505vlr5(Decimal ab505vlr5) { this.ab505vlr5 = ab505vlr5; }
	public Decimal getAb505vlr6() { return ab505vlr6; }
	public void setAb505vlr6(Decimal ab505vlr6) { this.ab505vlr6 = ab505vlr6; }
	public Decimal getAb505vlr7() { return ab505vlr7; }
	public void setAb505vlr7(Decimal ab505vlr7) { this.ab505vlr7 = ab505vlr7; }
	public Decimal getAb505vlr8() { return ab505vlr8; }
	public void setAb505vlr8(Decimal ab505vlr8) { this.ab505vlr8 = ab505vlr8; }
	public Decimal getAb505vlr9() { return ab505vlr9; }
	public void setAb505vlr9(Decimal ab505vlr9) { this.ab505vlr9 = ab505vlr9; }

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
