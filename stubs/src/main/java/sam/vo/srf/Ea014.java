// Stand-in for the core library's record Ea014 (table Ea014).
package sam.vo.srf;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab10;
import sam.vo.cgs.Ab13;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab16;
import sam.vo.cgs.Ab17;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

public class Ea014 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea014id;
	private Ab10 ab10;
	private Ab13 ab13;
	private Ab15 ab15;
	private Ab16 ab16;
	private Ab17 ab17;
	private Ab80 ab80;
	private String ea014codenqlegal;
	private Ab19 ea014csosn;
	private Ab19 ea014cstcofins;
	private Ab19 ea014csticms;
	private Ab19 ea014cstipi;
	private Ab19 ea014cstpis;
	private Date ea014data;
	private Ab19 ea014dipamb;
	private Ab50 ea014item;
	private Ea01 ea014doc;
	private String ea014lote;
	private Integer ea014motdeso;
	private Ab19 ea014natoper;
	private Integer ea014num;
	private String ea014obs;
	private Decimal ea014qt;
	private Decimal ea014saldo;
	private Integer ea014seq;
	private String ea014serie;
	private Decimal ea014total;
	private Decimal ea014unit;

	public Long getEa014id() { return ea014id; }
	public void setEa014id(Long ea014id) { this.ea014id = ea014id; }
	public Ab10 getAb10() { return ab10; }
	public void setAb10(Ab10 ab10) { this.ab10 = ab10; }
	public Ab13 getAb13() { return ab13; }
	public void setAb13(Ab13 ab13) { this.ab13 = ab13; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Ab16 getAb16() { return ab16; }
	public void setAb16(Ab16 ab16) { this.ab16 = ab16; }
	public Ab17 getAb17() { return ab17; }
	public void setAb17(Ab17 ab17) { this.ab17 = ab17; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public String getEa014codenqlegal() { return ea014codenqlegal; }
	public void setEa014codenqlegal(String ea014codenqlegal) { this.ea014codenqlegal = ea014codenqlegal; }
	public Ab19 getAb19ByEa014csosn() { return ea014csosn; }
	public void setAb19ByEa014csosn(Ab19 ea014csosn) { this.ea014csosn = ea014csosn; }
	public Ab19 getAb19ByEa014cstcofins() { return ea014cstcofins; }
	public void setAb19ByEa014cstcofins(Ab19 ea014cstcofins) { this.ea014cstcofins = ea014cstcofins; }
	public Ab19 getAb19ByEa014csticms() { return ea014csticms; }
	public void setAb19ByEa014csticms(Ab19 ea014csticms) { this.ea014csticms = ea014csticms; }
	public Ab19 getAb19ByEa014cstipi() { return ea014cstipi; }
	public void setAb19ByEa014cstipi(Ab19 ea014cstipi) { this.ea014cstipi = ea014cstipi; }
	public Ab19 getAb19ByEa014cstpis() { return ea014cstpis; }
	public void setAb19ByEa014cstpis(Ab19 ea014cstpis) { this.ea014cstpis = ea014cstpis; }
	public Date getEa014data() { return ea014data; }
	public void setEa014data(Date ea014data) { this.ea014data = ea014data; }
	public Ab19 getAb19ByEa014dipamb() { return ea014dipamb; }
	public void setAb19ByEa014dipamb(Ab19 ea014dipamb) { this.ea014dipamb = ea014dipamb; }
	public Ea01 getEa01() { return ea014doc; }
	public void setEa01(Ea01 ea014doc) { this.ea014doc = ea014doc; }
	public Ab50 getAb50() { return ea014item; }
	public void setAb50(Ab50 ea014item) { this.ea014item = ea014item; }
	public String getEa014lote() { return ea014lote; }
	public void setEa014lote(String ea014lote) { this.ea014lote = ea014lote; }
	public Integer getMotdeso() { return ea014motdeso; }
	public void setMotdeso(Integer ea014motdeso) { this.ea014motdeso = ea014motdeso; }
	public Ab19 getAb19ByEa014natoper() { return ea014natoper; }
	public void setAb19ByEa014natoper(Ab19 ea014natoper) { this.ea014natoper = ea014natoper; }
	public Integer getEa014num() { return ea014num; }
	public void setEa014num(Integer ea014num) { this.ea014num = ea014num; }
	public String getEa014obs() { return ea014obs; }
	public void setEa014obs(String ea014obs) { this.ea014obs = ea014obs; }
	public Decimal getEa014qt() { return ea014qt; }
	public void setEa014qt(Decimal ea014qt) { this.ea014qt = ea014qt; }
	public Decimal getEa014saldo() { return ea014saldo; }
	public void setEa014saldo(Decimal ea014saldo) { this.ea014saldo = ea014saldo; }
	public Integer getEa014seq() { return ea014seq; }
	public void setEa014seq(Integer ea014seq) { this.ea014seq = ea014seq; }
	public String getEa014serie() { return ea014serie; }
	public void setEa014serie(String ea014serie) { this.ea014serie = ea014serie; }
	public Decimal getEa014total() { return ea014total; }
	public void setEa014total(Decimal ea014total) { this.ea014total = ea014total; }
	public Decimal getEa014unit() { return ea014unit; }
	public void setEa014unit(Decimal ea014unit) { this.ea014unit = ea014unit; }
}
