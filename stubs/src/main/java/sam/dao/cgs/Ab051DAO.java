// Stand-in for the core library's DAO of Ab051 (the messages of a consistency script).
package sam.dao.cgs;

import sam.vo.cgs.Ab05;
import sam.types.ListResultSet;
import sam.business.kernel.ConsultaSQL;
import java.util.List;
import java.util.ArrayList;
import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab051;

public class Ab051DAO extends RootDAO<Ab051> {

	/** The ids of the users (Aa30) allowed to release the consistency script. */
	public List<Long> findIdsByConsistencia(Long idAb05) {
		ListResultSet rs = consulta("SELECT aa30 FROM Ab051 WHERE " + ConsultaSQL.colunaDono(Ab05.class, Ab051.class) + " = :id ORDER BY ab051id", "id", idAb05);
		List<Long> ids = new ArrayList<Long>();
		for (int i = 0; i < rs.size(); i++) ids.add(rs.getLong(i, "aa30"));
		return ids;
	}
}
