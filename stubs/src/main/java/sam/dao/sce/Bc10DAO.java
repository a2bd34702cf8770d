// Stand-in for the core library's DAO of Bc10 (production movements).
package sam.dao.sce;

import java.util.ArrayList;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sce.Bc10;

public class Bc10DAO extends RootDAO<Bc10> {

	/** The company's movements not yet released, by name. */
	public List<Bc10> findByAtivosAndEmpresa() {
		return lista("WHERE coalesce(bc10liberado, 0) = 0 AND " + UtilDAO.whereEmpresa(Bc10.class, null) + " ORDER BY bc10nome", "empresa", RootDAO.idEmpresa(Bc10.class));
	}

	/** The company's movement of the name, or null. */
	public Bc10 findByUniqueKey(String nome) {
		return unico("WHERE bc10nome = :nome AND " + UtilDAO.whereEmpresa(Bc10.class, null) + " ORDER BY bc10id", "nome", nome, "empresa", RootDAO.idEmpresa(Bc10.class));
	}
}

