// Stand-in for the core library's FormulaBO: the formulas of a kind (Ab04 globals + Ab041 methods) compiled for real into one Groovy class.
package sam.business.kernel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import groovy.lang.GroovyClassLoader;
import groovy.lang.GroovyObject;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.VariaveisDoSistemaVO;
import sam.vo.cgs.Ab04;
import sam.vo.cgs.Ab041;
import groovy.lang.Binding;
import groovy.lang.GroovyShell;

/**
 * A kind's class holds the global text (fields and helpers) and one method per formula, named as
 * the formula, whose body is the formula's text; the records a formula reads are the class's
 * properties named as their tables (ab50, ab60, ab31, ...). desenv chooses the text being
 * developed (ab0xtextodesenv) or the distributed one (ab0xtextocomp).
 */
public class FormulaBO extends ProcessoMultitec {

	/** The tables whose records a formula may read, the variables of the editor's tree. */
	public List<String> getTabelasFormula(Integer tipo) {
		return new ArrayList<>(Arrays.asList("Ab50", "Aa50", "Ab60", "Ab31", "Ab80", "Ab83", "Ab93"));
	}

	/** The source of the kind's class: globals and every formula (or the one named). */
	private String fonte(Integer tipo, String nome, boolean desenv) {
		Ab04 ab04 = RootDAO.factory.getAb04DAO().findByUniqueKey(tipo);
		if (ab04 == null) throw new ValidacaoException("Não há fórmulas do tipo " + tipo + ".");
		StringBuilder s = new StringBuilder("class Formulas" + tipo + " {\n");
		for (String t : getTabelasFormula(tipo)) s.append("\tdef ").append(t.toLowerCase()).append("\n");
		String global = desenv ? ab04.getAb04textodesenv() : ab04.getAb04textocomp();
		if (global != null) s.append(global).append("\n");
		for (Object o : ab04.getAb041s()) {
			Ab041 f = (Ab041) o;
			// a formula without a name is no method of the class (and does not stop the others compiling)
			if (f.getAb041nome() == null || f.getAb041nome().trim().isEmpty() || nome != null && !nome.equalsIgnoreCase(f.getAb041nome())) continue;
			String texto = desenv ? f.getAb041textodesenv() : f.getAb041textocomp();
			s.append("\tdef ").append(f.getAb041nome()).append("() {\n").append(texto == null ? "" : texto).append("\n\t}\n");
		}
		return s.append("}\n").toString();
	}

	/** Compiles the kind's formulas (all, or the one named) and returns an instance of the class. */
	public GroovyObject compilarFormula(Integer tipo, String nome, boolean desenv) throws Exception {
		try (GroovyClassLoader gcl = new GroovyClassLoader(getClass().getClassLoader())) {
			Class<?> c = gcl.parseClass(fonte(tipo, nome, desenv));
			return (GroovyObject) c.getDeclaredConstructor().newInstance();
		}
	}

	/** Compiles the distributed formulas of every kind of the company into the session's cache. */
	public void carregarFormulas() throws Exception {
		for (Ab04 ab04 : RootDAO.factory.getAb04DAO().findAll()) {
			if (ab04.getAb04tipo() == null) continue;
			GroovyObject g = compilarFormula(ab04.getAb04tipo(), null, false);
			synchronized (VariaveisDoSistemaVO.getInstance().getFormulas()) {
				VariaveisDoSistemaVO.getInstance().getFormulas().put(ab04.getAb04tipo(), g);
			}
		}
	}

	/** The text of the kind's class with every formula, as compiled. */
	public String obterFormulaTipo(Integer tipo) {
		return fonte(tipo, null, true);
	}

	/** Runs the formula (method of its kind's class, text being developed) over the records given as properties; returns its result. */
	public Object executar(Ab041 formula, java.util.Map<String, Object> registros) throws Exception {
		Integer tipo = formula.getAb04() == null ? null : formula.getAb04().getAb04tipo();
		GroovyObject g = compilarFormula(tipo, null, true);
		for (java.util.Map.Entry<String, Object> e : registros.entrySet()) g.setProperty(e.getKey(), e.getValue());
		return g.invokeMethod(formula.getAb041nome(), null);
	}


	public Object executaFormula(int tipo, String nome, Object[] args) throws Exception {
		// Names are unique only within a kind (CGS0104): the formula is the one of the kind asked (or of none).
		Ab041 ab041 = new ConsultaSQL().unicoDe(Ab041.class, "WHERE ab041.ab041nome = :nome AND (ab041.ab041tipo IS NULL OR ab041.ab041tipo IN (SELECT ab04id FROM Ab04 WHERE ab04tipo = :tipo))"
				+ RootDAO.getWherePadrao(" AND", Ab041.class, "ab041", null), "nome", nome, "tipo", tipo);
		if (ab041 == null) throw new ValidacaoException("Fórmula " + nome + " não encontrada.");
		String texto = ab041.getAb041textodesenv() != null && ab041.getAb041textodesenv().trim().length() > 0 ? ab041.getAb041textodesenv() : ab041.getAb041textocomp();
		if (texto == null || texto.trim().length() == 0) return null;
		Binding b = new Binding();
		b.setVariable("args", args);
		if (tipo == 6 && args != null && args.length >= 5) {
			b.setVariable("empresa", args[0]);
			b.setVariable("trabalhador", args[1]);
			b.setVariable("evento", args[2]);
			b.setVariable("fb011", args[3]);
			b.setVariable("sfpVar", args[4]);
		}
		return new GroovyShell(FormulaBO.class.getClassLoader(), b).evaluate(texto);
	}
}
