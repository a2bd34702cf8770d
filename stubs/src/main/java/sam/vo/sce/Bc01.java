// Stand-in for the core library's record Bc01 (table Bc01).
package sam.vo.sce;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;

public class Bc01 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bc01id;
	private Aa65 aa65;
	private Ab15 ab15;
	private Ab80 ab80;
	private Date bc01data;
	private String bc01du;
	private Decimal bc01invent;
	private Ab50 bc01item;
	private Ab19 bc01local;
	private String bc01lote;
	private Integer bc01num;
	private Integer bc01nv;
	private Decimal bc01saldo;
	private String bc01serie;
	private Ab54 bc01stat;

	public Long getBc01id() { return bc01id; }
	public void setBc01id(Long bc01id) { this.bc01id = bc01id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Date getBc01data() { return bc01data; }
	public void setBc01data(Date bc01data) { this.bc01data = bc01data; }
	public String getBc01du() { return bc01du; }
	public void setBc01du(String bc01du) { this.bc01du = bc01du; }
	public Decimal getBc01invent() { return bc01invent; }
	public void setBc01invent(Decimal bc01invent) { this.bc01invent = bc01invent; }
	public Ab50 getAb50() { return bc01item; }
	public void setAb50(Ab50 bc01item) { this.bc01item = bc01item; }
	public Ab19 getAb19() { return bc01local; }
	public void setAb19(Ab19 bc01local) { this.bc01local = bc01local; }
	public String getBc01lote() { return bc01lote; }
	public void setBc01lote(String bc01lote) { this.bc01lote = bc01lote; }
	public Integer getBc01num() { return bc01num; }
	public void setBc01num(Integer bc01num) { this.bc01num = bc01num; }
	public Integer getBc01nv() { return bc01nv; }
	public void setBc01nv(Integer bc01nv) { this.bc01nv = bc01nv; }
	public Decimal getBc01saldo() { return bc01saldo; }
	public void setBc01saldo(Decimal bc01saldo) { this.bc01saldo = bc01saldo; }
	public String getBc01serie() { return bc01serie; }
	public void setBc01serie(String bc01serie) { this.bc01serie = bc01serie; }
	public Ab54 getAb54() { return bc01stat; }
	public void setAb54(Ab54 bc01stat) { this.bc01stat = bc01stat; }
}
