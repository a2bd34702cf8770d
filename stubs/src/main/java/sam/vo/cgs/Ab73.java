// Stand-in for the core library's record Ab73 (table Ab73).
package sam.vo.cgs;

import java.util.Date;
import java.util.LinkedHashSet;
import java.util.Set;

import sam.types.Decimal;
import sam.types.EntidadeMultitec;
import sam.vo.cas.Aa65;

public class Ab73 extends EntidadeMultitec {
	private static final long serialVersionUID = 1L;

	private Long ab73id;
	private Aa65 aa65;
	private Ab19 ab19;
	private Set<Ab731> ab731s = new LinkedHashSet<>();
	private Set<Ab732> ab732s = new LinkedHashSet<>();
	private Set<Ab733> ab733s = new LinkedHashSet<>();
	private Integer ab73adiantamento;
	private Integer ab73agrupavel;
	private Ab20 ab73cc;
	private String ab73codigo;
	private String ab73descr;
	private Date ab73di;
	private String ab73du;
	private Integer ab73incremento;
	private Integer ab73lotefixo;
	private Integer ab73mesclar;
	private Decimal ab73multiplicador;
	private Integer ab73nv;
	private String ab73procedim;

	public Long getAb73id() { return ab73id; }
	public void setAb73id(Long ab73id) { this.ab73id = ab73id; }
	public Aa65 getAa65() { return aa65; }
	public void setAa65(Aa65 aa65) { this.aa65 = aa65; }
	public Ab19 getAb19() { return ab19; }
	public void setAb19(Ab19 ab19) { this.ab19 = ab19; }
	public Set<Ab731> getAb731s() { return ab731s; }
	public void setAb731s(Set<Ab731> ab731s) { this.ab731s = ab731s; }
	public void addToAb731s(Ab731 ab731) { ab731s.add(ab731); }
	public Set<Ab732> getAb732s() { return ab732s; }
	public void setAb732s(Set<Ab732> ab732s) { this.ab732s = ab732s; }
	public void addToAb732s(Ab732 ab732) { ab732s.add(ab732); }
	public Set<Ab733> getAb733s() { return ab733s; }
	public void setAb733s(Set<Ab733> ab733s) { this.ab733s = ab733s; }
	public void addToAb733s(Ab733 ab733) { ab733s.add(ab733); }
	public Integer getAb73adiantamento() { return ab73adiantamento; }
	public void setAb73adiantamento(Integer ab73adiantamento) { this.ab73adiantamento = ab73adiantamento; }
	public Integer getAb73agrupavel() { return ab73agrupavel; }
	public void setAb73agrupavel(Integer ab73agrupavel) { this.ab73agrupavel = ab73agrupavel; }
	public Ab20 getAb20() { return ab73cc; }
	public void setAb20(Ab20 ab73cc) { this.ab73cc = ab73cc; }
	public String getAb73codigo() { return ab73codigo; }
	public void setAb73codigo(String ab73codigo) { this.ab73codigo = ab73codigo; }
	public String getAb73descr() { return ab73descr; }
	public void setAb73descr(String ab73descr) { this.ab73descr = ab73descr; }
	public Date getAb73di() { return ab73di; }
	public void setAb73di(Date ab73di) { this.ab73di = ab73di; }
	public String getAb73du() { return ab73du; }
	public void setAb73du(String ab73du) { this.ab73du = ab73du; }
	public Integer getAb73incremento() { return ab73incremento; }
	public void setAb73incremento(Integer ab73incremento) { this.ab73incremento = ab73incremento; }
	public Integer getAb73lotefixo() { return ab73lotefixo; }
	public void setAb73lotefixo(Integer ab73lotefixo) { this.ab73lotefixo = ab73lotefixo; }
	public Integer getAb73mesclar() { return ab73mesclar; }
	public void setAb73mesclar(Integer ab73mesclar) { this.ab73mesclar = ab73mesclar; }
	public Decimal getAb73multiplicador() { return ab73multiplicador; }
	public void setAb73multiplicador(Decimal ab73multiplicador) { this.ab73multiplicador = ab73multiplicador; }
	public Integer getAb73nv() { return ab73nv; }
	public void setAb73nv(Integer ab73nv) { this.ab73nv = ab73nv; }
	public String getAb73procedim() { return ab73procedim; }
	public void setAb73procedim(String ab73procedim) { this.ab73procedim = ab73procedim; }
}
