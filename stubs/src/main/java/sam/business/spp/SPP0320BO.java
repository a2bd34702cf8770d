// Stand-in for the core library's SPP0320BO: the printed sub-documents.
package sam.business.spp;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SPP0320BO extends ProcessoMultitec {

	/** The sub-documents of the batch, sub-document and process ranges with their components, for printing (the path is not used by this stand-in). */
	public JasperPrint getDadosIDM(String caminho, ParametrosWhere batches, ParametrosWhere subDocs, ParametrosWhere processos) throws Exception {
		ParametrosWhere w = new ParametrosWhere("1 = 1");
		w.addWhere("AND", batches);
		w.addWhere("AND", subDocs);
		w.addWhere("AND", processos);
		Map<String, Object> parametros = null;
		String sql = "SELECT ba11num, ba11ident, ba111num, ab73codigo, ab73descr, ab50codigo, aa50na, ab50umu, ba111qtproc, ba111dti, ba111dtf FROM Ba111 "
				+ "INNER JOIN Ba11 ON ba111batch = ba11id LEFT JOIN Ab73 ON ba111proc = ab73id LEFT JOIN Ab50 ON ba111item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id WHERE " + w.getWhere() + " ORDER BY ba11num, ba111num";
		return ReportUtils.gerarRelatorio("SPP0320R1", parametros, new ConsultaSQL().consultar(sql, new ParametrosWhere(sql, w.getParametros())).getLinhas());
	}
}
