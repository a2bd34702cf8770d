// Stand-in for the core library's record Bd022 (table Bd022).
package sam.vo.spc;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab50;

public class Bd022 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long bd022id;
	private Ab20 ab20;
	private Ab50 ab50;
	private Set<Bd0221> bd0221s = new LinkedHashSet<>();
	private Integer bd022fase;
	private Decimal bd022producao;
	private Decimal bd022variavel;

	public Long getBd022id() { return bd022id; }
	public void setBd022id(Long bd022id) { this.bd022id = bd022id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Ab50 getAb50() { return ab50; }
	public void setAb50(Ab50 ab50) { this.ab50 = ab50; }
	public Set<Bd0221> getBd0221s() { return bd0221s; }
	public void setBd0221s(Set<Bd0221> bd0221s) { this.bd0221s = bd0221s; }
	public Integer getBd022fase() { return bd022fase; }
	public void setBd022fase(Integer bd022fase) { this.bd022fase = bd022fase; }
	public Decimal getBd022producao() { return bd022producao; }
	public void setBd022producao(Decimal bd022producao) { this.bd022producao = bd022producao; }
	public Decimal getBd022variavel() { return bd022variavel; }
	public void setBd022variavel(Decimal bd022variavel) { this.bd022variavel = bd022variavel; }
}
