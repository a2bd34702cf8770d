// Stand-in for the core library's DAO of Ab805 (accounting accounts, Ab21, of an entity Ab80 by kind, in sequence).
package sam.dao.cgs;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab805;

public class Ab805DAO extends RootDAO<Ab805> {

	/** The entity's accounts of one kind (ab805tipo), in sequence. */
	public List<Ab805> findContasByTipo(Long idAb80, Integer tipo) {
		return lista("WHERE ab80 = :ab80 AND ab805tipo = :tipo ORDER BY ab805seq, ab805id", "ab80", idAb80, "tipo", tipo);
	}

	/** Whether the account is one of the entity's accounts of the kind (0 customer, 1 supplier, 2 carrier, 3 representative) and sequence (any when 0 or null). */
	public boolean existeContaNaEntidade(Long idAb80, int tipo, Long idAb21, Integer seq) {
		return valor("SELECT ab805id FROM Ab805 WHERE ab80 = :ab80 AND ab805tipo = :tipo AND ab21 = :cta AND (COALESCE(CAST(:seq AS integer), 0) = 0 OR ab805seq = CAST(:seq AS integer))",
				"ab80", idAb80, "tipo", tipo, "cta", idAb21, "seq", seq) != null;
	}
}
