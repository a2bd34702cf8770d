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
}
