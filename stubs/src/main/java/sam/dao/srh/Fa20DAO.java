// Stand-in for the core library's DAO of Fa20 (protective equipment).
package sam.dao.srh;

import sam.dao.kernel.RootDAO;
import sam.vo.srh.Fa20;

public class Fa20DAO extends RootDAO<Fa20> {

	/** Code of the company's last equipment (highest code, longest first so "0100" follows "099"), null when there is none. */
	public String findUltimoCodigoEP() {
		Object c = valor("SELECT fa20codigo FROM Fa20 WHERE fa20codigo IS NOT NULL" + RootDAO.getWherePadrao(" AND", Fa20.class, null)
				+ " ORDER BY length(fa20codigo) DESC, fa20codigo DESC LIMIT 1");
		return c == null ? null : c.toString();
	}
}
