// Stand-in for the core library's record Ab502 (table Ab502).
package sam.vo.cgs;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa60;

public class Ab502 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab502id;
	private Aa60 aa60;
	private String ab502msg;
	private String ab502str0;
	private String ab502str1;
	private String ab502str2;
	private String ab502str3;
	private String ab502str4;
	private Decimal ab502vlr0;
	private Decimal ab502vlr00;
	private Decimal ab502vlr01;
	private Decimal ab502vlr02;
	private Decimal ab502vlr03;
	private Decimal ab502vlr04;
	private Decimal ab502vlr05;
	private Decimal ab502vlr06;
	private Decimal ab502vlr07;
	private Decimal ab502vlr08;
	private Decimal ab502vlr09;
	private Decimal ab502vlr1;
	private Decimal ab502vlr10;
	private Decimal ab502vlr11;
	private Decimal ab502vlr12;
	private Decimal ab502vlr13;
	private Decimal ab502vlr14;
	private Decimal ab502vlr15;
	private Decimal ab502vlr16;
	private Decimal ab502vlr17;
	private Decimal ab502vlr18;
	private Decimal ab502vlr19;
	private Decimal ab502vlr2;
	private Decimal ab502vlr3;
	private Decimal ab502vlr4;
	private Decimal ab502vlr5;
	private Decimal ab502vlr6;
	private Decimal ab502vlr7;
	private Decimal ab502vlr8;
	private Decimal ab502vlr9;

	public Long getAb502id() { return ab502id; }
	public void setAb502id(Long ab502id) { this.ab502id = ab502id; }
	public Aa60 getAa60() { return aa60; }
	public void setAa60(Aa60 aa60) { this.aa60 = aa60; }
	public String getAb502msg() { return ab502msg; }
	public void setAb502msg(String ab502msg) { this.ab502msg = ab502msg; }
	public String getAb502str0() { return ab502str0; }
	public void setAb502str0(String ab502str0) { this.ab502str0 = ab502str0; }
	public String getAb502str1() { return ab502str1; }
	public void setAb502str1(String ab502str1) { this.ab502str1 = ab502str1; }
	public String getAb502str2() { return ab502str2; }
	public void setAb502str2(String ab502str2) { this.ab502str2 = ab502str2; }
	public String getAb502str3() { return ab502str3; }
	public void setAb502str3(String ab502str3) { this.ab502str3 = ab502str3; }
	public String getAb502str4() { return ab502str4; }
	public void setAb502str4(String ab502str4) { this.ab502str4 = ab502str4; }
	public Decimal getAb502vlr0() { return ab502vlr0; }
	public void setAb502vlr0(Decimal ab502vlr0) { this.ab502vlr0 = ab502vlr0; }
	public Decimal getAb502vlr1() { return ab502vlr1; }
	public void setAb502vlr1(Decimal ab502vlr1) { this.ab502vlr1 = ab502vlr1; }
	public Decimal getAb502vlr10() { return ab502vlr10; }
	public void setAb502vlr10(Decimal ab502vlr10) { this.ab502vlr10 = ab502vlr10; }
	public Decimal getAb502vlr11() { return ab502vlr11; }
	public void setAb502vlr11(Decimal ab502vlr11) { this.ab502vlr11 = ab502vlr11; }
	public Decimal getAb502vlr12() { return ab502vlr12; }
	public void setAb502vlr12(Decimal ab502vlr12) { this.ab502vlr12 = ab502vlr12; }
	public Decimal getAb502vlr13() { return ab502vlr13; }
	public void setAb502vlr13(Decimal ab502vlr13) { this.ab502vlr13 = ab502vlr13; }
	public Decimal getAb502vlr14() { return ab502vlr14; }
	public void setAb502vlr14(Decimal ab502vlr14) { this.ab502vlr14 = ab502vlr14; }
	public Decimal getAb502vlr15() { return ab502vlr15; }
	public void setAb502vlr15(Decimal ab502vlr15) { this.ab502vlr15 = ab502vlr15; }
	public Decimal getAb502vlr16() { return ab502vlr16; }
	public void setAb502vlr16(Decimal ab502vlr16) { this.ab502vlr16 = ab502vlr16; }
	public Decimal getAb502vlr17() { return ab502vlr17; }
	public void setAb502vlr17(Decimal ab502vlr17) { this.ab502vlr17 = ab502vlr17; }
	public Decimal getAb502vlr18() { return ab502vlr18; }
	public void setAb502vlr18(Decimal ab502vlr18) { this.ab502vlr18 = ab502vlr18; }
	public Decimal getAb502vlr19() { return ab502vlr19; }
	public void setAb502vlr19(Decimal ab502vlr19) { this.ab502vlr19 = ab502vlr19; }
	public Decimal getAb502vlr2() { return ab502vlr2; }
	public void setAb502vlr2(Decimal ab502vlr2) { this.ab502vlr2 = ab502vlr2; }
	public Decimal getAb502vlr3() { return ab502vlr3; }
	public void setAb502vlr3(Decimal ab502vlr3) { this.ab502vlr3 = ab502vlr3; }
	public Decimal getAb502vlr4() { return ab502vlr4; }
	public void setAb502vlr4(Decimal ab502vlr4) { this.ab502vlr4 = ab502vlr4; }
	public Decimal getAb502vlr5() { return ab502vlr5; }
	public void setAb502vlr5(Decimal ab502vlr5) { this.ab502vlr5 = ab502vlr5; }
	public Decimal getAb502vlr6() { return ab502vlr6; }
	public void setAb502vlr6(Decimal ab502vlr6) { this.ab502vlr6 = ab502vlr6; }
	public Decimal getAb502vlr7() { return ab502vlr7; }
	public void setAb502vlr7(Decimal ab502vlr7) { this.ab502vlr7 = ab502vlr7; }
	public Decimal getAb502vlr8() { return ab502vlr8; }
	public void setAb502vlr8(Decimal ab502vlr8) { this.ab502vlr8 = ab502vlr8; }
	public Decimal getAb502vlr9() { return ab502vlr9; }
	public void setAb502vlr9(Decimal ab502vlr9) { this.ab502vlr9 = ab502vlr9; }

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
