// Stand-in for the core library's record Ed271 (table Ed271).
package sam.vo.sgt;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab19;

public class Ed271 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed271id;
	private Ab19 ab19;
	private Set<Ed2711> ed2711s = new LinkedHashSet<>();
	private String ed271descr;
	private String ed271numproc;
	private Integer ed271proc;
	private Integer ed271tipo;
	private Decimal ed271valor;

	public Long getEd271id() { return ed271id; }
	public void setEd271id(Long ed271id) { this.ed271id = ed271id; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Set<Ed2711> getEd2711s() { return ed2711s; }
	public void setEd2711s(Set<Ed2711> ed2711s) { this.ed2711s = ed2711s; }
	public void addToEd2711s(Ed2711 ed2711) { ed2711s.add(ed2711); }
	public String getEd271descr() { return ed271descr; }
	public void setEd271descr(String ed271descr) { this.ed271descr = ed271descr; }
	public String getEd271numproc() { return ed271numproc; }
	public void setEd271numproc(String ed271numproc) { this.ed271numproc = ed271numproc; }
	public Integer getEd271proc() { return ed271proc; }
	public void setEd271proc(Integer ed271proc) { this.ed271proc = ed271proc; }
	public Integer getEd271tipo() { return ed271tipo; }
	public void setEd271tipo(Integer ed271tipo) { this.ed271tipo = ed271tipo; }
	public Decimal getEd271valor() { return ed271valor; }
	public void setEd271valor(Decimal ed271valor) { this.ed271valor = ed271valor; }
}
