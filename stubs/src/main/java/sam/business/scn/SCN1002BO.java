// Stand-in for the core library's SCN1002BO (business units: report of the reservations of a group).
package sam.business.scn;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SCN1002BO extends ProcessoMultitec {

	/** One line per reservation of the group's units and entities in the ranges that overlaps the period, ordered by unit or by entity. */
	public JasperPrint getDadosRelatorio(Long idAb35, Date dataIni, Date dataFim, ParametrosWhere whereAb36, ParametrosWhere whereAa80, boolean porUN, Map<String, Object> parametros) throws Exception {
		return ReportUtils.gerarRelatorio("SCN1002", parametros, SCN1003BO.reservas(idAb35, dataIni, dataFim, whereAb36, whereAa80, porUN ? "ab36codigo, db20reservai" : "ab80codigo, db20reservai", false));
	}
}
