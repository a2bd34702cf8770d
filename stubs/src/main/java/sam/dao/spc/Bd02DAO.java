// Stand-in for the core library's DAO of Bd02 (monthly cost calculations of the cost sheet, SPC).
package sam.dao.spc;

import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.vo.spc.Bd02;

public class Bd02DAO extends RootDAO<Bd02> {

	/** The calculation of the year and month (1-12) of the session's company, or null. */
	public Bd02 findByUniqueKey(Integer ano, Integer mes) {
		return unico("WHERE bd02ano = :ano AND bd02mes = :mes AND " + UtilDAO.whereEmpresa(Bd02.class, null) + " ORDER BY bd02id",
				"ano", ano, "mes", mes, "empresa", RootDAO.idEmpresa(Bd02.class));
	}

	/** The company's calculations with their calculation and update dates, the most recent period first. */
	public List<Bd02> findLancamentosWithDataAtualizacao() {
		return lista("WHERE " + UtilDAO.whereEmpresa(Bd02.class, null) + " ORDER BY bd02ano DESC, bd02mes DESC, bd02id DESC",
				"empresa", RootDAO.idEmpresa(Bd02.class));
	}
}
