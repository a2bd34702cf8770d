// Stand-in for the core library's CGS0302L1BO: lists the chart of accounts (Ab21) of the range, by code or by name.
package sam.business.cgs;

import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab21;

public class CGS0302L1BO extends ProcessoMultitec {

	private JasperPrint contas(ParametrosWhere where, String ordem, Map<String, Object> parametros) throws Exception {
		FiltroSQL f = new FiltroSQL("SELECT ab21codigo, ab21nome, ab21reduzido, ab21codaux FROM Ab21 WHERE " + UtilDAO.whereEmpresa(Ab21.class, null), "empresa", RootDAO.idEmpresa(Ab21.class))
				.e(where).mais("ORDER BY " + ordem);
		return RelatorioCGS.gerar("Plano de Contas", f, parametros);
	}

	public JasperPrint getDadosRelatorioOrderByCodigo(ParametrosWhere where, Map<String, Object> parametros) throws Exception {
		return contas(where, "ab21codigo", parametros);
	}

	public JasperPrint getDadosRelatorioOrderAlfabetica(ParametrosWhere where, Map<String, Object> parametros) throws Exception {
		return contas(where, "ab21nome, ab21codigo", parametros);
	}
}
