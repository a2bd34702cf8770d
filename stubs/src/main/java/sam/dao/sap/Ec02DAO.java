// Stand-in for the core library's DAO of Ec02 (accounting postings of the fixed assets: month, year, batch and date).
package sam.dao.sap;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.sap.Ec02;

public class Ec02DAO extends RootDAO<Ec02> {

	/** The company's postings, by year and month. */
	public List<Ec02> findControlesContabilizacao() {
		return lista("WHERE true" + RootDAO.getWherePadrao("AND", Ec02.class, null) + " ORDER BY ec02ano, ec02mes, ec02id");
	}

	/** Month count (year * 12 + month) of the company's last posting; 0 when nothing was posted. */
	public Integer findNumMesesDaUltimaContabilizacao() {
		Object v = valor("SELECT MAX(ec02ano * 12 + ec02mes) FROM Ec02 WHERE true" + RootDAO.getWherePadrao("AND", Ec02.class, null));
		return v == null ? Integer.valueOf(0) : Integer.valueOf(((Number) v).intValue());
	}

	/** Year and month (ec02ano, ec02mes) of the company's last posting; no rows when nothing was posted. */
	public ListResultSet findMesAnoUltimaContabilizacao() {
		return consulta("SELECT ec02ano, ec02mes FROM Ec02 WHERE true" + RootDAO.getWherePadrao("AND", Ec02.class, null)
				+ " ORDER BY ec02ano DESC, ec02mes DESC LIMIT 1");
	}
}
