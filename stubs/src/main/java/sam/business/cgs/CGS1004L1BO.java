// Stand-in for the core library's CGS1004L1BO: lists the productive processes (Ab73) of the range.
package sam.business.cgs;

import java.util.Map;
import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab73;

public class CGS1004L1BO extends ProcessoMultitec {

	/**
	 * The processes of the range with their steps: the activities (Ab731, their Ab71 in the activity range) and the resources (Ab732, the
	 * asset of their Ab72 in the asset range), each a line (tipo, seq, codigo, descricao) by process and sequence; a process without a step
	 * in the ranges is left out.
	 */
	public JasperPrint getDadosRelatorio(ParametrosWhere whereAb73, ParametrosWhere whereAb71, ParametrosWhere whereAb25, Map<String, Object> parametros) throws Exception {
		String atividades = UtilDAO.condicao(whereAb71), recursos = UtilDAO.condicao(whereAb25);
		String passos = "SELECT Ab731." + ConsultaSQL.colunaDono(Ab73.class, sam.vo.cgs.Ab731.class) + " AS processo, 'Atividade' AS tipo, ab731seq AS seq, ab71codigo AS codigo, "
				+ "ab71descr AS descricao FROM Ab731 INNER JOIN Ab71 ON ab71id = Ab731.ab71 WHERE " + (atividades == null ? "true" : atividades)
				+ " UNION ALL SELECT Ab732." + ConsultaSQL.colunaDono(Ab73.class, sam.vo.cgs.Ab732.class) + ", 'Recurso', ab732seq, ab25codigo, ab25nome FROM Ab732 "
				+ "INNER JOIN Ab72 ON ab72id = Ab732.ab72 LEFT JOIN Ab25 ON ab25id = ab72bem WHERE " + (recursos == null ? "true" : recursos);
		java.util.List<Object> p = new java.util.ArrayList<>(java.util.Arrays.asList("empresa", RootDAO.idEmpresa(Ab73.class)));
		p.addAll(java.util.Arrays.asList(UtilDAO.parametros(whereAb71)));
		p.addAll(java.util.Arrays.asList(UtilDAO.parametros(whereAb25)));
		FiltroSQL f = new FiltroSQL("SELECT ab73codigo, ab73descr, ab73procedim, tipo, seq, codigo, descricao FROM Ab73 INNER JOIN (" + passos + ") passos ON passos.processo = ab73id "
				+ "WHERE " + UtilDAO.whereEmpresa(Ab73.class, null), p.toArray()).e(whereAb73);
		return RelatorioCGS.gerar("Processos Produtivos", f.mais("ORDER BY ab73codigo, tipo, seq"), parametros);
	}
}
