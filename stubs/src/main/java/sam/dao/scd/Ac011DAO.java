// Stand-in for the core library's DAO of Ac011 (metrics of a cube; dynamic ones carry a formula, ac011fonte).
package sam.dao.scd;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.scd.Ac011;

public class Ac011DAO extends RootDAO<Ac011> {

	/** Removes the dynamic metrics (with a formula) of a cube; the cube's save writes the current ones again. */
	public int deleteMetricasDinamicasByCubo(Long idAc01) {
		return executa("DELETE FROM Ac011 WHERE ac011 = :ac01 AND ac011fonte IS NOT NULL", "ac01", idAc01);
	}

	/** The dynamic metrics (with a formula, ac011fonte) stored for a cube, in their order. */
	public List<Ac011> findMetricasDinamicasByCubo(Long idAc01) {
		return lista("WHERE ac011 = :ac01 AND ac011fonte IS NOT NULL ORDER BY ac011ordem, ac011id", "ac01", idAc01);
	}
}
