// Stand-in for the core library's CGS5004L1BO: lists the events (Ab93) of the calculation compositions of the range.
package sam.business.cgs;

import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab92;

public class CGS5004L1BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioEventosDaComposicao(ParametrosWhere where, Map<String, Object> parametros) throws Exception {
		FiltroSQL f = new FiltroSQL("SELECT ab92codigo, ab92nome, ab93codigo, ab93nome, ab931cv FROM Ab931 INNER JOIN Ab92 ON ab92id = Ab931.ab92 INNER JOIN Ab93 ON ab93id = Ab931.ab93 WHERE "
				+ UtilDAO.whereEmpresa(Ab92.class, "Ab92"), "empresa", RootDAO.idEmpresa(Ab92.class)).e(where).mais("ORDER BY ab92codigo, ab93codigo");
		return RelatorioCGS.gerar("Eventos da Composição", f, parametros);
	}
}
