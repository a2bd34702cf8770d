// Stand-in for the core library's record Ab881 (table Ab881).
package sam.vo.cgs;

import sam.types.EntidadeMultitec;

public class Ab881 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab881id;
	private Ab19 ab19;
	private Ab93 ab881hedeve0;
	private Ab93 ab881hedeve1;
	private Ab93 ab881hedeve2;
	private Ab93 ab881hedeve3;
	private Ab93 ab881hedeve4;
	private Integer ab881hedlim0;
	private Integer ab881hedlim1;
	private Integer ab881hedlim2;
	private Integer ab881hedlim3;
	private Integer ab881hedlim4;
	private Ab93 ab881heneve0;
	private Ab93 ab881heneve1;
	private Ab93 ab881heneve2;
	private Ab93 ab881heneve3;
	private Ab93 ab881heneve4;
	private Integer ab881henlim0;
	private Integer ab881henlim1;
	private Integer ab881henlim2;
	private Integer ab881henlim3;
	private Integer ab881henlim4;

	public Long getAb881id() { return ab881id; }
	public void setAb881id(Long ab881id) { this.ab881id = ab881id; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Ab93 getAb93ByAb881hedeve0() { return ab881hedeve0; }
	public void setAb93ByAb881hedeve0(Ab93 ab881hedeve0) { this.ab881hedeve0 = ab881hedeve0; }
	public Ab93 getAb93ByAb881hedeve1() { return ab881hedeve1; }
	public void setAb93ByAb881hedeve1(Ab93 ab881hedeve1) { this.ab881hedeve1 = ab881hedeve1; }
	public Ab93 getAb93ByAb881hedeve2() { return ab881hedeve2; }
	public void setAb93ByAb881hedeve2(Ab93 ab881hedeve2) { this.ab881hedeve2 = ab881hedeve2; }
	public Ab93 getAb93ByAb881hedeve3() { return ab881hedeve3; }
	public void setAb93ByAb881hedeve3(Ab93 ab881hedeve3) { this.ab881hedeve3 = ab881hedeve3; }
	public Ab93 getAb93ByAb881hedeve4() { return ab881hedeve4; }
	public void setAb93ByAb881hedeve4(Ab93 ab881hedeve4) { this.ab881hedeve4 = ab881hedeve4; }
	public Integer getAb881hedlim0() { return ab881hedlim0; }
	public void setAb881hedlim0(Integer ab881hedlim0) { this.ab881hedlim0 = ab881hedlim0; }
	public Integer getAb881hedlim1() { return ab881hedlim1; }
	public void setAb881hedlim1(Integer ab881hedlim1) { this.ab881hedlim1 = ab881hedlim1; }
	public Integer getAb881hedlim2() { return ab881hedlim2; }
	public void setAb881hedlim2(Integer ab881hedlim2) { this.ab881hedlim2 = ab881hedlim2; }
	public Integer getAb881hedlim3() { return ab881hedlim3; }
	public void setAb881hedlim3(Integer ab881hedlim3) { this.ab881hedlim3 = ab881hedlim3; }
	public Integer getAb881hedlim4() { return ab881hedlim4; }
	public void setAb881hedlim4(Integer ab881hedlim4) { this.ab881hedlim4 = ab881hedlim4; }
	public Ab93 getAb93ByAb881heneve0() { return ab881heneve0; }
	public void setAb93ByAb881heneve0(Ab93 ab881heneve0) { this.ab881heneve0 = ab881heneve0; }
	public Ab93 getAb93ByAb881heneve1() { return ab881heneve1; }
	public void setAb93ByAb881heneve1(Ab93 ab881heneve1) { this.ab881heneve1 = ab881heneve1; }
	public Ab93 getAb93ByAb881heneve2() { return ab881heneve2; }
	public void setAb93ByAb881heneve2(Ab93 ab881heneve2) { this.ab881heneve2 = ab881heneve2; }
	public Ab93 getAb93ByAb881heneve3() { return ab881heneve3; }
	public void setAb93ByAb881heneve3(Ab93 ab881heneve3) { this.ab881heneve3 = ab881heneve3; }
	public Ab93 getAb93ByAb881heneve4() { return ab881heneve4; }
	public void setAb93ByAb881heneve4(Ab93 ab881heneve4) { this.ab881heneve4 = ab881heneve4; }
	public Integer getAb881henlim0() { return ab881henlim0; }
	public void setAb881henlim0(Integer ab881henlim0) { this.ab881henlim0 = ab881henlim0; }
	public Integer getAb881henlim1() { return ab881henlim1; }
	public void setAb881henlim1(Integer ab881henlim1) { this.ab881henlim1 = ab881henlim1; }
	public Integer getAb881henlim2() { return ab881henlim2; }
	public void setAb881henlim2(Integer ab881henlim2) { this.ab881henlim2 = ab881henlim2; }
	public Integer getAb881henlim3() { return ab881henlim3; }
	public void setAb881henlim3(Integer ab881henlim3) { this.ab881henlim3 = ab881henlim3; }
	public Integer getAb881henlim4() { return ab881henlim4; }
	public void setAb881henlim4(Integer ab881henlim4) { this.ab881henlim4 = ab881henlim4; }

	/** Event of the j-th overtime band (0..4): tipo 0 daytime (ab881hedeve<j>), 1 night (ab881heneve<j>). */
	public Ab93 getEventoDiv(int tipo, int j) {
		switch (j) {
		case 0: return tipo == 0 ? ab881hedeve0 : ab881heneve0;
		case 1: return tipo == 0 ? ab881hedeve1 : ab881heneve1;
		case 2: return tipo == 0 ? ab881hedeve2 : ab881heneve2;
		case 3: return tipo == 0 ? ab881hedeve3 : ab881heneve3;
		case 4: return tipo == 0 ? ab881hedeve4 : ab881heneve4;
		default: throw new IndexOutOfBoundsException("Faixa " + j);
		}
	}

	/** Hours limit of the j-th overtime band (0..4): tipo 0 daytime (ab881hedlim<j>), 1 night (ab881henlim<j>). */
	public Integer getHorasDiv(int tipo, int j) {
		switch (j) {
		case 0: return tipo == 0 ? ab881hedlim0 : ab881henlim0;
		case 1: return tipo == 0 ? ab881hedlim1 : ab881henlim1;
		case 2: return tipo == 0 ? ab881hedlim2 : ab881henlim2;
		case 3: return tipo == 0 ? ab881hedlim3 : ab881henlim3;
		case 4: return tipo == 0 ? ab881hedlim4 : ab881henlim4;
		default: throw new IndexOutOfBoundsException("Faixa " + j);
		}
	}
}
