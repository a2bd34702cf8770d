// Stand-in for the core library's record Ab601 (table Ab601).
package sam.vo.cgs;

import java.lang.reflect.Field;
import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;

public class Ab601 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab601id;
	private Ab31 ab31;
	private Ab50 ab50;
	private Ab60 ab60;
	private Date ab601dtalt;
	private Date ab601dtvigf;
	private Date ab601dtvigi;
	private Decimal ab601preco;
	private Decimal ab601precomax;
	private Decimal ab601precomin;
	private Decimal ab601precoprov;
	private Decimal ab601qt;
	private Decimal ab601txcom0;
	private Decimal ab601txcom1;
	private Decimal ab601txcom2;
	private Decimal ab601txcom3;
	private Decimal ab601txcom4;
	private Decimal ab601txdesc;
	private Decimal ab601vlr00;
	private Decimal ab601vlr01;
	private Decimal ab601vlr02;
	private Decimal ab601vlr03;
	private Decimal ab601vlr04;
	private Decimal ab601vlr05;
	private Decimal ab601vlr06;
	private Decimal ab601vlr07;
	private Decimal ab601vlr08;
	private Decimal ab601vlr09;
	private Decimal ab601vlr10;
	private Decimal ab601vlr11;
	private Decimal ab601vlr12;
	private Decimal ab601vlr13;
	private Decimal ab601vlr14;
	private Decimal ab601vlr15;
	private Decimal ab601vlr16;
	private Decimal ab601vlr17;
	private Decimal ab601vlr18;
	private Decimal ab601vlr19;

	public Long getAb601id() { return ab601id; }
	public void setAb601id(Long ab601id) { this.ab601id = ab601id; }
	public Ab31 getAb31() { return ab31; }
	public void setAb31(Ab31 ab31) { this.ab31 = ab31; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Ab60 getAb60() { return ab60; }
	public void setAb60(Ab60 ab60) { this.ab60 = ab60; }
	public Date getAb601dtalt() { return ab601dtalt; }
	public void setAb601dtalt(Date ab601dtalt) { this.ab601dtalt = ab601dtalt; }
	public Date getAb601dtvigf() { return ab601dtvigf; }
	public void setAb601dtvigf(Date ab601dtvigf) { this.ab601dtvigf = ab601dtvigf; }
	public Date getAb601dtvigi() { return ab601dtvigi; }
	public void setAb601dtvigi(Date ab601dtvigi) { this.ab601dtvigi = ab601dtvigi; }
	public Decimal getAb601preco() { return ab601preco; }
	public void setAb601preco(Decimal ab601preco) { this.ab601preco = ab601preco; }
	public Decimal getAb601precomax() { return ab601precomax; }
	public void setAb601precomax(Decimal ab601precomax) { this.ab601precomax = ab601precomax; }
	public Decimal getAb601precomin() { return ab601precomin; }
	public void setAb601precomin(Decimal ab601precomin) { this.ab601precomin = ab601precomin; }
	public Decimal getAb601precoprov() { return ab601precoprov; }
	public void setAb601precoprov(Decimal ab601precoprov) { this.ab601precoprov = ab601precoprov; }
	public Decimal getAb601qt() { return ab601qt; }
	public void setAb601qt(Decimal ab601qt) { this.ab601qt = ab601qt; }
	public Decimal getAb601txcom0() { return ab601txcom0; }
	public void setAb601txcom0(Decimal ab601txcom0) { this.ab601txcom0 = ab601txcom0; }
	public Decimal getAb601txcom1() { return ab601txcom1; }
	public void setAb601txcom1(Decimal ab601txcom1) { this.ab601txcom1 = ab601txcom1; }
	public Decimal getAb601txcom2() { return ab601txcom2; }
	public void setAb601txcom2(Decimal ab601txcom2) { this.ab601txcom2 = ab601txcom2; }
	public Decimal getAb601txcom3() { return ab601txcom3; }
	public void setAb601txcom3(Decimal ab601txcom3) { this.ab601txcom3 = ab601txcom3; }
	public Decimal getAb601txcom4() { return ab601txcom4; }
	public void setAb601txcom4(Decimal ab601txcom4) { this.ab601txcom4 = ab601txcom4; }
	public Decimal getAb601txdesc() { return ab601txdesc; }
	public void setAb601txdesc(Decimal ab601txdesc) { this.ab601txdesc = ab601txdesc; }

	/** Fields ab601vlr00..ab601vlr19, read and written by position. */
	private static final Field[] CAMPOS_VLR = new Field[20];
	static {
		for (int i = 0; i < CAMPOS_VLR.length; i++) {
			try {
				CAMPOS_VLR[i] = Ab601.class.getDeclaredField(String.format("ab601vlr%02d", i));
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
