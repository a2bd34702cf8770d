// Stand-in for the core library's CGS1003L1BO: lists the productive resources (Ab72) of the ranges of asset (Ab25) and schedule (Ab70).
package sam.business.cgs;

import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab72;

public class CGS1003L1BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb25, ParametrosWhere whereAb70, Map<String, Object> parametros) throws Exception {
		FiltroSQL f = new FiltroSQL("SELECT ab25codigo, ab25nome, ab70codigo, ab70descr, ab72cpadrao, ab72coper FROM Ab72 LEFT JOIN Ab25 ON ab25id = ab72bem LEFT JOIN Ab70 ON ab70id = Ab72.ab70 WHERE "
				+ UtilDAO.whereEmpresa(Ab72.class, "Ab72"), "empresa", RootDAO.idEmpresa(Ab72.class)).e(whereAb25).e(whereAb70).mais("ORDER BY ab25codigo");
		return RelatorioCGS.gerar("Recursos Produtivos", f, parametros);
	}
}
