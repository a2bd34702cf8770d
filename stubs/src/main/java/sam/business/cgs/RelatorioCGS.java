// Stand-in for the core library's report filling of the general registers' listings: the rows of the filter through the one columnar layout.
package sam.business.cgs;

import java.util.HashMap;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cgs.FiltroSQL;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;

final class RelatorioCGS {

	private RelatorioCGS() {
	}

	/** The rows of the query; none found is the screen's "no data" message. */
	static ListResultSet linhas(FiltroSQL f) {
		return new ConsultaSQL().consultar(f.getSql(), f.getParametros());
	}

	/** The title the screen names (its text trimmed), or padrao when it names none. */
	static String titulo(Object nome, String padrao) {
		return nome == null || nome.toString().trim().isEmpty() ? padrao : nome.toString().trim();
	}

	/** The columnar report titled titulo (or the title the user typed, TITULO_RELATORIO, which ReportUtils prints when given) of the rows of the query. */
	static JasperPrint gerar(String titulo, FiltroSQL f, Map<String, Object> parametros) throws Exception {
		return gerar(titulo, linhas(f), parametros);
	}

	static JasperPrint gerar(String titulo, ListResultSet rs, Map<String, Object> parametros) throws Exception {
		if (rs == null || rs.size() == 0) {
			throw new ValidacaoException("Não foram encontrados registros para imprimir.");
		}
		return ReportUtils.gerarRelatorioColunar(titulo, parametros == null ? new HashMap<String, Object>() : parametros, rs.getLinhas());
	}
}
