// Stand-in for the core library's SCN1004BO (business units: print of the reservations of a group through a registered layout, IDM).
package sam.business.scn;

import java.util.Date;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SCN1004BO extends ProcessoMultitec {

	/** One line per active reservation of the group's units and entities in the ranges that overlaps the period, under the layout's name (the IDM file). */
	public JasperPrint getDadosIDM(String caminhoIDM, Long idAb35, Date dataIni, Date dataFim, ParametrosWhere whereAb36, ParametrosWhere whereAa80) throws Exception {
		String nome = caminhoIDM == null || caminhoIDM.trim().length() == 0 ? "SCN1004" : new java.io.File(caminhoIDM.trim()).getName().replaceAll("\\.jasper$|\\.jrxml$", "");
		return ReportUtils.gerarRelatorio(nome, null, SCN1003BO.reservas(idAb35, dataIni, dataFim, whereAb36, whereAa80, "ab36codigo, db20reservai", false));
	}
}
