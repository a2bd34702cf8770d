// Stand-in for the core library's record Ea0114 (table Ea0114).
package sam.vo.srf;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab11;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab36;
import sam.vo.cgs.Ab40;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab80;

public class Ea0114 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea0114id;
	private Ab11 ab11;
	private Ab15 ab15;
	private Ab19 ab19;
	private Ab20 ab20;
	private Ab36 ab36;
	private Ab40 ab40;
	private Ab54 ab54;
	private Ab80 ab80;
	private Ea011 ea011;
	private String ea0114codagreg;
	private Date ea0114dtfabric;
	private Date ea0114dtvalid;
	private String ea0114lote;
	private Integer ea0114num;
	private Decimal ea0114qt;
	private Integer ea0114seq;
	private String ea0114serie;

	public Long getEa0114id() { return ea0114id; }
	public void setEa0114id(Long ea0114id) { this.ea0114id = ea0114id; }
	public Ab11 getAb11() { return ab11; }
	public void setAb11(Ab11 ab11) { this.ab11 = ab11; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab36 getAb36() { return ab36; }
	public void setAb36(Ab36 ab36) { this.ab36 = ab36; }
	public Ab40 getAb40() { return ab40; }
	public void setAb40(Ab40 ab40) { this.ab40 = ab40; }
	public Ab54 getAb54() { return ab54; }
	public void setAb54(Ab54 ab54) { this.ab54 = ab54; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Ea011 getEa011() { return ea011; }
	public void setEa011(Ea011 ea011) { this.ea011 = ea011; }
	public String getEa0114codagreg() { return ea0114codagreg; }
	public void setEa0114codagreg(String ea0114codagreg) { this.ea0114codagreg = ea0114codagreg; }
	public Date getEa0114dtfabric() { return ea0114dtfabric; }
	public void setEa0114dtfabric(Date ea0114dtfabric) { this.ea0114dtfabric = ea0114dtfabric; }
	public Date getEa0114dtvalid() { return ea0114dtvalid; }
	public void setEa0114dtvalid(Date ea0114dtvalid) { this.ea0114dtvalid = ea0114dtvalid; }
	public String getEa0114lote() { return ea0114lote; }
	public void setEa0114lote(String ea0114lote) { this.ea0114lote = ea0114lote; }
	public Integer getEa0114num() { return ea0114num; }
	public void setEa0114num(Integer ea0114num) { this.ea0114num = ea0114num; }
	public Decimal getEa0114qt() { return ea0114qt; }
	public void setEa0114qt(Decimal ea0114qt) { this.ea0114qt = ea0114qt; }
	public Integer getEa0114seq() { return ea0114seq; }
	public void setEa0114seq(Integer ea0114seq) { this.ea0114seq = ea0114seq; }
	public String getEa0114serie() { return ea0114serie; }
	public void setEa0114serie(String ea0114serie) { this.ea0114serie = ea0114serie; }
}
