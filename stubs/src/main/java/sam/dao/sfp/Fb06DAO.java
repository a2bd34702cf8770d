// Stand-in for the core library's DAO of Fb06 (a worker's salary adjustments).
package sam.dao.sfp;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.sfp.Fb06;

public class Fb06DAO extends RootDAO<Fb06> {

	/** The worker's salary adjustments, latest first. */
	public List<Fb06> findFb06sByConsultaTrabalhadores(Long idAb83) {
		return lista("WHERE fb06.fb06trab = :ab83" + RootDAO.getWherePadrao("AND", Fb06.class, "fb06", null) + " ORDER BY fb06.fb06data DESC", "ab83", idAb83);
	}
}
