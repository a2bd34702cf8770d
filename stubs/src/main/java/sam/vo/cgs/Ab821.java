// Stand-in for the core library's record Ab821 (table Ab821).
package sam.vo.cgs;

import java.util.Date;

import sam.types.EntidadeMultitec;

public class Ab821 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab821id;
	private String ab821codfat;
	private Integer ab821epc;
	private Date ab821esdti;

	public Long getAb821id() { return ab821id; }
	public void setAb821id(Long ab821id) { this.ab821id = ab821id; }
	public String getAb821codfat() { return ab821codfat; }
	public void setAb821codfat(String ab821codfat) { this.ab821codfat = ab821codfat; }
	public Integer getAb821epc() { return ab821epc; }
	public void setAb821epc(Integer ab821epc) { this.ab821epc = ab821epc; }
	public Date getAb821esdti() { return ab821esdti; }
	public void setAb821esdti(Date ab821esdti) { this.ab821esdti = ab821esdti; }
}
