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

	public JasperPrint getDadosRelatorio(ParametrosWhere where, Map<String, Object> parametros) throws Exception {
		FiltroSQL f = new FiltroSQL("SELECT ab40codigo, ab40nome, ab40tipo FROM Ab40 WHERE " + UtilDAO.whereEmpresa(Ab40.class, null), "empresa", RootDAO.idEmpresa(Ab40.class))
				.e(where).mais("ORDER BY ab40codigo");
		return RelatorioCGS.gerar("Naturezas Financeiras", f, parametros);
	}
}
