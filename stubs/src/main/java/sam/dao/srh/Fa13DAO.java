// Stand-in for the core library's DAO of Fa13 (the workers' medical exams).
package sam.dao.srh;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.srh.Fa13;

public class Fa13DAO extends RootDAO<Fa13> {

	/** The worker's medical exams of the company, by date. */
	public List<Fa13> findFa13sByConsultaTrabalhadores(Long idAb83) {
		return lista("WHERE fa13.fa13trab = :trab" + RootDAO.getWherePadrao(" AND", Fa13.class, "fa13", null) + " ORDER BY fa13.fa13data, fa13.fa13id", "trab", idAb83);
	}
}
