// Stand-in for the core library's record Ea015 (table Ea015).
package sam.vo.srf;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cgs.Ab20;

public class Ea015 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ea015id;
	private Ab20 ab20;
	private Set<Ea0151> ea0151s = new LinkedHashSet<>();
	private Decimal ea015valor;
	private Integer ea015versao;

	public Long getEa015id() { return ea015id; }
	public void setEa015id(Long ea015id) { this.ea015id = ea015id; }
	public Ab20 getAb20() { return ab20; }
	public void setAb20(Ab20 ab20) { this.ab20 = ab20; }
	public Set<Ea0151> getEa0151s() { return ea0151s; }
	public void setEa0151s(Set<Ea0151> ea0151s) { this.ea0151s = ea0151s; }
	public void addToEa0151s(Ea0151 ea0151) { ea0151s.add(ea0151); }
	public Decimal getEa015valor() { return ea015valor; }
	public void setEa015valor(Decimal ea015valor) { this.ea015valor = ea015valor; }
	public Integer getEa015versao() { return ea015versao; }
	public void setEa015versao(Integer ea015versao) { this.ea015versao = ea015versao; }
}
