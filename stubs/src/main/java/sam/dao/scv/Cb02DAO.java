// Stand-in for the core library's DAO of Cb02 (the purchase quotations).
package sam.dao.scv;

import java.util.List;
import java.util.Date;
import sam.dao.kernel.RootDAO;
import sam.vo.scv.Cb02;

public class Cb02DAO extends RootDAO<Cb02> {

	/** The purchase requests in the number and date ranges (each bound optional), by number. */
	public List<Cb02> findBetweenNumeroAndData(Integer numIni, Integer numFin, Date dataIni, Date dataFin) {
		return lista("WHERE 1 = 1" + (numIni == null ? "" : " AND cb02num >= :ni") + (numFin == null ? "" : " AND cb02num <= :nf") + (dataIni == null ? "" : " AND cb02data >= :di")
				+ (dataFin == null ? "" : " AND cb02data <= :df") + RootDAO.getWherePadrao("AND", Cb02.class, null) + " ORDER BY cb02num", "ni", numIni, "nf", numFin, "di", dataIni, "df", dataFin);
	}



	/** The company's item requests created or in process in the number and date ranges, of the cost centres, natures and business units of the filters. */
	public sam.types.ListResultSet findSolicitacoesItensCriadasANDEmProcesso(Integer numIni, Integer numFim, Date dataIni, Date dataFim, sam.types.ParametrosWhere whereAb20,
			sam.types.ParametrosWhere whereAb40, sam.types.ParametrosWhere whereAb36) {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("cb02status IN (0, 1)" + RootDAO.getWherePadrao("AND", Cb02.class, null));
		if (numIni != null) w.addWhere("AND", "cb02num >= :numIni", "numIni", numIni);
		if (numFim != null) w.addWhere("AND", "cb02num <= :numFim", "numFim", numFim);
		if (dataIni != null) w.addWhere("AND", "cb02data >= :dataIni", "dataIni", dataIni);
		if (dataFim != null) w.addWhere("AND", "cb02data <= :dataFim", "dataFim", dataFim);
		if (whereAb20 != null) w.addWhere("AND", whereAb20);
		if (whereAb40 != null) w.addWhere("AND", whereAb40);
		if (whereAb36 != null) w.addWhere("AND", whereAb36);
		return new sam.business.kernel.ConsultaSQL().consultar("SELECT cb02id, cb02num, cb02data, cb02solicitante, cb02status, cb02obs, ab20codigo, ab20nome, ab40codigo, ab40nome, ab36codigo "
				+ "FROM Cb02 LEFT JOIN Ab20 ON cb02cc = ab20id LEFT JOIN Ab40 ON cb02nat = ab40id LEFT JOIN Ab36 ON Cb02.ab36 = ab36id "
				+ "WHERE " + w.getWhere() + " ORDER BY cb02num", w);
	}

	/** The company's item requests concluded (cb02status 2) dated up to the date, with their cost centre, by number. */
	public sam.types.ListResultSet findSolicitacoesItensConcluidasByData(Date data) {
		return consulta("SELECT cb02id, cb02num, cb02data, cb02solicitante, ab20codigo, ab20nome FROM Cb02 LEFT JOIN Ab20 ON cb02cc = ab20id "
				+ "WHERE cb02status = 2 AND cb02data <= :data" + RootDAO.getWherePadrao("AND", Cb02.class, null) + " ORDER BY cb02num", "data", data);
	}

	/** The number a new item request of the company takes: the last one plus 1 (1 when none). */
	public Integer findUltimoNumLcto() {
		Object max = valor("SELECT MAX(cb02num) FROM Cb02 WHERE true" + RootDAO.getWherePadrao("AND", Cb02.class, null));
		return Integer.valueOf(max == null ? 1 : ((Number) max).intValue() + 1);
	}
}
