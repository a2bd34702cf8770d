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

	/** The activities of the sub-documents (ids) with their time entries (with: the entries recorded; else blank lines, as many as given). */
	public JasperPrint getDadosRelatorio(java.util.List<Integer> numeros, boolean comApontamentos, boolean linhasIguais, Integer linhasAtividades, Integer linhasRecursos,
			Map<String, Object> parametros) throws Exception {
		String dono = ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, sam.vo.spp.Ba1113.class);
		java.util.List<Map<String, Object>> linhas = new ConsultaSQL().consultar("SELECT ba111num, ab73codigo, ab50codigo, aa50na, ba111qtproc, 'Atividade' AS tipo, ba1113seq AS seq, ab71codigo AS codigo, "
				+ "ab71descr AS descricao, ba11131data AS data, ba11131hi AS inicio, ba11131hf AS fim FROM Ba111 LEFT JOIN Ab73 ON ba111proc = ab73id LEFT JOIN Ab50 ON ba111item = ab50id "
				+ "LEFT JOIN Aa50 ON ab50item = aa50id INNER JOIN Ba1113 ON Ba1113." + dono + " = ba111id LEFT JOIN Ab71 ON Ba1113.ab71 = ab71id "
				+ "LEFT JOIN Ba11131 ON Ba11131.ba1113 = ba1113id AND :com = 1 WHERE ba111id IN (:nums) ORDER BY ba111num, ba1113seq", "com", comApontamentos ? 1 : 0, "nums",
				numeros == null || numeros.isEmpty() ? java.util.Collections.singletonList(-1) : numeros).getLinhas();
		int brancos = comApontamentos || linhasAtividades == null ? 0 : linhasAtividades;
		java.util.List<Map<String, Object>> todas = new java.util.ArrayList<Map<String, Object>>();
		for (Map<String, Object> l : linhas) {
			todas.add(l);
			for (int i = 0; i < brancos; i++) todas.add(new java.util.LinkedHashMap<String, Object>(l) {{ put("data", null); put("inicio", null); put("fim", null); }});
		}
		return ReportUtils.gerarRelatorio("SPP0321R1", parametros, todas);
	}
}
