// Stand-in for the core library's ConsistenciaBO: the consistency scripts (Ab05) compiled for real by Groovy.
package sam.business.kernel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import groovy.lang.GroovyClassLoader;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.vo.cgs.Ab05;
import groovy.lang.Binding;
import groovy.lang.GroovyShell;

/** A consistency is one Groovy class whose run() body is the script (ab05scriptedit being developed, ab05scriptcomp distributed). */
public class ConsistenciaBO extends ProcessoMultitec {

	/** Compiled classes by consistency id. */
	public static Map<Long, Class<?>> cacheConsistencias = new HashMap<>();

	/** The tables whose records a script may read, the variables of the editor's tree. */
	public List<String> getTabelasConsistencia() {
		return new ArrayList<>(Arrays.asList("Eaa01", "Eaa0103", "Ab50", "Ab80", "Aa65"));
	}

	/** Writes into sb the source of the consistency's class. */
	public void montarConsistenciaByTipo(StringBuilder sb, Long idAb05, boolean desenv) {
		Ab05 ab05 = RootDAO.factory.getAb05DAO().get(idAb05);
		if (ab05 == null) throw new ValidacaoException("Consistência não encontrada.");
		String texto = desenv ? ab05.getAb05scriptedit() : ab05.getAb05scriptcomp();
		sb.append("class Consistencia").append(ab05.getAb05codigo() == null ? idAb05 : ab05.getAb05codigo().replaceAll("\\W", "_")).append(" {\n");
		for (String t : getTabelasConsistencia()) sb.append("\tdef ").append(t.toLowerCase()).append("\n");
		sb.append("\tdef run() {\n").append(texto == null ? "" : texto).append("\n\t}\n}\n");
	}

	/** Compiles the consistency (a compilation error is the compiler's exception) and keeps the class in the cache. */
	public Class<?> compilarConsistencia(Long idAb05, boolean desenv) throws Exception {
		StringBuilder sb = new StringBuilder();
		montarConsistenciaByTipo(sb, idAb05, desenv);
		try (GroovyClassLoader gcl = new GroovyClassLoader(getClass().getClassLoader())) {
			Class<?> c = gcl.parseClass(sb.toString());
			cacheConsistencias.put(idAb05, c);
			return c;
		}
	}


	public void executarConsistencia(Long idAb05, RetornoConsistencia retorno, Object[] args) throws Exception {
		Object script = new ConsultaSQL().valorDe("SELECT ab05scriptedit FROM Ab05 WHERE ab05id = :id", "id", idAb05);
		if (script == null) throw new ValidacaoException("Script de consistência não encontrado.");
		Binding b = new Binding();
		b.setVariable("args", args);
		b.setVariable("retorno", retorno);
		new GroovyShell(getClass().getClassLoader(), b).evaluate(script.toString());
	}
}
