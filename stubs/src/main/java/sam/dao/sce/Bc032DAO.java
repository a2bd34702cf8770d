// Stand-in for the core library's DAO of Bc032 (third-party documents of a balance).
package sam.dao.sce;

import java.util.ArrayList;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sce.Bc032;

public class Bc032DAO extends RootDAO<Bc032> {

	/** The third-party document of the balance (Bc03 id). */
	public Bc032 findByUniqueKey(Long bc03id) {
		return unico("WHERE bc03 = :bc03 ORDER BY bc032id", "bc03", bc03id);
	}

	/** The third-party document (type, entity) of the balance of item, status, local, lot, serial and number. */
	public Bc032 findByUniqueKey(Long item, Long status, Long local, String lote, String serie, Integer numero, Long tipo, Long ent) {
		sam.vo.sce.Bc03 bc03 = RootDAO.factory.getBc03DAO().findByUniqueKey(item, status, local, lote, serie, numero);
		if (bc03 == null) return null;
		return unico("WHERE bc03 = :bc03 AND ab15 IS NOT DISTINCT FROM CAST(:tipo AS bigint) AND ab80 IS NOT DISTINCT FROM CAST(:ent AS bigint) ORDER BY bc032id", "bc03",
				bc03.getBc03id(), "tipo", tipo, "ent", ent);
	}
}
