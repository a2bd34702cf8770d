// Stand-in for the core library's record Da20 (table Da20).
package sam.vo.scf;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa65;

public class Da20 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long da20id;
	private Aa30 aa30;
	private Aa65 aa65;
	private Set<Da201> da201s = new LinkedHashSet<>();
	private Set<Da202> da202s = new LinkedHashSet<>();
	private Date da20data;
	private String da20du;
	private String da20nome;
	private Integer da20nv;

	public Long getDa20id() { return da20id; }
	public void setDa20id(Long da20id) { this.da20id = da20id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Set<Da201> getDa201s() { return da201s; }
	public void setDa201s(Set<Da201> da201s) { this.da201s = da201s; }
	public Set<Da202> getDa202s() { return da202s; }
	public void setDa202s(Set<Da202> da202s) { this.da202s = da202s; }
	public Date getDa20data() { return da20data; }
	public void setDa20data(Date da20data) { this.da20data = da20data; }
	public String getDa20nome() { return da20nome; }
	public void setDa20nome(String da20nome) { this.da20nome = da20nome; }
	public Integer getDa20nv() { return da20nv; }
	public void setDa20nv(Integer da20nv) { this.da20nv = da20nv; }

	/** Fills the record in one call, with the values in the order the screens pass them. */
	public void comporEntidade(Aa65 aa65, String da20nome, Date da20data, Aa30 aa30, String da20du, Integer da20nv) {
		this.aa65 = aa65;
		this.da20nome = da20nome;
		this.da20data = da20data;
		this.aa30 = aa30;
		this.da20du = da20du;
		this.da20nv = da20nv;
	}
}
