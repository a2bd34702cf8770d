// Stand-in for the core library's CAS0302BO: fills a custom listing (the user's .jasper/.jrxml) with the rows of the user's query.
package sam.business.cas;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;

import sam.business.kernel.ConsultaSQL;
import sam.business.kernel.Relatorios;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;

public class CAS0302BO extends ProcessoMultitec {

	/** Runs the query (its $P{..} already replaced by the screen) and fills the report file with its rows (fields by column name). */
	@SuppressWarnings("rawtypes")
	public JasperPrint getRelatorioCustomizado(File arquivo, Map parametros, String sql) throws Exception {
		if (arquivo == null || !arquivo.isFile()) {
			throw new ValidacaoException("O arquivo da Listagem Personalizada não foi encontrado");
		}
		List<Map<String, Object>> linhas = new ArrayList<>();
		if (sql != null && sql.trim().length() > 0) {
			ListResultSet rs = new ConsultaSQL().consultar(sql);
			for (int i = 0; i < rs.size(); i++) {
				linhas.add(new LinkedHashMap<>(rs.getLinhas().get(i)));
			}
		}
		return Relatorios.gerar(arquivo.getAbsolutePath(), parametros, linhas);
	}
}
