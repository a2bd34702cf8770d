// Stand-in for the core library's DAO of Ab804 (vehicles, Aa85, of a carrier entity Ab80).
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab804;

public class Ab804DAO extends RootDAO<Ab804> {

	/** The carriers (in any company) that use the vehicle: aa65codigo, ab80codigo, aa80na. */
	public ListResultSet findTransportadorasByVeiculo(Long idAa85) {
		return consulta("SELECT aa65codigo, ab80codigo, aa80na FROM Ab804 INNER JOIN Ab80 ON ab80id = ab804ent "
				+ "INNER JOIN Aa80 ON aa80id = ab80ent LEFT JOIN Aa65 ON aa65id = ab80empresa WHERE Ab804.ab804veiculo = :aa85 "
				+ "ORDER BY aa65codigo, ab80codigo", "aa85", idAa85);
	}
}
