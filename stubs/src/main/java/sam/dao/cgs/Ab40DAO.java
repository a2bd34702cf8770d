// Stand-in for the core library's DAO of Ab40 (natures of expense/revenue).
package sam.dao.cgs;

import java.util.ArrayList;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.cgs.Ab40;

public class Ab40DAO extends RootDAO<Ab40> {

	/** Ids of the natures of the session's company that take part in budgets (ab40sco = 1), by code. */
	public List<Long> findIdsFamiliaByEmpresa() {
		ListResultSet rs = consulta("SELECT ab40id FROM Ab40 WHERE ab40sco = 1 AND " + UtilDAO.whereEmpresa(Ab40.class, null) + " ORDER BY ab40codigo",
				"empresa", RootDAO.idEmpresa(Ab40.class));
		List<Long> ids = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			ids.add(((Number) rs.getObject(i, "ab40id")).longValue());
		}
		return ids;
	}

	/** Deletes the company's nature of the code and every nature below it. */
	public void deletaFamilia(String codigo) {
		FamiliaCodigo.deletaFamilia(Ab40.class, codigo);
	}

	/** The company's nature of the code, or null. */
	public Ab40 findByUniqueKey(String codigo) {
		return unico("WHERE ab40codigo = :codigo AND " + UtilDAO.whereEmpresa(Ab40.class, null) + " ORDER BY " + UtilDAO.ordemEmpresa(Ab40.class) + "ab40id",
				"codigo", codigo, "empresa", RootDAO.idEmpresa(Ab40.class));
	}

	/** The name of the company's nature with the code, or null. */
	public String findNomeByCodigo(String codigo) {
		return FamiliaCodigo.nomeByCodigo(Ab40.class, codigo);
	}

	/** The highest code of the family (the code itself when it has none below). */
	public String findUltimoCodigoByCodigo(String codigo) {
		return FamiliaCodigo.maxCodigo(Ab40.class, codigo);
	}
}
