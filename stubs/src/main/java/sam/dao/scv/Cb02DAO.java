// Stand-in for the core library's DAO of Cb02 (item requests (SI): number, date, requester, cost centre, nature, business unit, status 0 created, 1 in process, 2 concluded).
package sam.dao.scv;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.scv.Cb02;

public class Cb02DAO extends RootDAO<Cb02> {

	/** The company's item requests created or in process in the number and date ranges, of the cost centres, natures and business units of the filters. */
	public ListResultSet findSolicitacoesItensCriadasANDEmProcesso(Integer numIni, Integer numFim, Date dataIni, Date dataFim, ParametrosWhere whereAb20,
			ParametrosWhere whereAb40, ParametrosWhere whereAb36) {
		ParametrosWhere w = new ParametrosWhere("cb02status IN (0, 1)" + RootDAO.getWherePadrao("AND", Cb02.class, null));
		if (numIni != null) w.addWhere("AND", "cb02num >= :numIni", "numIni", numIni);
		if (numFim != null) w.addWhere("AND", "cb02num <= :numFim", "numFim", numFim);
		if (dataIni != null) w.addWhere("AND", "cb02data >= :dataIni", "dataIni", dataIni);
		if (dataFim != null) w.addWhere("AND", "cb02data <= :dataFim", "dataFim", dataFim);
		if (whereAb20 != null) w.addWhere("AND", whereAb20);
		if (whereAb40 != null) w.addWhere("AND", whereAb40);
		if (whereAb36 != null) w.addWhere("AND", whereAb36);
		return new ConsultaSQL().consultar("SELECT cb02id, cb02num, cb02data, cb02solicitante, cb02status, cb02obs, ab20codigo, ab20nome, ab40codigo, ab40nome, ab36codigo "
				+ "FROM Cb02 LEFT JOIN Ab20 ON cb02cc = ab20id LEFT JOIN Ab40 ON cb02nat = ab40id LEFT JOIN Ab36 ON Cb02.ab36 = ab36id "
				+ "WHERE " + w.getWhere() + " ORDER BY cb02num", w);
	}
}
