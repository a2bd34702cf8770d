// Stand-in for the core library's record Da022 (table Da022).
package sam.vo.scf;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab45;

public class Da022 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da022id;
	private Ab45 ab45;
	private Da02 da02;
	private String da022codbarras;
	private Date da022dtpgto;
	private Date da022dtrem;
	private Date da022dtret;
	private String da022dvnossonum;
	private Integer da022fp;
	private String da022histrem;
	private String da022histret;
	private Integer da022leitor;
	private Integer da022movim;
	private Long da022nossonum;
	private Integer da022rem;

	public Long getDa022id() { return da022id; }
	public void setDa022id(Long da022id) { this.da022id = da022id; }
	public Ab45 getAb45() { return ab45; }
	public void setAb45(Ab45 ab45) { this.ab45 = ab45; }
	public Da02 getDa02() { return da02; }
	public void setDa02(Da02 da02) { this.da02 = da02; }
	public String getDa022codbarras() { return da022codbarras; }
	public void setDa022codbarras(String da022codbarras) { this.da022codbarras = da022codbarras; }
	public Date getDa022dtpgto() { return da022dtpgto; }
	public void setDa022dtpgto(Date da022dtpgto) { this.da022dtpgto = da022dtpgto; }
	public Date getDa022dtrem() { return da022dtrem; }
	public void setDa022dtrem(Date da022dtrem) { this.da022dtrem = da022dtrem; }
	public Date getDa022dtret() { return da022dtret; }
	public void setDa022dtret(Date da022dtret) { this.da022dtret = da022dtret; }
	public String getDa022dvnossonum() { return da022dvnossonum; }
	public void setDa022dvnossonum(String da022dvnossonum) { this.da022dvnossonum = da022dvnossonum; }
	public Integer getDa022fp() { return da022fp; }
	public void setDa022fp(Integer da022fp) { this.da022fp = da022fp; }
	public String getDa022histrem() { return da022histrem; }
	public void setDa022histrem(String da022histrem) { this.da022histrem = da022histrem; }
	public String getDa022histret() { return da022histret; }
	public void setDa022histret(String da022histret) { this.da022histret = da022histret; }
	public Integer getDa022leitor() { return da022leitor; }
	public void setDa022leitor(Integer da022leitor) { this.da022leitor = da022leitor; }
	public Integer getDa022movim() { return da022movim; }
	public void setDa022movim(Integer da022movim) { this.da022movim = da022movim; }
	public Long getDa022nossonum() { return da022nossonum; }
	public void setDa022nossonum(Long da022nossonum) { this.da022nossonum = da022nossonum; }
	public Integer getDa022rem() { return da022rem; }
	public void setDa022rem(Integer da022rem) { this.da022rem = da022rem; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Da02 da02, Integer da022movim, Ab45 ab45, Integer da022rem, Date da022dtrem, Long da022nossonum,
			String da022dvnossonum, String da022histrem, Date da022dtret, String da022histret,
			Integer da022leitor, String da022codbarras, Integer da022fp, Date da022dtpgto) {
		this.da02 = da02;
		if (da02 != null && da02.getDa022s() != null && !da02.getDa022s().contains(this)) da02.getDa022s().add(this);
		this.da022movim = da022movim;
		this.ab45 = ab45;
		this.da022rem = da022rem;
		this.da022dtrem = da022dtrem;
		this.da022nossonum = da022nossonum;
		this.da022dvnossonum = da022dvnossonum;
		this.da022histrem = da022histrem;
		this.da022dtret = da022dtret;
		this.da022histret = da022histret;
		this.da022leitor = da022leitor;
		this.da022codbarras = da022codbarras;
		this.da022fp = da022fp;
		this.da022dtpgto = da022dtpgto;
	}
}
