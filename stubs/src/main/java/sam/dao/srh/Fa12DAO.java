// Stand-in for the core library's DAO of Fa12 (the workers' environmental conditions (risk exposures)).
package sam.dao.srh;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.srh.Fa12;

public class Fa12DAO extends RootDAO<Fa12> {

	/** The worker's environmental conditions (risk exposures) of the company, by date. */
	public List<Fa12> findFa12sByConsultaTrabalhadores(Long idAb83) {
		return lista("WHERE fa12.fa12trab = :trab" + RootDAO.getWherePadrao(" AND", Fa12.class, "fa12", null) + " ORDER BY fa12.fa12dti, fa12.fa12id", "trab", idAb83);
	}
}
