// Stand-in for the core library's DAO of Fb311 (a worker's line in a month's provision Fb31).
package sam.dao.sfp;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.sfp.Fb311;

public class Fb311DAO extends RootDAO<Fb311> {

	/** The worker's provision lines, latest month first. */
	public List<Fb311> findProvisaoFeriasByConsultaTrabalhadores(Long idAb83) {
		return lista("INNER JOIN Fb31 fb31 ON fb31.fb31id = fb311.fb311prov WHERE fb311.fb311trab = :ab83"
				+ " ORDER BY CAST(fb31.fb31ano AS integer) DESC, CAST(fb31.fb31mes AS integer) DESC", "ab83", idAb83);
	}
}
