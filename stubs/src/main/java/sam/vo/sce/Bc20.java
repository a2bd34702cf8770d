// Stand-in for the core library's record Bc20 (table Bc20).
package sam.vo.sce;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab80;

public class Bc20 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bc20id;
	private Aa65 aa65;
	private Ab21 ab21;
	private String bc20codigo;
	private String bc20descr;
	private String bc20du;
	private Ab80 bc20ent;
	private Integer bc20numvalor;
	private Integer bc20nv;
	private Integer bc20posse;
	private Decimal bc20txunit;
	private Integer bc20unit;

	public Long getBc20id() { return bc20id; }
	public void setBc20id(Long bc20id) { this.bc20id = bc20id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab21 getAb21() { return ab21; }
	public void setAb21(Ab21 ab21) { this.ab21 = ab21; }
	public String getBc20codigo() { return bc20codigo; }
	public void setBc20codigo(String bc20codigo) { this.bc20codigo = bc20codigo; }
	public String getBc20descr() { return bc20descr; }
	public void setBc20descr(String bc20descr) { this.bc20descr = bc20descr; }
	public String getBc20du() { return bc20du; }
	public void setBc20du(String bc20du) { this.bc20du = bc20du; }
	public Ab80 getAb80() { return bc20ent; }
	public void setAb80(Ab80 bc20ent) { this.bc20ent = bc20ent; }
	public Integer getBc20numvalor() { return bc20numvalor; }
	public void setBc20numvalor(Integer bc20numvalor) { this.bc20numvalor = bc20numvalor; }
	public Integer getBc20nv() { return bc20nv; }
	public void setBc20nv(Integer bc20nv) { this.bc20nv = bc20nv; }
	public Integer getBc20posse() { return bc20posse; }
	public void setBc20posse(Integer bc20posse) { this.bc20posse = bc20posse; }
	public Decimal getBc20txunit() { return bc20txunit; }
	public void setBc20txunit(Decimal bc20txunit) { this.bc20txunit = bc20txunit; }
	public Integer getBc20unit() { return bc20unit; }
	public void setBc20unit(Integer bc20unit) { this.bc20unit = bc20unit; }
}
