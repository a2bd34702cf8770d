// Stand-in for the core library's record Ed33 (table Ed33).
package sam.vo.sgt;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab21;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

public class Ed33 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed33id;
	private Aa65 aa65;
	private Ab20 ab20;
	private Ab21 ab21;
	private Ab50 ab50;
	private Ab80 ab80;
	private Decimal ed33aliqcofins;
	private Decimal ed33aliqpis;
	private Decimal ed33bccofins;
	private Decimal ed33bcpis;
	private Ab19 ed33codbccred;
	private Decimal ed33cofins;
	private Ab19 ed33cstcofins;
	private Ab19 ed33cstpis;
	private Date ed33data;
	private String ed33descroper;
	private String ed33du;
	private Integer ed33nv;
	private Integer ed33oper;
	private Integer ed33origem;
	private Decimal ed33pis;
	private Decimal ed33valor;

	public Long getEd33id() { return ed33id; }
	public void setEd33id(Long ed33id) { this.ed33id = ed33id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab21 getAb21() { return ab21; }
	public void setAb21(Ab21 ab21) { this.ab21 = ab21; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Decimal getEd33aliqcofins() { return ed33aliqcofins; }
	public void setEd33aliqcofins(Decimal ed33aliqcofins) { this.ed33aliqcofins = ed33aliqcofins; }
	public Decimal getEd33aliqpis() { return ed33aliqpis; }
	public void setEd33aliqpis(Decimal ed33aliqpis) { this.ed33aliqpis = ed33aliqpis; }
	public Decimal getEd33bccofins() { return ed33bccofins; }
	public void setEd33bccofins(Decimal ed33bccofins) { this.ed33bccofins = ed33bccofins; }
	public Decimal getEd33bcpis() { return ed33bcpis; }
	public void setEd33bcpis(Decimal ed33bcpis) { this.ed33bcpis = ed33bcpis; }
	public Ab19 getAb19ByEd33codbccred() { return ed33codbccred; }
	public void setAb19ByEd33codbccred(Ab19 ed33codbccred) { this.ed33codbccred = ed33codbccred; }
	public Decimal getEd33cofins() { return ed33cofins; }
	public void setEd33cofins(Decimal ed33cofins) { this.ed33cofins = ed33cofins; }
	public Ab19 getAb19ByEd33cstcofins() { return ed33cstcofins; }
	public void setAb19ByEd33cstcofins(Ab19 ed33cstcofins) { this.ed33cstcofins = ed33cstcofins; }
	public Ab19 getAb19ByEd33cstpis() { return ed33cstpis; }
	public void setAb19ByEd33cstpis(Ab19 ed33cstpis) { this.ed33cstpis = ed33cstpis; }
	public Date getEd33data() { return ed33data; }
	public void setEd33data(Date ed33data) { this.ed33data = ed33data; }
	public String getEd33descroper() { return ed33descroper; }
	public void setEd33descroper(String ed33descroper) { this.ed33descroper = ed33descroper; }
	public String getEd33du() { return ed33du; }
	public void setEd33du(String ed33du) { this.ed33du = ed33du; }
	public Integer getEd33nv() { return ed33nv; }
	public void setEd33nv(Integer ed33nv) { this.ed33nv = ed33nv; }
	public Integer getEd33oper() { return ed33oper; }
	public void setEd33oper(Integer ed33oper) { this.ed33oper = ed33oper; }
	public Integer getEd33origem() { return ed33origem; }
	public void setEd33origem(Integer ed33origem) { this.ed33origem = ed33origem; }
	public Decimal getEd33pis() { return ed33pis; }
	public void setEd33pis(Decimal ed33pis) { this.ed33pis = ed33pis; }
	public Decimal getEd33valor() { return ed33valor; }
	public void setEd33valor(Decimal ed33valor) { this.ed33valor = ed33valor; }
}
