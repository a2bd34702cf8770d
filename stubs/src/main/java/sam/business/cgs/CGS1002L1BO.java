// Stand-in for the core library's CGS1002L1BO: lists the operational activities (Ab71) of the range.
package sam.business.cgs;

import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab71;

public class CGS1002L1BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(ParametrosWhere where, Map<String, Object> parametros) throws Exception {
		FiltroSQL f = new FiltroSQL("SELECT ab71codigo, ab71descr, ab71cpadrao, ab71coper FROM Ab71 WHERE " + UtilDAO.whereEmpresa(Ab71.class, null), "empresa", RootDAO.idEmpresa(Ab71.class))
				.e(where).mais("ORDER BY ab71codigo");
		return RelatorioCGS.gerar("Atividades Operacionais", f, parametros);
	}
}
