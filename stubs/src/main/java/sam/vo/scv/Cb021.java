// Stand-in for the core library's record Cb021 (table Cb021).
package sam.vo.scv;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab50;

public class Cb021 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long cb021id;
	private Aa30 aa30;
	private Ab50 ab50;
	private Cb02 cb02;
	private Date cb021data;
	private Date cb021dtutil;
	private String cb021obs;
	private Decimal cb021qt;
	private Decimal cb021qtna;
	private Decimal cb021qtoc;
	private Decimal cb021qtos;
	private Cb03 cb03;
	private Cb04 cb04;

	public Long getCb021id() { return cb021id; }
	public void setCb021id(Long cb021id) { this.cb021id = cb021id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Cb02 getCb02() { return cb02; }
	public void setCb02(Cb02 cb02) { this.cb02 = cb02; }
	public Date getCb021data() { return cb021data; }
	public void setCb021data(Date cb021data) { this.cb021data = cb021data; }
	public Date getCb021dtutil() { return cb021dtutil; }
	public void setCb021dtutil(Date cb021dtutil) { this.cb021dtutil = cb021dtutil; }
	public String getCb021obs() { return cb021obs; }
	public void setCb021obs(String cb021obs) { this.cb021obs = cb021obs; }
	public Decimal getCb021qt() { return cb021qt; }
	public void setCb021qt(Decimal cb021qt) { this.cb021qt = cb021qt; }
	public Decimal getCb021qtna() { return cb021qtna; }
	public void setCb021qtna(Decimal cb021qtna) { this.cb021qtna = cb021qtna; }
	public Decimal getCb021qtoc() { return cb021qtoc; }
	public void setCb021qtoc(Decimal cb021qtoc) { this.cb021qtoc = cb021qtoc; }
	public Decimal getCb021qtos() { return cb021qtos; }
	public void setCb021qtos(Decimal cb021qtos) { this.cb021qtos = cb021qtos; }
	public Cb03 getCb03() { return cb03; }
	public void setCb03(Cb03 cb03) { this.cb03 = cb03; }
	public Cb04 getCb04() { return cb04; }
	public void setCb04(Cb04 cb04) { this.cb04 = cb04; }
}
