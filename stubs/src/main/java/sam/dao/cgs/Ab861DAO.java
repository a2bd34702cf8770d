// Stand-in for the core library's DAO of Ab861 (the events of a calculation script Ab86, in sequence).
package sam.dao.cgs;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab86;
import sam.vo.cgs.Ab861;

public class Ab861DAO extends RootDAO<Ab861> {

	/** The events of the company's script of the code, by sequence. */
	public List<Ab861> findAb861ByCodigoAb86(String codigo) {
		return lista("INNER JOIN Ab86 ab86 ON ab86.ab86id = ab861." + ConsultaSQL.colunaDono(Ab86.class, Ab861.class) + " WHERE ab86.ab86codigo = :codigo"
				+ RootDAO.getWherePadrao("AND", Ab86.class, "ab86", null) + " ORDER BY ab861.ab861seq", "codigo", codigo);
	}
}
