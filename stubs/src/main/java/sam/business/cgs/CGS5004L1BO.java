// Stand-in for the core library's CGS5004L1BO: lists the events (Ab93) of the calculation scripts (Ab86) of the range with their compositions.
package sam.business.cgs;

import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab86;
import sam.vo.cgs.Ab861;
import sam.vo.cgs.Ab92;

/**
 * Reports each composition's (Ab92) events that a calculation script (Ab86) also lists, within the
 * company and filter, ordered by script, composition and event.
 */
public class CGS5004L1BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioEventosDaComposicao(ParametrosWhere where, Map<String, Object> parametros) throws Exception {
		FiltroSQL f = new FiltroSQL("SELECT ab86codigo, ab92codigo, ab92nome, ab93codigo, ab93nome, ab931cv FROM Ab931 INNER JOIN Ab92 ON ab92id = Ab931.ab92 INNER JOIN Ab93 ON ab93id = Ab931.ab93"
				+ " INNER JOIN Ab861 ON Ab861.ab93 = ab93id INNER JOIN Ab86 ON ab86id = Ab861." + ConsultaSQL.colunaDono(Ab86.class, Ab861.class) + " WHERE "
				+ UtilDAO.whereEmpresa(Ab92.class, "Ab92"), "empresa", RootDAO.idEmpresa(Ab92.class)).e(where).mais("ORDER BY ab86codigo, ab92codigo, ab93codigo");
		return RelatorioCGS.gerar("Eventos da Composição", f, parametros);
	}
}
