// Stand-in for the core library's record Bc22 (table Bc22).
package sam.vo.sce;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

public class Bc22 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bc22id;
	private Aa65 aa65;
	private Ab50 ab50;
	private Ab80 ab80;
	private Integer bc22ano;
	private Date bc22dataest;
	private String bc22du;
	private Integer bc22mes;
	private Integer bc22nv;
	private Integer bc22posse;
	private Decimal bc22qtneg;
	private Decimal bc22qtpos;

	public Long getBc22id() { return bc22id; }
	public void setBc22id(Long bc22id) { this.bc22id = bc22id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Integer getBc22ano() { return bc22ano; }
	public void setBc22ano(Integer bc22ano) { this.bc22ano = bc22ano; }
	public Date getBc22dataest() { return bc22dataest; }
	public void setBc22dataest(Date bc22dataest) { this.bc22dataest = bc22dataest; }
	public String getBc22du() { return bc22du; }
	public void setBc22du(String bc22du) { this.bc22du = bc22du; }
	public Integer getBc22mes() { return bc22mes; }
	public void setBc22mes(Integer bc22mes) { this.bc22mes = bc22mes; }
	public Integer getBc22nv() { return bc22nv; }
	public void setBc22nv(Integer bc22nv) { this.bc22nv = bc22nv; }
	public Integer getBc22posse() { return bc22posse; }
	public void setBc22posse(Integer bc22posse) { this.bc22posse = bc22posse; }
	public Decimal getBc22qtneg() { return bc22qtneg; }
	public void setBc22qtneg(Decimal bc22qtneg) { this.bc22qtneg = bc22qtneg; }
	public Decimal getBc22qtpos() { return bc22qtpos; }
	public void setBc22qtpos(Decimal bc22qtpos) { this.bc22qtpos = bc22qtpos; }
}
