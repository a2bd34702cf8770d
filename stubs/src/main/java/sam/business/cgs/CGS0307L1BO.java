// Stand-in for the core library's CGS0307L1BO: lists the assets (Ab25) of the ranges of asset and cost centre.
package sam.business.cgs;

import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab25;

public class CGS0307L1BO extends ProcessoMultitec {

	/** whereAb25 and whereAb20 are the ranges; whereBaixa the written-off filter of the screen. */
	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb25, ParametrosWhere whereAb20, ParametrosWhere whereBaixa, Map<String, Object> parametros) throws Exception {
		FiltroSQL f = new FiltroSQL("SELECT ab25codigo, ab25nome, ab25chapa, ab25aquis, ab25custo, ab20codigo, ab25baixa FROM Ab25 LEFT JOIN Ab20 ON ab20id = ab25cc WHERE "
				+ UtilDAO.whereEmpresa(Ab25.class, "Ab25"), "empresa", RootDAO.idEmpresa(Ab25.class)).e(whereAb25).e(whereAb20).e(whereBaixa).mais("ORDER BY ab25codigo");
		return RelatorioCGS.gerar("Bens Patrimoniais", f, parametros);
	}
}
