// Stand-in for the core library's Ga1021DAO: the occurrences of a load's document (Ga1021).
package sam.dao.sge;

import java.util.LinkedHashSet;
import java.util.Set;

import sam.dao.kernel.RootDAO;
import sam.vo.sge.Ga1021;

public class Ga1021DAO extends RootDAO<Ga1021> {

	/** The occurrences of the load document. */
	public Set<Ga1021> findOcorrenciasCargaDocById(Long ga102id) {
		return new LinkedHashSet<Ga1021>(lista("WHERE ga1021docum = :doc ORDER BY ga1021id", "doc", ga102id));
	}
}
