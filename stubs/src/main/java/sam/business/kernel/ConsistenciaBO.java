// Stand-in for the core library's ConsistenciaBO: runs a consistency script (Ab05, Groovy) of a task on a document.
package sam.business.kernel;

import groovy.lang.Binding;
import groovy.lang.GroovyShell;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;

/**
 * The script's text (ab05scriptedit) runs with the variables "args" (the objects the screen passes: company, user, calculation
 * parameter, entity, document, additional data, task) and "retorno" (the RetornoConsistencia it fills through its lists:
 * getConsInterromper(), getConsContinuar(), getConsAvisarBloquear(), getConsBloquear(), getConsUserSup()).
 */
public class ConsistenciaBO extends ProcessoMultitec {

	public void executarConsistencia(Long idAb05, RetornoConsistencia retorno, Object[] args) throws Exception {
		Object script = new ConsultaSQL().valorDe("SELECT ab05scriptedit FROM Ab05 WHERE ab05id = :id", "id", idAb05);
		if (script == null) throw new ValidacaoException("Script de consistência não encontrado.");
		Binding b = new Binding();
		b.setVariable("args", args);
		b.setVariable("retorno", retorno);
		new GroovyShell(getClass().getClassLoader(), b).evaluate(script.toString());
	}
}
