// Stand-in for the core library's SGT6010L1BO: DARF listing of the retention launches (Ed10) of a period, of the head office and its branches, by retention code (alias cr).
package sam.business.sgt;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sgt.Ed10;
import sam.vo.sgt.Ed101;

public class SGT6010BO extends LancamentosIR {

	/**
	 * One line per launch of the period whose retention code (cr) passes whereAb19, of the active company and its branches, optionally
	 * of one CNPJ/CPF: code, person, document, date, value (the sum of its Ed101 values of the launch codes SGT6002 marks as the DARF's, Ed11.ed11darf 1), the DARF's principal (the period's total of the code) and the form's fields the screen gives:
	 * the assessment and due dates (DT_APURACAO, DT_VENCIMENTO) and the contributor, the active company (AA65RS, AA65NI, AA65FONE). emissao
	 * orders by name (0), document (1) or retention code (2).
	 */
	public JasperPrint getDadosRelatorio(String ni, ParametrosWhere whereAb19, Date dataIni, Date dataFin, int emissao, Map<String, Object> parametros) throws Exception {
		String dono = ConsultaSQL.colunaDono(Ed10.class, Ed101.class);
		StringBuilder where = new StringBuilder("Ed10.aa65 IN (SELECT aa65id FROM Aa65 WHERE aa65id = :empresa OR Aa65.aa65 = :empresa)");
		List<Object> nomeValor = new ArrayList<>();
		nomeValor.add("empresa");
		nomeValor.add(RootDAO.idEmpresa(Ed10.class));
		if (whereAb19 != null && whereAb19.getWhere() != null && !whereAb19.getWhere().trim().isEmpty()) {
			where.append(" AND ").append(whereAb19.getWhere());
			for (Map.Entry<String, Object> e : whereAb19.getParametros().entrySet()) {
				nomeValor.add(e.getKey());
				nomeValor.add(e.getValue());
			}
		}
		if (dataIni != null) {
			where.append(" AND ed10data >= :ini");
			nomeValor.add("ini");
			nomeValor.add(dataIni);
		}
		if (dataFin != null) {
			where.append(" AND ed10data <= :fin");
			nomeValor.add("fin");
			nomeValor.add(dataFin);
		}
		if (ni != null && !ni.trim().isEmpty()) {
			where.append(" AND aa80ni = :ni");
			nomeValor.add("ni");
			nomeValor.add(ni.trim());
		}
		String ordem = emissao == 0 ? "aa80na, ed10data, ed10num" : emissao == 1 ? "ed10num, ed10data, aa80na" : "cr.ab19codigo, aa80na, ed10data";
		nomeValor.add("parametros");
		nomeValor.add(RootDAO.idEmpresa(sam.vo.sgt.Ed11.class));
		String darf = "(SELECT sum(ed101valor) FROM Ed101 INNER JOIN Ed11 ON Ed11.ab19 = Ed101.ab19 AND Ed11.aa65 = :parametros WHERE Ed101." + dono + " = ed10id AND ed11darf = 1)";
		ListResultSet rs = new ConsultaSQL().consultar("SELECT cr.ab19codigo, cr.ab19descr, aa80ni, aa80na, ed10num, ed10data, " + darf + " AS valor, sum(" + darf
				+ ") OVER (PARTITION BY cr.ab19codigo) AS principal"
				+ " FROM Ed10 INNER JOIN Ab19 cr ON cr.ab19id = Ed10.ed10cr LEFT JOIN Ab80 ON ab80id = Ed10.ed10ent LEFT JOIN Aa80 ON aa80id = Ab80.ab80ent"
				+ " WHERE " + where + " ORDER BY " + ordem, nomeValor.toArray());
		List<Map<String, Object>> linhas = linhas(rs, "Retenção", "ab19codigo", "Descrição", "ab19descr", "CNPJ/CPF", "aa80ni", "Nome", "aa80na", "Documento", "ed10num",
				"Data", "ed10data", "Valor", "valor", "Principal do código", "principal");
		for (Map<String, Object> l : linhas) {
			for (String[] p : new String[][] { { "Apuração", "DT_APURACAO" }, { "Vencimento", "DT_VENCIMENTO" }, { "Contribuinte", "AA65RS" }, { "CNPJ do contribuinte", "AA65NI" },
					{ "Telefone", "AA65FONE" } }) {
				l.put(p[0], parametros == null ? null : parametros.get(p[1]));
			}
		}
		return ReportUtils.gerarRelatorio("SGT6010R1", parametros, linhas);
	}
}
