// Stand-in for the core library's DAO of Fa11 (the workers' records (accidents, CAT)).
package sam.dao.srh;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.srh.Fa11;

public class Fa11DAO extends RootDAO<Fa11> {

	/** The worker's records (accidents, CAT) of the company, by date. */
	public List<Fa11> findFa11sByConsultaTrabalhadores(Long idAb83) {
		return lista("WHERE fa11.fa11trab = :trab" + RootDAO.getWherePadrao(" AND", Fa11.class, "fa11", null) + " ORDER BY fa11.fa11data, fa11.fa11id", "trab", idAb83);
	}
}
