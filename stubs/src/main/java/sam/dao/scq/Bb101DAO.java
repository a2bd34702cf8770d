// Stand-in for the core library's DAO of Bb101 (inspection items of a quality specification, per custom field Aa291).
package sam.dao.scq;

import sam.dao.kernel.RootDAO;
import sam.vo.scq.Bb101;

public class Bb101DAO extends RootDAO<Bb101> {

	/** An inspection item still open (bb101status 0 or empty) that uses the custom field; null when there is none. */
	public Bb101 findByIdCampoEspecificacaoEmAberto(Long idAa291) {
		return unico("WHERE aa291 = :aa291 AND coalesce(bb101status, 0) = 0 ORDER BY bb101id", "aa291", idAa291);
	}
}
