// Stand-in for the core library's CGS1004L1BO: lists the productive processes (Ab73) of the range.
package sam.business.cgs;

import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab73;

public class CGS1004L1BO extends ProcessoMultitec {

	/** The processes of the range; the activity and asset ranges are the screen's further filters of the processes' steps. */
	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb73, ParametrosWhere whereAb71, ParametrosWhere whereAb25, Map<String, Object> parametros) throws Exception {
		FiltroSQL f = new FiltroSQL("SELECT ab73codigo, ab73descr, ab73procedim FROM Ab73 WHERE " + UtilDAO.whereEmpresa(Ab73.class, null), "empresa", RootDAO.idEmpresa(Ab73.class))
				.e(whereAb73);
		return RelatorioCGS.gerar("Processos Produtivos", f.mais("ORDER BY ab73codigo"), parametros);
	}
}
