// Stand-in for the core library's SPP0322BO: the report of the time entries of the sub-documents.
package sam.business.spp;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SPP0322BO extends ProcessoMultitec {

	/** The time entries of activities and/or resources of the batch and sub-document ranges, classification range and date range. */
	public JasperPrint getDadosRelatorio(ParametrosWhere batches, ParametrosWhere subDocs, ParametrosWhere classificacoes, Date dataIni, Date dataFim, boolean atividades,
			boolean recursos, boolean ambos, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere("1 = 1");
		w.addWhere("AND", batches);
		w.addWhere("AND", subDocs);
		w.addWhere("AND", classificacoes);
		if (dataIni != null) w.addWhere("AND", "data >= :ini", "ini", dataIni);
		if (dataFim != null) w.addWhere("AND", "data <= :fim", "fim", dataFim);
		String donoA = ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, sam.vo.spp.Ba1113.class);
		String a = "SELECT 'Atividade' AS tipo, ba11id, ba111id, ba11num, ba111num, ab71codigo AS codigo, ab71descr AS descricao, ba11131data AS data, ba11131hi AS inicio, ba11131hf AS fim, ab77id, ab77codigo, aa30nome "
				+ "FROM Ba11131 INNER JOIN Ba1113 ON Ba11131.ba1113 = ba1113id INNER JOIN Ba111 ON Ba1113." + donoA + " = ba111id INNER JOIN Ba11 ON ba111batch = ba11id "
				+ "LEFT JOIN Ab71 ON Ba1113.ab71 = ab71id LEFT JOIN Ab77 ON Ba11131.ab77 = ab77id LEFT JOIN Aa30 ON Ba11131.aa30 = aa30id";
		String r = "SELECT 'Recurso' AS tipo, ba11id, ba111id, ba11num, ba111num, ab25codigo AS codigo, ab25nome AS descricao, ba11141data AS data, ba11141hi AS inicio, ba11141hf AS fim, ab77id, ab77codigo, aa30nome "
				+ "FROM Ba11141 INNER JOIN Ba1114 ON Ba11141.ba1114 = ba1114id INNER JOIN Ba111 ON Ba1114.ba111 = ba111id INNER JOIN Ba11 ON ba111batch = ba11id "
				+ "LEFT JOIN Ab72 ON Ba1114.ab72 = ab72id LEFT JOIN Ab25 ON ab72bem = ab25id LEFT JOIN Ab77 ON Ba11141.ab77 = ab77id LEFT JOIN Aa30 ON Ba11141.aa30 = aa30id";
		String u = ambos || (atividades && recursos) ? a + " UNION ALL " + r : recursos ? r : a;
		// the ids are there for the rows picked in the screen's lists (ba11id, ba111id, ab77id in (...)), not printed
		String sql = "SELECT tipo, ba11num, ba111num, codigo, descricao, data, inicio, fim, ab77codigo, aa30nome FROM (" + u + ") x WHERE " + w.getWhere() + " ORDER BY ba11num, ba111num, tipo, data, inicio";
		return ReportUtils.gerarRelatorio("SPP0322R1", parametros, new ConsultaSQL().consultar(sql, new ParametrosWhere(sql, w.getParametros())).getLinhas());
	}
}
