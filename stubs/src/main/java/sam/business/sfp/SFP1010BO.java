// Stand-in for the core library's SFP1010BO: the vacation notices and receipts: the vacations (Fb10) of the workers and cost centres of the ranges paid in the period, one line per document ticked.
package sam.business.sfp;

import java.util.Date;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.kernel.ProcessoMultitec;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;

public class SFP1010BO extends ProcessoMultitec {

	public JasperPrint getDadosRelatorioAvisosRecibosFerias(ParametrosWhere whereAb83, ParametrosWhere whereAb20, Date dataIni, Date dataFim, String complFerRend, String complFerDesc, String complAbonoRend, String complAbonoDesc, boolean solicitaFerias, boolean solicitaAbono, boolean solicita13, boolean reciboFerias, boolean reciboAbono, boolean recibo13, Long idFerias, Long idAbono, Long idAdiant13, Integer diasAdicionais, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = RelatorioSFP.filtro(false, whereAb83, whereAb20);
		RelatorioSFP.periodo(w, "fb10.fb10dtferias", dataIni, dataFim);
		w.addWhere("AND", "fb10.fb10tipocalc <> 2");
		sam.types.ListResultSet rs = RelatorioSFP.consulta("SELECT ab83.ab83id, ab83.ab83codigo, ab83.ab83nome, fb10.fb10pai, fb10.fb10paf, fb10.fb10pgi, fb10.fb10pgf, fb10.fb10dtferias,"
				+ " fb10.fb10diasferias, fb10.fb10diasabono FROM Fb10 fb10 INNER JOIN Ab83 ab83 ON ab83.ab83id = fb10.fb10trab LEFT JOIN Ab20 ab20 ON ab20.ab20id = ab83.ab83cc"
				+ " LEFT JOIN Ab98 ab98 ON ab98.ab98id = ab83.ab83cargo WHERE " + w.getWhere() + " ORDER BY ab83.ab83codigo, fb10.fb10dtferias", w);
		// per vacation the documents ticked; the enjoyment ends diasAdicionais later; a receipt's value is its net event (plus the complement earning, less the
		// complement deduction) in the worker's vacation value files (type 3) paid on the payment date
		java.util.List<Map<String, Object>> linhas = new java.util.ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			boolean abono = rs.getInteger(i, "fb10diasabono") != null && rs.getInteger(i, "fb10diasabono") > 0;
			if (solicitaFerias) linhas.add(documento(rs, i, "Notificação de saída de férias", diasAdicionais, null));
			if (solicitaAbono && abono) linhas.add(documento(rs, i, "Solicitação de abono pecuniário", diasAdicionais, null));
			if (solicita13) linhas.add(documento(rs, i, "Solicitação de adiantamento de 13º salário", diasAdicionais, null));
			if (reciboFerias) linhas.add(documento(rs, i, "Recibo de férias", diasAdicionais, valor(rs, i, idFerias, complFerRend, complFerDesc)));
			if (reciboAbono && abono) linhas.add(documento(rs, i, "Recibo de abono", diasAdicionais, valor(rs, i, idAbono, complAbonoRend, complAbonoDesc)));
			if (recibo13) linhas.add(documento(rs, i, "Recibo de adiantamento de 13º salário", diasAdicionais, valor(rs, i, idAdiant13, null, null)));
		}
		return sam.kernel.util.ReportUtils.gerarRelatorio("SFP1010", parametros, linhas);
	}

	private static Map<String, Object> documento(sam.types.ListResultSet rs, int i, String documento, Integer diasAdicionais, Object valor) {
		Map<String, Object> l = new java.util.LinkedHashMap<>();
		l.put("Trabalhador", rs.getObject(i, "ab83codigo"));
		l.put("Nome", rs.getObject(i, "ab83nome"));
		l.put("Documento", documento);
		l.put("Aquisitivo de", rs.getObject(i, "fb10pai"));
		l.put("até", rs.getObject(i, "fb10paf"));
		l.put("Gozo de", rs.getObject(i, "fb10pgi"));
		Date fim = rs.getDate(i, "fb10pgf");
		if (fim != null && diasAdicionais != null && diasAdicionais != 0) {
			java.util.Calendar c = java.util.Calendar.getInstance();
			c.setTime(fim);
			c.add(java.util.Calendar.DAY_OF_MONTH, diasAdicionais);
			fim = c.getTime();
		}
		l.put("até ", fim);
		l.put("Pagamento", rs.getObject(i, "fb10dtferias"));
		l.put("Dias", rs.getObject(i, "fb10diasferias"));
		l.put("Abono", rs.getObject(i, "fb10diasabono"));
		l.put("Valor", valor);
		return l;
	}

	/** The event's value (by id) plus the earning complement less the deduction complement (by code) in the worker's vacation value files paid on the payment date (fb01dtpgto, as SFP1001 saves them: dated by the enjoyment's months). */
	private static Object valor(sam.types.ListResultSet rs, int i, Long evento, String complRend, String complDesc) {
		String sql = "SELECT COALESCE(SUM(CASE WHEN fb011.ab93 = :eve THEN fb011.fb011valor WHEN ab93.ab93codigo = :rend THEN fb011.fb011valor WHEN ab93.ab93codigo = :desc"
				+ " THEN -fb011.fb011valor ELSE 0 END), 0) AS valor FROM Fb011 fb011 INNER JOIN Fb01 fb01 ON fb01.fb01id = fb011.fb01 INNER JOIN Ab93 ab93 ON ab93.ab93id = fb011.ab93"
				+ " WHERE fb01.fb01trab = :trab AND fb01.fb01tipo = 3 AND fb01.fb01dtpgto = :pag";
		return RelatorioSFP.consulta(sql, new ParametrosWhere(sql, "eve", evento, "rend", complRend == null ? "" : complRend, "desc", complDesc == null ? "" : complDesc, "trab",
				rs.getLong(i, "ab83id"), "pag", rs.getObject(i, "fb10dtferias"))).getObject(0, "valor");
	}
}
