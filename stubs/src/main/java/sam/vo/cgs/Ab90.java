// Stand-in for the core library's record Ab90 (table Ab90).
package sam.vo.cgs;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab90 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab90id;
	private Aa65 aa65;
	private String ab90codigo;
	private Decimal ab90deducao0;
	private Decimal ab90deducao1;
	private Decimal ab90deducao2;
	private Decimal ab90deducao3;
	private Decimal ab90deducao4;
	private Decimal ab90deducao5;
	private String ab90du;
	private Decimal ab90limirdisp;
	private Decimal ab90limite0;
	private Decimal ab90limite1;
	private Decimal ab90limite2;
	private Decimal ab90limite3;
	private Decimal ab90limite4;
	private Decimal ab90limite5;
	private String ab90nome;
	private Integer ab90nv;
	private Decimal ab90taxa0;
	private Decimal ab90taxa1;
	private Decimal ab90taxa2;
	private Decimal ab90taxa3;
	private Decimal ab90taxa4;
	private Decimal ab90taxa5;
	private Decimal ab90vlrdep;

	public Long getAb90id() { return ab90id; }
	public void setAb90id(Long ab90id) { this.ab90id = ab90id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getAb90codigo() { return ab90codigo; }
	public void setAb90codigo(String ab90codigo) { this.ab90codigo = ab90codigo; }
	public Decimal getAb90deducao0() { return ab90deducao0; }
	public void setAb90deducao0(Decimal ab90deducao0) { this.ab90deducao0 = ab90deducao0; }
	public Decimal getAb90deducao1() { return ab90deducao1; }
	public void setAb90deducao1(Decimal ab90deducao1) { this.ab90deducao1 = ab90deducao1; }
	public Decimal getAb90deducao2() { return ab90deducao2; }
	public void setAb90deducao2(Decimal ab90deducao2) { this.ab90deducao2 = ab90deducao2; }
	public Decimal getAb90deducao3() { return ab90deducao3; }
	public void setAb90deducao3(Decimal ab90deducao3) { this.ab90deducao3 = ab90deducao3; }
	public Decimal getAb90deducao4() { return ab90deducao4; }
	public void setAb90deducao4(Decimal ab90deducao4) { this.ab90deducao4 = ab90deducao4; }
	public Decimal getAb90deducao5() { return ab90deducao5; }
	public void setAb90deducao5(Decimal ab90deducao5) { this.ab90deducao5 = ab90deducao5; }
	public String getAb90du() { return ab90du; }
	public void setAb90du(String ab90du) { this.ab90du = ab90du; }
	public Decimal getAb90limirdisp() { return ab90limirdisp; }
	public void setAb90limirdisp(Decimal ab90limirdisp) { this.ab90limirdisp = ab90limirdisp; }
	public Decimal getAb90limite0() { return ab90limite0; }
	public void setAb90limite0(Decimal ab90limite0) { this.ab90limite0 = ab90limite0; }
	public Decimal getAb90limite1() { return ab90limite1; }
	public void setAb90limite1(Decimal ab90limite1) { this.ab90limite1 = ab90limite1; }
	public Decimal getAb90limite2() { return ab90limite2; }
	public void setAb90limite2(Decimal ab90limite2) { this.ab90limite2 = ab90limite2; }
	public Decimal getAb90limite3() { return ab90limite3; }
	public void setAb90limite3(Decimal ab90limite3) { this.ab90limite3 = ab90limite3; }
	public Decimal getAb90limite4() { return ab90limite4; }
	public void setAb90limite4(Decimal ab90limite4) { this.ab90limite4 = ab90limite4; }
	public Decimal getAb90limite5() { return ab90limite5; }
	public void setAb90limite5(Decimal ab90limite5) { this.ab90limite5 = ab90limite5; }
	public String getAb90nome() { return ab90nome; }
	public void setAb90nome(String ab90nome) { this.ab90nome = ab90nome; }
	public Integer getAb90nv() { return ab90nv; }
	public void setAb90nv(Integer ab90nv) { this.ab90nv = ab90nv; }
	public Decimal getAb90taxa0() { return ab90taxa0; }
	public void setAb90taxa0(Decimal ab90taxa0) { this.ab90taxa0 = ab90taxa0; }
	public Decimal getAb90taxa1() { return ab90taxa1; }
	public void setAb90taxa1(Decimal ab90taxa1) { this.ab90taxa1 = ab90taxa1; }
	public Decimal getAb90taxa2() { return ab90taxa2; }
	public void setAb90taxa2(Decimal ab90taxa2) { this.ab90taxa2 = ab90taxa2; }
	public Decimal getAb90taxa3() { return ab90taxa3; }
	public void setAb90taxa3(Decimal ab90taxa3) { this.ab90taxa3 = ab90taxa3; }
	public Decimal getAb90taxa4() { return ab90taxa4; }
	public void setAb90taxa4(Decimal ab90taxa4) { this.ab90taxa4 = ab90taxa4; }
	public Decimal getAb90taxa5() { return ab90taxa5; }
	public void setAb90taxa5(Decimal ab90taxa5) { this.ab90taxa5 = ab90taxa5; }
	public Decimal getAb90vlrdep() { return ab90vlrdep; }
	public void setAb90vlrdep(Decimal ab90vlrdep) { this.ab90vlrdep = ab90vlrdep; }
}
