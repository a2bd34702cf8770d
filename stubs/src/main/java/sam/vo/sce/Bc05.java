// Stand-in for the core library's record Bc05 (table Bc05).
package sam.vo.sce;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab80;

public class Bc05 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bc05id;
	private Aa65 aa65;
	private Ab59 bc05codmov;
	private Date bc05data;
	private String bc05du;
	private Ab80 bc05ent;
	private Ab50 bc05item;
	private Integer bc05num;
	private Integer bc05nv;
	private String bc05origem;
	private Decimal bc05qt;
	private Ab54 bc05stat;
	private Ab15 bc05tipo;

	public Long getBc05id() { return bc05id; }
	public void setBc05id(Long bc05id) { this.bc05id = bc05id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab59 getAb59() { return bc05codmov; }
	public void setAb59(Ab59 bc05codmov) { this.bc05codmov = bc05codmov; }
	public Date getBc05data() { return bc05data; }
	public void setBc05data(Date bc05data) { this.bc05data = bc05data; }
	public String getBc05du() { return bc05du; }
	public void setBc05du(String bc05du) { this.bc05du = bc05du; }
	public Ab80 getAb80() { return bc05ent; }
	public void setAb80(Ab80 bc05ent) { this.bc05ent = bc05ent; }
	public Ab50 getAb50() { return bc05item; }
	public void setAb50(Ab50 bc05item) { this.bc05item = bc05item; }
	public Integer getBc05num() { return bc05num; }
	public void setBc05num(Integer bc05num) { this.bc05num = bc05num; }
	public Integer getBc05nv() { return bc05nv; }
	public void setBc05nv(Integer bc05nv) { this.bc05nv = bc05nv; }
	public String getBc05origem() { return bc05origem; }
	public void setBc05origem(String bc05origem) { this.bc05origem = bc05origem; }
	public Decimal getBc05qt() { return bc05qt; }
	public void setBc05qt(Decimal bc05qt) { this.bc05qt = bc05qt; }
	public Ab54 getAb54() { return bc05stat; }
	public void setAb54(Ab54 bc05stat) { this.bc05stat = bc05stat; }
	public Ab15 getAb15() { return bc05tipo; }
	public void setAb15(Ab15 bc05tipo) { this.bc05tipo = bc05tipo; }
}
