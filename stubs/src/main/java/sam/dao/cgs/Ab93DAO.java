// Stand-in for the core library's Ab93DAO: queries of Ab93.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab93;
import java.util.List;
import sam.dao.cas.UtilDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import java.util.Map;

public class Ab93DAO extends RootDAO<Ab93> {

	/** The events of the composition (Ab92) with their kind of composition: ab93id, ab93codigo, ab93nome, ab931cv; by event code. */
	public ListResultSet findByCAE(Long idAb92) {
		return consulta("SELECT ab93id, ab93codigo, ab93nome, ab931cv FROM Ab931 INNER JOIN Ab93 ON ab93id = Ab931.ab93 WHERE Ab931.ab92 = :cae ORDER BY ab93codigo", "cae", idAb92);
	}

	/** The company's event of the code, or null. */
	public Ab93 findByUniqueKey(String codigo) {
		return unico("WHERE ab93codigo = :codigo AND " + UtilDAO.whereEmpresa(Ab93.class, null) + " ORDER BY ab93id", "codigo", codigo, "empresa", RootDAO.idEmpresa(Ab93.class));
	}

	/** The company's events within the range, by code. */
	public List<Ab93> findEventosByCodigoInicialFinal(ParametrosWhere where) {
		FiltroSQL f = new FiltroSQL("WHERE " + UtilDAO.whereEmpresa(Ab93.class, null), "empresa", RootDAO.idEmpresa(Ab93.class)).e(where).mais("ORDER BY ab93codigo");
		return lista(f.getSql(), f.getParametros());
	}

	/** The company's events of the kind (ab93tipo), by code. */
	public List<Ab93> findEventosByTipo(int tipo) {
		return lista("WHERE ab93tipo = :tipo AND " + UtilDAO.whereEmpresa(Ab93.class, null) + " ORDER BY ab93codigo", "tipo", tipo, "empresa", RootDAO.idEmpresa(Ab93.class));
	}


	private static String empresa() {
		return RootDAO.getWherePadrao("AND", Ab93.class, "ab93", null);
	}

	/** The company's event of the code with its references loaded, or null. */
	public Ab93 findByUniqueKeyFetch(String codigo) {
		return findByUniqueKey(codigo);
	}
}
