// Stand-in for the core library's SCQ3003BO: the report analysing the stock directions (Bb102) of the inspection fiches.
package sam.business.scq;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.scq.Bb10;

public class SCQ3003BO extends ProcessoMultitec {

	/**
	 * One line per direction of the fiches that the filters select: fiche numbers, issue and closing dates, statuses, the stock
	 * entry's entity (Ab80), item kinds and range, direction status (Ab54) and place (Ab19), lot and series ranges.
	 */
	public JasperPrint getDadosRelatorio(Integer numIni, Integer numFim, Date dataIni, Date dataFim, Date encIni, Date encFim,
			boolean criada, boolean validada, boolean rejeitada, boolean restrita, ParametrosWhere whereAb80, Integer[] mps,
			ParametrosWhere whereAb50, ParametrosWhere whereAb54, ParametrosWhere whereAb19, String loteIni, String loteFim,
			String serieIni, String serieFim, Map<String, Object> parametros) throws Exception {
		ParametrosWhere w = new ParametrosWhere();
		String empresa = RootDAO.getWhereEmpresa("", Bb10.class, null);
		if (empresa.trim().length() > 0) w.addWhere("AND", empresa);
		if (numIni != null) w.addWhere("AND", "bb10num >= :numIni", "numIni", numIni);
		if (numFim != null) w.addWhere("AND", "bb10num <= :numFim", "numFim", numFim);
		if (dataIni != null) w.addWhere("AND", "bb10data >= :dataIni", "dataIni", dataIni);
		if (dataFim != null) w.addWhere("AND", "bb10data <= :dataFim", "dataFim", dataFim);
		if (encIni != null) w.addWhere("AND", "bb10dtenc >= :encIni", "encIni", encIni);
		if (encFim != null) w.addWhere("AND", "bb10dtenc <= :encFim", "encFim", encFim);
		List<Integer> st = new ArrayList<Integer>();
		if (criada) st.add(0);
		if (validada) st.add(1);
		if (rejeitada) st.add(2);
		if (restrita) st.add(3);
		w.addWhere("AND", st.isEmpty() ? "1 = 0" : "coalesce(bb10status, 0) IN (:status)", "status", st);
		if (mps != null) w.addWhere("AND", mps.length == 0 ? "1 = 0" : "ab50mps IN (:mps)", "mps", new ArrayList<Integer>(Arrays.asList(mps)));
		if (whereAb80 != null) w.addWhere("AND", whereAb80);
		if (whereAb50 != null) w.addWhere("AND", whereAb50);
		if (whereAb54 != null) w.addWhere("AND", whereAb54);
		if (whereAb19 != null) w.addWhere("AND", whereAb19);
		if (loteIni != null) w.addWhere("AND", "bb102lote >= :loteIni", "loteIni", loteIni);
		if (loteFim != null) w.addWhere("AND", "bb102lote <= :loteFim", "loteFim", loteFim);
		if (serieIni != null) w.addWhere("AND", "bb102serie >= :serieIni", "serieIni", serieIni);
		if (serieFim != null) w.addWhere("AND", "bb102serie <= :serieFim", "serieFim", serieFim);
		String where = w.getWhere().trim();
		ListResultSet rs = RootDAO.factory.getBb102DAO().consultaAnalise(
				"SELECT * FROM Bb102 INNER JOIN Bb10 ON Bb102.bb102 = bb10id INNER JOIN Ab50 ON bb10item = ab50id INNER JOIN Aa50 ON ab50item = aa50id "
				+ "LEFT JOIN Bc02 ON bb10scq = bc02id LEFT JOIN Ab80 ON bc02ent = ab80id LEFT JOIN Ab54 ON bb102stat = ab54id "
				+ "LEFT JOIN Ab19 ON bb102local = ab19id " + (where.length() > 0 ? "WHERE " + where : "") + " ORDER BY bb10num, bb102id", w);
		Map<Integer, String> status = SCQ3002BO.legendas("bb10status");
		return ReportUtils.gerarRelatorio("SCQ3003R1", parametros, SCQ3002BO.linhas(this, rs, (l, i) -> {
			l.put("Ficha", rs.getInteger(i, "bb10num"));
			l.put("Data", rs.getDate(i, "bb10data"));
			l.put("Encerramento", rs.getDate(i, "bb10dtenc"));
			l.put("Status Ficha", SCQ3002BO.legenda(status, rs.getInteger(i, "bb10status")));
			l.put("Entidade", rs.getString(i, "ab80codigo"));
			l.put("Item", rs.getString(i, "ab50codigo"));
			l.put("Descrição", rs.getString(i, "aa50na"));
			l.put("Status", rs.getString(i, "ab54codigo"));
			l.put("Local", rs.getString(i, "ab19codigo"));
			l.put("Lote", rs.getString(i, "bb102lote"));
			l.put("Série", rs.getString(i, "bb102serie"));
			l.put("Quantidade", rs.getDecimal(i, "bb102qt"));
			l.put("Justificativa", rs.getString(i, "bb102just"));
		}));
	}
}
