// Stand-in for the core library's record Bc10 (table Bc10).
package sam.vo.sce;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa30;
import sam.vo.cas.Aa65;

public class Bc10 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bc10id;
	private Aa30 aa30;
	private Aa65 aa65;
	private Set<Bc101> bc101s = new LinkedHashSet<>();
	private Date bc10data;
	private Date bc10di;
	private String bc10du;
	private Integer bc10liberado;
	private String bc10nome;
	private Integer bc10nv;

	public Long getBc10id() { return bc10id; }
	public void setBc10id(Long bc10id) { this.bc10id = bc10id; }
	public Aa30 getAa30() { return aa30; }
	public void setAa30(Aa30 aa30) { this.aa30 = aa30; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Set<Bc101> getBc101s() { return bc101s; }
	public void setBc101s(Set<Bc101> bc101s) { this.bc101s = bc101s; }
	public void addToBc101s(Bc101 bc101) { bc101s.add(bc101); }
	public Date getBc10data() { return bc10data; }
	public void setBc10data(Date bc10data) { this.bc10data = bc10data; }
	public Date getBc10di() { return bc10di; }
	public void setBc10di(Date bc10di) { this.bc10di = bc10di; }
	public String getBc10du() { return bc10du; }
	public void setBc10du(String bc10du) { this.bc10du = bc10du; }
	public Integer getBc10liberado() { return bc10liberado; }
	public void setBc10liberado(Integer bc10liberado) { this.bc10liberado = bc10liberado; }
	public String getBc10nome() { return bc10nome; }
	public void setBc10nome(String bc10nome) { this.bc10nome = bc10nome; }
	public Integer getBc10nv() { return bc10nv; }
	public void setBc10nv(Integer bc10nv) { this.bc10nv = bc10nv; }
}
