// Stand-in for the core library's Ga101DAO: the occurrences of a load (Ga101).
package sam.dao.sge;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.sge.Ga101;

public class Ga101DAO extends RootDAO<Ga101> {

	/** The occurrences of the load of the grouping. */
	public List<Ga101> findOcorrenciasCargaById(Long aa90id, Long ga10id) {
		return lista("WHERE ga101ga10 = :carga AND ga101ga10 IN (SELECT ga10id FROM Ga10 WHERE ga10agrup = :agrup) ORDER BY ga101id", "carga", ga10id, "agrup", aa90id);
	}

	/** The load's occurrence of this code, or null. */
	public Ga101 findByUniqueKey(Long ga10id, Long ga01id) {
		return unico("WHERE ga101ga10 = :carga AND ga01 = :oco ORDER BY ga101id", "carga", ga10id, "oco", ga01id);
	}
}
