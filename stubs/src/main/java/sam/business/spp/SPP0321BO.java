// Stand-in for the core library's SPP0321BO: the printed sub-documents with their time entries.
package sam.business.spp;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ParametrosWhere;

public class SPP0321BO extends ProcessoMultitec {

	/**
	 * The activities and resources of the sub-documents (ids) with their time entries (with: the entries recorded; else blank lines: one each when equal, else
	 * as many as typed for activities and for resources).
	 */
	public JasperPrint getDadosRelatorio(java.util.List<Integer> numeros, boolean comApontamentos, boolean linhasIguais, Integer linhasAtividades, Integer linhasRecursos,
			Map<String, Object> parametros) throws Exception {
		String dono = ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, sam.vo.spp.Ba1113.class);
		String subDoc = "SELECT ba111num, ab73codigo, ab50codigo, aa50na, ba111qtproc, ";
		String origem = " FROM Ba111 LEFT JOIN Ab73 ON ba111proc = ab73id LEFT JOIN Ab50 ON ba111item = ab50id LEFT JOIN Aa50 ON ab50item = aa50id ";
		java.util.List<Map<String, Object>> linhas = new ConsultaSQL().consultar(subDoc + "'Atividade' AS tipo, ba1113seq AS seq, ab71codigo AS codigo, "
				+ "ab71descr AS descricao, ba11131data AS data, ba11131hi AS inicio, ba11131hf AS fim" + origem + "INNER JOIN Ba1113 ON Ba1113." + dono + " = ba111id LEFT JOIN Ab71 ON Ba1113.ab71 = ab71id "
				+ "LEFT JOIN Ba11131 ON Ba11131.ba1113 = ba1113id AND :com = 1 WHERE ba111id IN (:nums) UNION ALL " + subDoc + "'Recurso' AS tipo, ba1114seq AS seq, ab25codigo AS codigo, "
				+ "ab25nome AS descricao, ba11141data AS data, ba11141hi AS inicio, ba11141hf AS fim" + origem + "INNER JOIN Ba1114 ON Ba1114.ba111 = ba111id LEFT JOIN Ab72 ON Ba1114.ab72 = ab72id "
				+ "LEFT JOIN Ab25 ON ab72bem = ab25id LEFT JOIN Ba11141 ON Ba11141.ba1114 = ba1114id AND :com = 1 WHERE ba111id IN (:nums) ORDER BY ba111num, tipo, seq", "com", comApontamentos ? 1 : 0, "nums",
				numeros == null || numeros.isEmpty() ? java.util.Collections.singletonList(-1) : numeros).getLinhas();
		java.util.List<Map<String, Object>> todas = new java.util.ArrayList<Map<String, Object>>();
		for (Map<String, Object> l : linhas) {
			todas.add(l);
			Integer typed = "Recurso".equals(l.get("tipo")) ? linhasRecursos : linhasAtividades;
			int brancos = comApontamentos || linhasIguais || typed == null ? 0 : typed - 1;
			for (int i = 0; i < brancos; i++) todas.add(new java.util.LinkedHashMap<String, Object>(l) {{ put("data", null); put("inicio", null); put("fim", null); }});
		}
		return ReportUtils.gerarRelatorio("SPP0321R1", parametros, todas);
	}
}
