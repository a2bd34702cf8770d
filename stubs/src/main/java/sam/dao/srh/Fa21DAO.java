// Stand-in for the core library's DAO of Fa21 (protective equipment handed to workers).
package sam.dao.srh;

import java.util.Date;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ParametrosWhere;
import sam.vo.srh.Fa21;

public class Fa21DAO extends RootDAO<Fa21> {

	/** The company's entries of the worker, cost centre and equipment ranges delivered and expiring in the periods, by worker, delivery and equipment. */
	public List<Fa21> findFa21sByTrabalhadorAndCCAndEquipAndData(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereFa20,
			Date entregaIni, Date entregaFim, Date vctoIni, Date vctoFim) {
		ParametrosWhere w = new ParametrosWhere("(CAST(:entIni AS timestamp) IS NULL OR fa21.fa21dtentrega >= CAST(:entIni AS timestamp))"
				+ " AND (CAST(:entFim AS timestamp) IS NULL OR fa21.fa21dtentrega <= CAST(:entFim AS timestamp))"
				+ " AND (CAST(:vctoIni AS timestamp) IS NULL OR fa21.fa21dtvcto >= CAST(:vctoIni AS timestamp))"
				+ " AND (CAST(:vctoFim AS timestamp) IS NULL OR fa21.fa21dtvcto <= CAST(:vctoFim AS timestamp))"
				+ RootDAO.getWherePadrao(" AND", Fa21.class, "fa21", null), "entIni", entregaIni, "entFim", entregaFim, "vctoIni", vctoIni, "vctoFim", vctoFim);
		for (ParametrosWhere p : new ParametrosWhere[] { whereAb83, whereAb20, whereFa20 }) {
			if (p != null && p.getWhere() != null && p.getWhere().trim().length() > 0) w.addWhere("AND", p);
		}
		return lista("INNER JOIN Ab83 ab83 ON ab83.ab83id = fa21.fa21trab INNER JOIN Fa20 fa20 ON fa20.fa20id = fa21.fa21ep"
				+ " LEFT JOIN Ab20 ab20 ON ab20.ab20id = fa21.fa21cc WHERE " + w.getWhere()
				+ " ORDER BY ab83.ab83codigo, fa21.fa21dtentrega, fa20.fa20codigo", w);
	}

	/** The equipment handed to the worker (company's entries), by delivery date. */
	public List<Fa21> findFa21sByConsultaTrabalhadores(Long idAb83) {
		return lista("WHERE fa21.fa21trab = :trab" + RootDAO.getWherePadrao(" AND", Fa21.class, "fa21", null) + " ORDER BY fa21.fa21dtentrega, fa21.fa21id", "trab", idAb83);
	}
}
