// Stand-in for the core library's record Bc06 (table Bc06).
package sam.vo.sce;

import java.sql.Time;
import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab80;

public class Bc06 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bc06id;
	private Ab15 ab15;
	private Ab50 ab50;
	private Ab80 ab80;
	private Date bc06emisdoc;
	private Date bc06emissao;
	private String bc06lote;
	private String bc06num;
	private Integer bc06numdoc;
	private Decimal bc06qt;
	private String bc06serie;
	private Date bc06dtfabric;
	private Date bc06dtvalid;
	private Time bc06emissaohora;
	private Date bc06reimpressao;
	private Time bc06reimpressaohora;
	private Integer bc06dv;
	private Aa30 aa30;

	public Long getBc06id() { return bc06id; }
	public void setBc06id(Long bc06id) { this.bc06id = bc06id; }
	public Ab15 getAb15() { return ab15; }
	public void setAb15(Ab15 ab15) { this.ab15 = ab15; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Ab80 getAb80() { return ab80; }
	public void setAb80(Ab80 ab80) { this.ab80 = ab80; }
	public Date getBc06emisdoc() { return bc06emisdoc; }
	public void setBc06emisdoc(Date bc06emisdoc) { this.bc06emisdoc = bc06emisdoc; }
	public Date getBc06emissao() { return bc06emissao; }
	public void setBc06emissao(Date bc06emissao) { this.bc06emissao = bc06emissao; }
	public String getBc06lote() { return bc06lote; }
	public void setBc06lote(String bc06lote) { this.bc06lote = bc06lote; }
	public String getBc06num() { return bc06num; }
	public void setBc06num(String bc06num) { this.bc06num = bc06num; }
	public Integer getBc06numdoc() { return bc06numdoc; }
	public void setBc06numdoc(Integer bc06numdoc) { this.bc06numdoc = bc06numdoc; }
	public Decimal getBc06qt() { return bc06qt; }
	public void setBc06qt(Decimal bc06qt) { this.bc06qt = bc06qt; }
	public String getBc06serie() { return bc06serie; }
	public void setBc06serie(String bc06serie) { this.bc06serie = bc06serie; }
	public Date getBc06dtfabric() { return bc06dtfabric; }
	public void setBc06dtfabric(Date bc06dtfabric) { this.bc06dtfabric = bc06dtfabric; }
	public Date getBc06dtvalid() { return bc06dtvalid; }
	public void setBc06dtvalid(Date bc06dtvalid) { this.bc06dtvalid = bc06dtvalid; }
	public Time getBc06emissaohora() { return bc06emissaohora; }
	public void setBc06emissaohora(Time bc06emissaohora) { this.bc06emissaohora = bc06emissaohora; }
	public Date getBc06reimpressao() { return bc06reimpressao; }
	public void setBc06reimpressao(Date bc06reimpressao) { this.bc06reimpressao = bc06reimpressao; }
	public Time getBc06reimpressaohora() { return bc06reimpressaohora; }
	public void setBc06reimpressaohora(Time bc06reimpressaohora) { this.bc06reimpressaohora = bc06reimpressaohora; }
	public Integer getBc06dv() { return bc06dv; }
	public void setBc06dv(Integer bc06dv) { this.bc06dv = bc06dv; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
}
