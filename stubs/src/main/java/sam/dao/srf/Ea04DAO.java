// Stand-in for the core library's DAO of Ea04 (the tax-book entries of a document).
package sam.dao.srf;

import sam.types.Decimal;
import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea04;

public class Ea04DAO extends RootDAO<Ea04> {

	/** The document's tax-book entry of the fiscal parameter, CFOP and ICMS rate, or null. */
	public Ea04 findByUniqueKey(Long idEa01, Long idAb17, Long idAb13, Decimal txicms) {
		return unico("WHERE ea01 = :doc AND ab17 IS NOT DISTINCT FROM :pfcd AND ab13 IS NOT DISTINCT FROM :cfop AND COALESCE(ea04txicms, 0) = COALESCE(:tx, 0) ORDER BY ea04id",
				"doc", idEa01, "pfcd", idAb17, "cfop", idAb13, "tx", txicms);
	}
}
