// Stand-in for the core library's DAO of Ea0128 (the electronic correction letters (CC-e) of documents).
package sam.dao.srf;

import sam.vo.srf.Ea012;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea0128;

public class Ea0128DAO extends RootDAO<Ea0128> {

	/** The document's latest correction letter still waiting to be sent (status 1), or null. */
	public Ea0128 findCartaCorrecaoAEnviar(Long idEa01) {
		return unico("WHERE " + ConsultaSQL.colunaDono(Ea012.class, Ea0128.class) + " IN (SELECT ea012id FROM Ea012 WHERE ea012doc = :doc) AND ea0128status = 1 "
				+ "ORDER BY ea0128seq DESC, ea0128id DESC", "doc", idEa01);
	}
}
