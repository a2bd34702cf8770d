// Stand-in for the core library's record Fa302 (table Fa302).
package sam.vo.srh;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab19;

public class Fa302 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fa302id;
	private Ab19 ab19;
	private String fa302detalhe;
	private Date fa302dt1;
	private Date fa302dt2;

	public Long getFa302id() { return fa302id; }
	public void setFa302id(Long fa302id) { this.fa302id = fa302id; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public String getFa302detalhe() { return fa302detalhe; }
	public void setFa302detalhe(String fa302detalhe) { this.fa302detalhe = fa302detalhe; }
	public Date getFa302dt1() { return fa302dt1; }
	public void setFa302dt1(Date fa302dt1) { this.fa302dt1 = fa302dt1; }
	public Date getFa302dt2() { return fa302dt2; }
	public void setFa302dt2(Date fa302dt2) { this.fa302dt2 = fa302dt2; }
}
