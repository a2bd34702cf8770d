// Stand-in for the core library's record Bc21 (table Bc21).
package sam.vo.sce;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab50;

public class Bc21 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bc21id;
	private Aa65 aa65;
	private Integer bc21ano;
	private String bc21du;
	private Bc20 bc21grupo;
	private Ab50 bc21item;
	private Integer bc21mes;
	private String bc21ncm;
	private Integer bc21nv;
	private Decimal bc21qtd;
	private Decimal bc21total;
	private String bc21unid;
	private Decimal bc21unit;

	public Long getBc21id() { return bc21id; }
	public void setBc21id(Long bc21id) { this.bc21id = bc21id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Integer getBc21ano() { return bc21ano; }
	public void setBc21ano(Integer bc21ano) { this.bc21ano = bc21ano; }
	public String getBc21du() { return bc21du; }
	public void setBc21du(String bc21du) { this.bc21du = bc21du; }
	public Bc20 getBc20() { return bc21grupo; }
	public void setBc20(Bc20 bc21grupo) { this.bc21grupo = bc21grupo; }
	public Ab50 getAb50() { return bc21item; }
	public void setAb50(Ab50 bc21item) { this.bc21item = bc21item; }
	public Integer getBc21mes() { return bc21mes; }
	public void setBc21mes(Integer bc21mes) { this.bc21mes = bc21mes; }
	public String getBc21ncm() { return bc21ncm; }
	public void setBc21ncm(String bc21ncm) { this.bc21ncm = bc21ncm; }
	public Integer getBc21nv() { return bc21nv; }
	public void setBc21nv(Integer bc21nv) { this.bc21nv = bc21nv; }
	public Decimal getBc21qtd() { return bc21qtd; }
	public void setBc21qtd(Decimal bc21qtd) { this.bc21qtd = bc21qtd; }
	public Decimal getBc21total() { return bc21total; }
	public void setBc21total(Decimal bc21total) { this.bc21total = bc21total; }
	public String getBc21unid() { return bc21unid; }
	public void setBc21unid(String bc21unid) { this.bc21unid = bc21unid; }
	public Decimal getBc21unit() { return bc21unit; }
	public void setBc21unit(Decimal bc21unit) { this.bc21unit = bc21unit; }
}
