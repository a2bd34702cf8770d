// Stand-in for the core library's record Ab451 (table Ab451).
package sam.vo.cgs;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.EntidadeMultitec;

public class Ab451 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab451id;
	private Ab45 ab45;
	private Set<Ab4511> ab4511s = new LinkedHashSet<>();
	private String ab451conteudo;
	private String ab451descr;
	private Integer ab451ir;
	private Integer ab451pf;
	private Integer ab451pi;
	private Integer ab451tipo;

	public Long getAb451id() { return ab451id; }
	public void setAb451id(Long ab451id) { this.ab451id = ab451id; }
	public Ab45 getAb45() { return ab45; }
	public void setAb45(Ab45 ab45) { this.ab45 = ab45; }
	public Set<Ab4511> getAb4511s() { return ab4511s; }
	public void setAb4511s(Set<Ab4511> ab4511s) { this.ab4511s = ab4511s; }
	public void addToAb4511s(Ab4511 ab4511) { ab4511s.add(ab4511); }
	public String getAb451conteudo() { return ab451conteudo; }
	public void setAb451conteudo(String ab451conteudo) { this.ab451conteudo = ab451conteudo; }
	public String getAb451descr() { return ab451descr; }
	public void setAb451descr(String ab451descr) { this.ab451descr = ab451descr; }
	public Integer getAb451ir() { return ab451ir; }
	public void setAb451ir(Integer ab451ir) { this.ab451ir = ab451ir; }
	public Integer getAb451pf() { return ab451pf; }
	public void setAb451pf(Integer ab451pf) { this.ab451pf = ab451pf; }
	public Integer getAb451pi() { return ab451pi; }
	public void setAb451pi(Integer ab451pi) { this.ab451pi = ab451pi; }
	public Integer getAb451tipo() { return ab451tipo; }
	public void setAb451tipo(Integer ab451tipo) { this.ab451tipo = ab451tipo; }
}
