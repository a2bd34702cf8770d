// Stand-in for the core library's CGS0101L1BO: lists the general parameters (Ab01) of the applications chosen.
package sam.business.cgs;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab01;

public class CGS0101L1BO extends ProcessoMultitec {

	/**
	 * The parameters of the applications in where (ab01aplic IN ...), of the session's company, by application and code; the
	 * tables, chosen under their dictionary names (Ab50), are matched as Ab01 stores them (AB50).
	 */
	public JasperPrint getDadosRelatorio(ParametrosWhere where, Map<String, Object> parametros) throws Exception {
		Object aplicativos = where.getParametros().get("aplicativos");
		if (aplicativos instanceof Collection) {
			Set<String> maiusculas = new LinkedHashSet<>();
			for (Object a : (Collection<?>) aplicativos) maiusculas.add(String.valueOf(a).toUpperCase());
			where.getParametros().put("aplicativos", maiusculas);
		}
		FiltroSQL f = new FiltroSQL("SELECT ab01aplic, ab01ccp, ab01conteudo FROM Ab01 WHERE " + UtilDAO.whereEmpresa(Ab01.class, null), "empresa", RootDAO.idEmpresa(Ab01.class))
				.e(where).mais("ORDER BY ab01aplic, ab01ccp");
		return RelatorioCGS.gerar("Parâmetros Gerais", f, parametros);
	}
}
