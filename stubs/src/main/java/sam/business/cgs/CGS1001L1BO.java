// Stand-in for the core library's CGS1001L1BO: lists the work schedules (Ab70) of the period.
package sam.business.cgs;

import java.util.Calendar;
import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab70;

public class CGS1001L1BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorio(Calendar inicio, Calendar fim, Ab70 jornada, Map<String, Object> parametros) throws Exception {
		FiltroSQL f = new FiltroSQL("SELECT ab70codigo, ab70descr FROM Ab70 WHERE " + UtilDAO.whereEmpresa(Ab70.class, null), "empresa", RootDAO.idEmpresa(Ab70.class));
		if (jornada != null) f.e("ab70id = :id", "id", jornada.getAb70id());
		parametros.put("PERIODO", (inicio == null ? "" : String.format("%1$td/%1$tm/%1$tY", inicio)) + " a " + (fim == null ? "" : String.format("%1$td/%1$tm/%1$tY", fim)));
		return RelatorioCGS.gerar("Jornadas", f.mais("ORDER BY ab70codigo"), parametros);
	}
}
