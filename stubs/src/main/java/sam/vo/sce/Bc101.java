// Stand-in for the core library's record Bc101 (table Bc101).
package sam.vo.sce;

import java.util.Date;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab50;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.cgs.Ab80;

public class Bc101 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bc101id;
	private Bc10 bc101movim;
	private Ab20 bc101cc1;
	private Ab20 bc101cc2;
	private Ab20 bc101cc3;
	private Ab59 bc101codmov1;
	private Ab59 bc101codmov2;
	private Ab59 bc101codmov3;
	private Date bc101dtemis;
	private Date bc101dtfabric;
	private Date bc101dtvalid;
	private Ab80 bc101ent;
	private Ab80 bc101ent31;
	private Integer bc101formula;
	private Ab50 bc101item;
	private Integer bc101lct;
	private Ab19 bc101local1;
	private Ab19 bc101local2;
	private Ab19 bc101local3;
	private String bc101lote1;
	private Integer bc101num;
	private Integer bc101num31;
	private Decimal bc101qt;
	private String bc101serie1;
	private Ab54 bc101stat1;
	private Ab54 bc101stat2;
	private Ab54 bc101stat3;
	private Ab15 bc101tipo;
	private Ab15 bc101tipo31;
	private String bc101umd;

	public Long getBc101id() { return bc101id; }
	public void setBc101id(Long bc101id) { this.bc101id = bc101id; }
	public Bc10 getBc10() { return bc101movim; }
	public void setBc10(Bc10 bc10) { this.bc101movim = bc10; }
	public Ab20 getAb20ByBc101cc1() { return bc101cc1; }
	public void setAb20ByBc101cc1(Ab20 bc101cc1) { this.bc101cc1 = bc101cc1; }
	public Ab20 getAb20ByBc101cc2() { return bc101cc2; }
	public void setAb20ByBc101cc2(Ab20 bc101cc2) { this.bc101cc2 = bc101cc2; }
	public Ab20 getAb20ByBc101cc3() { return bc101cc3; }
	public void setAb20ByBc101cc3(Ab20 bc101cc3) { this.bc101cc3 = bc101cc3; }
	public Ab59 getAb59ByBc101codmov1() { return bc101codmov1; }
	public void setAb59ByBc101codmov1(Ab59 bc101codmov1) { this.bc101codmov1 = bc101codmov1; }
	public Ab59 getAb59ByBc101codmov2() { return bc101codmov2; }
	public void setAb59ByBc101codmov2(Ab59 bc101codmov2) { this.bc101codmov2 = bc101codmov2; }
	public Ab59 getAb59ByBc101codmov3() { return bc101codmov3; }
	public void setAb59ByBc101codmov3(Ab59 bc101codmov3) { this.bc101codmov3 = bc101codmov3; }
	public Date getBc101dtemis() { return bc101dtemis; }
	public void setBc101dtemis(Date bc101dtemis) { this.bc101dtemis = bc101dtemis; }
	public Date getBc101dtfabric() { return bc101dtfabric; }
	public void setBc101dtfabric(Date bc101dtfabric) { this.bc101dtfabric = bc101dtfabric; }
	public Date getBc101dtvalid() { return bc101dtvalid; }
	public void setBc101dtvalid(Date bc101dtvalid) { this.bc101dtvalid = bc101dtvalid; }
	public Ab80 getAb80ByBc101ent() { return bc101ent; }
	public void setAb80ByBc101ent(Ab80 bc101ent) { this.bc101ent = bc101ent; }
	public Ab80 getAb80ByBc101ent31() { return bc101ent31; }
	public void setAb80ByBc101ent31(Ab80 bc101ent31) { this.bc101ent31 = bc101ent31; }
	public Integer getBc101formula() { return bc101formula; }
	public void setBc101formula(Integer bc101formula) { this.bc101formula = bc101formula; }
	public Ab50 getAb50() { return bc101item; }
	public void setAb50(Ab50 bc101item) { this.bc101item = bc101item; }
	public Integer getBc101lct() { return bc101lct; }
	public void setBc101lct(Integer bc101lct) { this.bc101lct = bc101lct; }
	public Ab19 getAb19ByBc101local1() { return bc101local1; }
	public void setAb19ByBc101local1(Ab19 bc101local1) { this.bc101local1 = bc101local1; }
	public Ab19 getAb19ByBc101local2() { return bc101local2; }
	public void setAb19ByBc101local2(Ab19 bc101local2) { this.bc101local2 = bc101local2; }
	public Ab19 getAb19ByBc101local3() { return bc101local3; }
	public void setAb19ByBc101local3(Ab19 bc101local3) { this.bc101local3 = bc101local3; }
	public String getBc101lote1() { return bc101lote1; }
	public void setBc101lote1(String bc101lote1) { this.bc101lote1 = bc101lote1; }
	public Integer getBc101num() { return bc101num; }
	public void setBc101num(Integer bc101num) { this.bc101num = bc101num; }
	public Integer getBc101num31() { return bc101num31; }
	public void setBc101num31(Integer bc101num31) { this.bc101num31 = bc101num31; }
	public Decimal getBc101qt() { return bc101qt; }
	public void setBc101qt(Decimal bc101qt) { this.bc101qt = bc101qt; }
	public String getBc101serie1() { return bc101serie1; }
	public void setBc101serie1(String bc101serie1) { this.bc101serie1 = bc101serie1; }
	public Ab54 getAb54ByBc101stat1() { return bc101stat1; }
	public void setAb54ByBc101stat1(Ab54 bc101stat1) { this.bc101stat1 = bc101stat1; }
	public Ab54 getAb54ByBc101stat2() { return bc101stat2; }
	public void setAb54ByBc101stat2(Ab54 bc101stat2) { this.bc101stat2 = bc101stat2; }
	public Ab54 getAb54ByBc101stat3() { return bc101stat3; }
	public void setAb54ByBc101stat3(Ab54 bc101stat3) { this.bc101stat3 = bc101stat3; }
	public Ab15 getAb15ByBc101tipo() { return bc101tipo; }
	public void setAb15ByBc101tipo(Ab15 bc101tipo) { this.bc101tipo = bc101tipo; }
	public Ab15 getAb15ByBc101tipo31() { return bc101tipo31; }
	public void setAb15ByBc101tipo31(Ab15 bc101tipo31) { this.bc101tipo31 = bc101tipo31; }
	public String getBc101umd() { return bc101umd; }
	public void setBc101umd(String bc101umd) { this.bc101umd = bc101umd; }
}
