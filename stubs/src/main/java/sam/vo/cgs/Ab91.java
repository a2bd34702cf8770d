// Stand-in for the core library's record Ab91 (table Ab91).
package sam.vo.cgs;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab91 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab91id;
	private Aa65 aa65;
	private String ab91codigo;
	private String ab91du;
	private Decimal ab91limite0;
	private Decimal ab91limite1;
	private Decimal ab91limite2;
	private Decimal ab91limite3;
	private Decimal ab91limite4;
	private Decimal ab91limite5;
	private Decimal ab91limsf0;
	private Decimal ab91limsf1;
	private String ab91nome;
	private Integer ab91nv;
	private Decimal ab91taxa0;
	private Decimal ab91taxa1;
	private Decimal ab91taxa2;
	private Decimal ab91taxa3;
	private Decimal ab91taxa4;
	private Decimal ab91taxa5;
	private Decimal ab91vlrsf0;
	private Decimal ab91vlrsf1;

	public Long getAb91id() { return ab91id; }
	public void setAb91id(Long ab91id) { this.ab91id = ab91id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public String getAb91codigo() { return ab91codigo; }
	public void setAb91codigo(String ab91codigo) { this.ab91codigo = ab91codigo; }
	public String getAb91du() { return ab91du; }
	public void setAb91du(String ab91du) { this.ab91du = ab91du; }
	public Decimal getAb91limite0() { return ab91limite0; }
	public void setAb91limite0(Decimal ab91limite0) { this.ab91limite0 = ab91limite0; }
	public Decimal getAb91limite1() { return ab91limite1; }
	public void setAb91limite1(Decimal ab91limite1) { this.ab91limite1 = ab91limite1; }
	public Decimal getAb91limite2() { return ab91limite2; }
	public void setAb91limite2(Decimal ab91limite2) { this.ab91limite2 = ab91limite2; }
	public Decimal getAb91limite3() { return ab91limite3; }
	public void setAb91limite3(Decimal ab91limite3) { this.ab91limite3 = ab91limite3; }
	public Decimal getAb91limite4() { return ab91limite4; }
	public void setAb91limite4(Decimal ab91limite4) { this.ab91limite4 = ab91limite4; }
	public Decimal getAb91limite5() { return ab91limite5; }
	public void setAb91limite5(Decimal ab91limite5) { this.ab91limite5 = ab91limite5; }
	public Decimal getAb91limsf0() { return ab91limsf0; }
	public void setAb91limsf0(Decimal ab91limsf0) { this.ab91limsf0 = ab91limsf0; }
	public Decimal getAb91limsf1() { return ab91limsf1; }
	public void setAb91limsf1(Decimal ab91limsf1) { this.ab91limsf1 = ab91limsf1; }
	public String getAb91nome() { return ab91nome; }
	public void setAb91nome(String ab91nome) { this.ab91nome = ab91nome; }
	public Integer getAb91nv() { return ab91nv; }
	public void setAb91nv(Integer ab91nv) { this.ab91nv = ab91nv; }
	public Decimal getAb91taxa0() { return ab91taxa0; }
	public void setAb91taxa0(Decimal ab91taxa0) { this.ab91taxa0 = ab91taxa0; }
	public Decimal getAb91taxa1() { return ab91taxa1; }
	public void setAb91taxa1(Decimal ab91taxa1) { this.ab91taxa1 = ab91taxa1; }
	public Decimal getAb91taxa2() { return ab91taxa2; }
	public void setAb91taxa2(Decimal ab91taxa2) { this.ab91taxa2 = ab91taxa2; }
	public Decimal getAb91taxa3() { return ab91taxa3; }
	public void setAb91taxa3(Decimal ab91taxa3) { this.ab91taxa3 = ab91taxa3; }
	public Decimal getAb91taxa4() { return ab91taxa4; }
	public void setAb91taxa4(Decimal ab91taxa4) { this.ab91taxa4 = ab91taxa4; }
	public Decimal getAb91taxa5() { return ab91taxa5; }
	public void setAb91taxa5(Decimal ab91taxa5) { this.ab91taxa5 = ab91taxa5; }
	public Decimal getAb91vlrsf0() { return ab91vlrsf0; }
	public void setAb91vlrsf0(Decimal ab91vlrsf0) { this.ab91vlrsf0 = ab91vlrsf0; }
	public Decimal getAb91vlrsf1() { return ab91vlrsf1; }
	public void setAb91vlrsf1(Decimal ab91vlrsf1) { this.ab91vlrsf1 = ab91vlrsf1; }
}
