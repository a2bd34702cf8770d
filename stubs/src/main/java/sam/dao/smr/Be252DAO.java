// Stand-in for the core library's Be252DAO (approvals of the service orders, table Be252).
package sam.dao.smr;

import sam.dao.kernel.RootDAO;
import sam.vo.smr.Be252;

public class Be252DAO extends RootDAO<Be252> {

	/** Whether the order has already been approved by someone (an approval row with its date; rows without a date are approvals still due). */
	public boolean jaExisteAprovacao(Long be25id) {
		if (be25id == null) return false;
		return valor("SELECT 1 FROM Be252 WHERE be25 = :id AND be252data IS NOT NULL", "id", be25id) != null;
	}

	/** The approval row of the order due to (or given by) the user, or null. */
	public Be252 findByOSAndUsuario(Long be25id, Long aa30id) {
		return unico("WHERE be25 = :os AND aa30 = :user", "os", be25id, "user", aa30id);
	}
}
