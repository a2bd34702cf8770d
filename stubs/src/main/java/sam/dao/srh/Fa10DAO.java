// Stand-in for the core library's DAO of Fa10 (the workers' movements (changes of cost centre, role and occurrence)).
package sam.dao.srh;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.srh.Fa10;

public class Fa10DAO extends RootDAO<Fa10> {

	/** The worker's movements (changes of cost centre, role and occurrence) of the company, by date. */
	public List<Fa10> findFa10sByConsultaTrabalhadores(Long idAb83) {
		return lista("WHERE fa10.fa10trab = :trab" + RootDAO.getWherePadrao(" AND", Fa10.class, "fa10", null) + " ORDER BY fa10.fa10dti, fa10.fa10id", "trab", idAb83);
	}
}
