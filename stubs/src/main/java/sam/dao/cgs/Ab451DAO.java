// Stand-in for the core library's Ab451DAO: queries of Ab451.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab451;
import java.util.List;

public class Ab451DAO extends RootDAO<Ab451> {

	/** The bank's file options (Ab451): those of the remittance file (ab451tipo 0) or of the return file (1), in the order saved. */
	public List<Ab451> findByBancoAndTipo(Long idAb45, boolean remessa) {
		return lista("WHERE ab45 = :banco AND ab451tipo = :tipo ORDER BY ab451id", "banco", idAb45, "tipo", remessa ? 0 : 1);
	}
	/** The bank's option of the file type (0 remittance, 1 return), start position and record, or null (scf part). */
	public Ab451 findByUniqueKey(Long idAb45, int tipo, int posicao, int registro) {
		return unico("WHERE ab45 = :banco AND ab451tipo = :tipo AND ab451pi = :pi AND COALESCE(ab451ir, 0) = :ir ORDER BY ab451id", "banco", idAb45, "tipo", tipo, "pi", posicao, "ir", registro);
	}
}
