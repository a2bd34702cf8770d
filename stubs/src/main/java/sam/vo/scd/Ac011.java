// Stand-in for the core library's record Ac011 (table Ac011).
package sam.vo.scd;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import groovy.lang.Binding;
import groovy.lang.GroovyShell;
import groovy.lang.Script;
import sam.types.EntidadeMultitec;

public class Ac011 extends EntidadeMultitec implements Comparable<Ac011> {
	private static final long serialVersionUID = 1L;

	private Long ac011id;
	private Integer ac011agregador;
	private String ac011coluna;
	private String ac011fonte;
	private String ac011label;
	private Integer ac011ordem;

	public Long getAc011id() { return ac011id; }
	public void setAc011id(Long ac011id) { this.ac011id = ac011id; }
	public Integer getAc011agregador() { return ac011agregador; }
	public void setAc011agregador(Integer ac011agregador) { this.ac011agregador = ac011agregador; }
	public String getAc011coluna() { return ac011coluna; }
	public void setAc011coluna(String ac011coluna) { this.ac011coluna = ac011coluna; }
	public String getAc011fonte() { return ac011fonte; }
	public void setAc011fonte(String ac011fonte) { this.ac011fonte = ac011fonte; }
	public String getAc011label() { return ac011label; }
	public void setAc011label(String ac011label) { this.ac011label = ac011label; }
	public Integer getAc011ordem() { return ac011ordem; }
	public void setAc011ordem(Integer ac011ordem) { this.ac011ordem = ac011ordem; }

	/** Compiled formula (ac011fonte) of a dynamic metric and the names its arguments are bound to (not stored). */
	private transient Script scriptGroovy;
	private transient List<String> nomesGroovy;
	private transient RuntimeException exceptionGroovy;

	/** Compiles the formula; the values of executeGroovy are bound, in order, to these names (metrica1, metrica2, ...). */
	public void compileGroovy(List colunas) {
		List<String> nomes = new ArrayList<String>();
		if (colunas != null) for (Object o : colunas) nomes.add(String.valueOf(o));
		scriptGroovy = new GroovyShell().parse(ac011fonte == null ? "null" : ac011fonte);
		nomesGroovy = nomes;
		exceptionGroovy = null;
	}

	/** Runs the formula with the fixed metrics' values; compiles it first (names metrica1..n) when needed. */
	public BigDecimal executeGroovy(BigDecimal[] valores) {
		if (scriptGroovy == null) {
			List<String> nomes = new ArrayList<String>();
			for (int i = 0; i < valores.length; i++) nomes.add("metrica" + (i + 1));
			compileGroovy(nomes);
		}
		Binding binding = new Binding();
		for (int i = 0; i < nomesGroovy.size(); i++) binding.setVariable(nomesGroovy.get(i), i < valores.length ? valores[i] : null);
		Object r;
		synchronized (scriptGroovy) {
			scriptGroovy.setBinding(binding);
			r = scriptGroovy.run();
		}
		if (r == null) return null;
		if (r instanceof BigDecimal) return (BigDecimal) r;
		return new BigDecimal(r.toString());
	}

	/** The failure of the last run, kept so the cube stops running a broken formula. */
	public RuntimeException getExceptionGroovy() { return exceptionGroovy; }
	public void setExceptionGroovy(RuntimeException exceptionGroovy) { this.exceptionGroovy = exceptionGroovy; }

	/** Metrics are shown in ac011ordem order (then by id). */
	public int compareTo(Ac011 o) {
		int c = Integer.compare(ac011ordem == null ? 0 : ac011ordem, o.ac011ordem == null ? 0 : o.ac011ordem);
		if (c != 0) return c;
		c = Long.compare(ac011id == null ? 0 : ac011id, o.ac011id == null ? 0 : o.ac011id);
		return c != 0 ? c : Integer.compare(System.identityHashCode(this), System.identityHashCode(o));
	}
}
