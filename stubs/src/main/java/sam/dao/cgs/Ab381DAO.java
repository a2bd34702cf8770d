// Stand-in for the core library's DAO of Ab381 (the instalments of a payment option, Ab38).
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab381;

public class Ab381DAO extends RootDAO<Ab381> {

	/** The greatest number of instalments of the option, or null when it has none. */
	public Integer findByIdOpcaoParc(Long idAb38) {
		Object o = valor("SELECT MAX(ab381parc) FROM Ab381 WHERE ab38 = :ab38", "ab38", idAb38);
		return o == null ? null : ((Number) o).intValue();
	}

	/** The option's row of that number of instalments, or null. */
	public Ab381 findByIdOpcaoParcAndParcela(Long idAb38, Integer parcelas) {
		return unico("WHERE ab38 = :ab38 AND ab381parc = :parc ORDER BY ab381id", "ab38", idAb38, "parc", parcelas);
	}
}
