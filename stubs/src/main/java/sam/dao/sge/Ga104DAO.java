// Stand-in for the core library's Ga104DAO: the check-out approvals of a load (Ga104, one per approving user).
package sam.dao.sge;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.sge.Ga104;

public class Ga104DAO extends RootDAO<Ga104> {

	/** The approvals of the load's check-out. */
	public List<Ga104> findAprovacoesCargaCheckOutById(Long aa90id, Long ga10id) {
		return lista("WHERE ga104ga10 = :carga AND ga104ga10 IN (SELECT ga10id FROM Ga10 WHERE ga10agrup = :agrup) ORDER BY ga104id", "carga", ga10id, "agrup", aa90id);
	}
}
