// Stand-in for the core library's FormulaBO: runs a formula registered in Ab041 (its Groovy text) on the arguments the caller passes.
package sam.business.kernel;

import groovy.lang.Binding;
import groovy.lang.GroovyShell;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab041;

/**
 * The formula sees the arguments as "args" and, for the payroll formulas (tipo 6: company, worker, event, the event's value Fb011 and the
 * calculation variables SFPVar), also as empresa, trabalhador, evento, fb011 and sfpVar; it writes its results into the records it is given.
 */
public class FormulaBO extends ProcessoMultitec {

	public Object executaFormula(int tipo, String nome, Object[] args) throws Exception {
		Ab041 ab041 = new ConsultaSQL().unicoDe(Ab041.class, "WHERE ab041.ab041nome = :nome" + RootDAO.getWherePadrao(" AND", Ab041.class, "ab041", null), "nome", nome);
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
