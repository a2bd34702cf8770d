// Stand-in for the core library's record Fb19 (table Fb19).
package sam.vo.sfp;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab83;

public class Fb19 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fb19id;
	private Aa65 aa65;
	private Ab83 ab83;
	private Date fb19capdata;
	private Integer fb19capmotivo;
	private String fb19capobs;
	private Date fb19dtaviso;
	private Date fb19dtres;
	private String fb19du;
	private Date fb19esdti;
	private Integer fb19nv;
	private String fb19obsaviso;
	private Integer fb19tipo;

	public Long getFb19id() { return fb19id; }
	public void setFb19id(Long fb19id) { this.fb19id = fb19id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab83 getAb83() { return ab83; }
	public void setAb83(Ab83 ab83) { this.ab83 = ab83; }
	public Date getFb19capdata() { return fb19capdata; }
	public void setFb19capdata(Date fb19capdata) { this.fb19capdata = fb19capdata; }
	public Integer getFb19capmotivo() { return fb19capmotivo; }
	public void setFb19capmotivo(Integer fb19capmotivo) { this.fb19capmotivo = fb19capmotivo; }
	public String getFb19capobs() { return fb19capobs; }
	public void setFb19capobs(String fb19capobs) { this.fb19capobs = fb19capobs; }
	public Date getFb19dtaviso() { return fb19dtaviso; }
	public void setFb19dtaviso(Date fb19dtaviso) { this.fb19dtaviso = fb19dtaviso; }
	public Date getFb19dtres() { return fb19dtres; }
	public void setFb19dtres(Date fb19dtres) { this.fb19dtres = fb19dtres; }
	public String getFb19du() { return fb19du; }
	public void setFb19du(String fb19du) { this.fb19du = fb19du; }
	public Date getFb19esdti() { return fb19esdti; }
	public void setFb19esdti(Date fb19esdti) { this.fb19esdti = fb19esdti; }
	public Integer getFb19nv() { return fb19nv; }
	public void setFb19nv(Integer fb19nv) { this.fb19nv = fb19nv; }
	public String getFb19obsaviso() { return fb19obsaviso; }
	public void setFb19obsaviso(String fb19obsaviso) { this.fb19obsaviso = fb19obsaviso; }
	public Integer getFb19tipo() { return fb19tipo; }
	public void setFb19tipo(Integer fb19tipo) { this.fb19tipo = fb19tipo; }
}
