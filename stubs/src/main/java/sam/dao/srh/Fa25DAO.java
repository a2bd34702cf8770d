// Stand-in for the core library's DAO of Fa25 (courses and trainings).
package sam.dao.srh;

import sam.dao.kernel.RootDAO;
import sam.vo.srh.Fa25;

public class Fa25DAO extends RootDAO<Fa25> {

	/** Code of the company's last course (highest code, longest first), null when there is none. */
	public String findUltimoCodigoCurso() {
		Object c = valor("SELECT fa25codigo FROM Fa25 WHERE fa25codigo IS NOT NULL" + RootDAO.getWherePadrao(" AND", Fa25.class, null)
				+ " ORDER BY length(fa25codigo) DESC, fa25codigo DESC LIMIT 1");
		return c == null ? null : c.toString();
	}
}
