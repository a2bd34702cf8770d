// Stand-in for the core library's record Ed11 (table Ed11).
package sam.vo.sgt;

import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;
import sam.vo.cgs.Ab19;

public class Ed11 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ed11id;
	private Aa65 aa65;
	private Ab19 ab19;
	private Integer ed11darf;
	private Integer ed11dirf;
	private Integer ed11irpf;
	private Integer ed11irpj1;
	private Integer ed11irpj2;

	public Long getEd11id() { return ed11id; }
	public void setEd11id(Long ed11id) { this.ed11id = ed11id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Integer getEd11darf() { return ed11darf; }
	public void setEd11darf(Integer ed11darf) { this.ed11darf = ed11darf; }
	public Integer getEd11dirf() { return ed11dirf; }
	public void setEd11dirf(Integer ed11dirf) { this.ed11dirf = ed11dirf; }
	public Integer getEd11irpf() { return ed11irpf; }
	public void setEd11irpf(Integer ed11irpf) { this.ed11irpf = ed11irpf; }
	public Integer getEd11irpj1() { return ed11irpj1; }
	public void setEd11irpj1(Integer ed11irpj1) { this.ed11irpj1 = ed11irpj1; }
	public Integer getEd11irpj2() { return ed11irpj2; }
	public void setEd11irpj2(Integer ed11irpj2) { this.ed11irpj2 = ed11irpj2; }
}
