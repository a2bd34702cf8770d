// Stand-in for the core library's record Fb02 (table Fb02).
package sam.vo.sfp;

import java.util.Date;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab95;

public class Fb02 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long fb02id;
	private Aa65 aa65;
	private Integer fb02at;
	private String fb02cid;
	private Integer fb02diasafast;
	private Date fb02dtret;
	private Date fb02dtsai;
	private String fb02du;
	private Ab95 fb02ma;
	private String fb02medico;
	private String fb02motivo;
	private Ab95 fb02mr;
	private String fb02nioc;
	private Integer fb02nv;
	private String fb02obs;
	private Integer fb02oc;
	private Ab83 fb02trab;
	private String fb02ufoc;

	public Long getFb02id() { return fb02id; }
	public void setFb02id(Long fb02id) { this.fb02id = fb02id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Integer getFb02at() { return fb02at; }
	public void setFb02at(Integer fb02at) { this.fb02at = fb02at; }
	public String getFb02cid() { return fb02cid; }
	public void setFb02cid(String fb02cid) { this.fb02cid = fb02cid; }
	public Integer getFb02diasafast() { return fb02diasafast; }
	public void setFb02diasafast(Integer fb02diasafast) { this.fb02diasafast = fb02diasafast; }
	public Date getFb02dtret() { return fb02dtret; }
	public void setFb02dtret(Date fb02dtret) { this.fb02dtret = fb02dtret; }
	public Date getFb02dtsai() { return fb02dtsai; }
	public void setFb02dtsai(Date fb02dtsai) { this.fb02dtsai = fb02dtsai; }
	public String getFb02du() { return fb02du; }
	public void setFb02du(String fb02du) { this.fb02du = fb02du; }
	public Ab95 getAb95ByFb02ma() { return fb02ma; }
	public void setAb95ByFb02ma(Ab95 fb02ma) { this.fb02ma = fb02ma; }
	public String getFb02medico() { return fb02medico; }
	public void setFb02medico(String fb02medico) { this.fb02medico = fb02medico; }
	public String getFb02motivo() { return fb02motivo; }
	public void setFb02motivo(String fb02motivo) { this.fb02motivo = fb02motivo; }
	public Ab95 getAb95ByFb02mr() { return fb02mr; }
	public void setAb95ByFb02mr(Ab95 fb02mr) { this.fb02mr = fb02mr; }
	public String getFb02nioc() { return fb02nioc; }
	public void setFb02nioc(String fb02nioc) { this.fb02nioc = fb02nioc; }
	public Integer getFb02nv() { return fb02nv; }
	public void setFb02nv(Integer fb02nv) { this.fb02nv = fb02nv; }
	public String getFb02obs() { return fb02obs; }
	public void setFb02obs(String fb02obs) { this.fb02obs = fb02obs; }
	public Integer getFb02oc() { return fb02oc; }
	public void setFb02oc(Integer fb02oc) { this.fb02oc = fb02oc; }
	public Ab83 getAb83() { return fb02trab; }
	public void setAb83(Ab83 fb02trab) { this.fb02trab = fb02trab; }
	public String getFb02ufoc() { return fb02ufoc; }
	public void setFb02ufoc(String fb02ufoc) { this.fb02ufoc = fb02ufoc; }
}
