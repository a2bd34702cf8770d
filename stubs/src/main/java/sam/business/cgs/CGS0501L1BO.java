// Stand-in for the core library's CGS0501L1BO: lists the financial natures (Ab40) of the range.
package sam.business.cgs;

import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab40;

public class CGS0501L1BO extends ProcessoMultitec {

	/**
	 * The natures of the range by code; with the screen's 'Imprimir classificação contábil' (parameter IMP_CLASSIFICACOES) each with the
	 * accounts of its accounting classification (Ab401, by sequence), with 'Imprimir históricos' (IMP_HISTORICOS) with its standard history
	 * (ab40hp: code and text).
	 */
	public JasperPrint getDadosRelatorio(ParametrosWhere where, Map<String, Object> parametros) throws Exception {
		boolean classificacoes = parametros != null && Boolean.TRUE.equals(parametros.get("IMP_CLASSIFICACOES"));
		boolean historicos = parametros != null && Boolean.TRUE.equals(parametros.get("IMP_HISTORICOS"));
		FiltroSQL f = new FiltroSQL("SELECT ab40codigo, ab40nome, ab40tipo"
				+ (classificacoes ? ", (SELECT string_agg(ab21codigo, ', ' ORDER BY ab401seq, ab401id) FROM Ab401 INNER JOIN Ab21 ON ab21id = Ab401.ab21 WHERE Ab401."
						+ sam.business.kernel.ConsultaSQL.colunaDono(Ab40.class, sam.vo.cgs.Ab401.class) + " = ab40id) AS classificacao" : "")
				+ (historicos ? ", (SELECT ab23codigo || ' - ' || COALESCE(ab23redacao, '') FROM Ab23 WHERE ab23id = ab40hp) AS historico" : "")
				+ " FROM Ab40 WHERE " + UtilDAO.whereEmpresa(Ab40.class, null), "empresa", RootDAO.idEmpresa(Ab40.class)).e(where).mais("ORDER BY ab40codigo");
		return RelatorioCGS.gerar("Naturezas Financeiras", f, parametros);
	}
}
