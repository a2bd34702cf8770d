// Stand-in for the core library's record of a task's development status (table StatusTarefa), read and written by StatusTarefas on the samdic database.
package sam.vo.samdic;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa25;

public class StatusTarefa extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long statustarefaid;
	private Aa25 aa25;
	private Integer status;
	private String desenv;
	private Date dti;
	private Date hri;
	private Date dtf;
	private Date hrf;
	private String obs;

	public Long getStatustarefaid() { return statustarefaid; }
	public void setStatustarefaid(Long statustarefaid) { this.statustarefaid = statustarefaid; }
	public Aa25 getAa25() { return aa25; }
	public void setAa25(Aa25 aa25) { this.aa25 = aa25; }
	public Integer getStatus() { return status; }
	public void setStatus(Integer status) { this.status = status; }
	public String getDesenv() { return desenv; }
	public void setDesenv(String desenv) { this.desenv = desenv; }
	public Date getDti() { return dti; }
	public void setDti(Date dti) { this.dti = dti; }
	public Date getHri() { return hri; }
	public void setHri(Date hri) { this.hri = hri; }
	public Date getDtf() { return dtf; }
	public void setDtf(Date dtf) { this.dtf = dtf; }
	public Date getHrf() { return hrf; }
	public void setHrf(Date hrf) { this.hrf = hrf; }
	public String getObs() { return obs; }
	public void setObs(String obs) { this.obs = obs; }
}
