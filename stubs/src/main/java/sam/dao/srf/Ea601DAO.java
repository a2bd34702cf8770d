// Stand-in for the core library's DAO of Ea601 (the FCI calculations).
package sam.dao.srf;

import sam.vo.srf.Ea60;
import sam.business.kernel.ConsultaSQL;
import java.util.List;
import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea601;

public class Ea601DAO extends RootDAO<Ea601> {

	/** The calculations still to send (status 0, calculated) of the session company's FCIs, by date and item code. */
	public List<Ea601> findCalculosAEnviar() {
		return lista("INNER JOIN Ea60 ON Ea601." + ConsultaSQL.colunaDono(Ea60.class, Ea601.class) + " = ea60id WHERE COALESCE(ea601status, 0) = 0"
				+ RootDAO.getWherePadrao("AND", Ea60.class, null) + " ORDER BY ea601data, ea601codigo, ea601id");
	}

	/** The latest calculation of the item code (the FCI return's item) that has no FCI number yet, or null. */
	public Ea601 findCalculoByCodItemAndCISemNumFCI(String codigo) {
		return unico("INNER JOIN Ea60 ON Ea601." + ConsultaSQL.colunaDono(Ea60.class, Ea601.class) + " = ea60id WHERE ea601codigo = :cod AND (ea601numfci IS NULL OR ea601numfci = '')"
				+ RootDAO.getWherePadrao("AND", Ea60.class, null) + " ORDER BY ea601data DESC, ea601id DESC", "cod", codigo);
	}
}
