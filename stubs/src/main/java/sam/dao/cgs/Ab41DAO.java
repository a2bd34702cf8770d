// Stand-in for the core library's Ab41DAO: queries of Ab41.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab41;
import sam.dao.cas.UtilDAO;

public class Ab41DAO extends RootDAO<Ab41> {

	/** Deletes the company's record of the code and every one below it. */
	public void deletaFamilia(String codigo) {
		FamiliaCodigo.deletaFamilia(Ab41.class, codigo);
	}

	/** The company's record of the code, or null. */
	public Ab41 findByUniqueKey(String codigo) {
		return unico("WHERE ab41codigo = :codigo AND " + UtilDAO.whereEmpresa(Ab41.class, null) + " ORDER BY " + UtilDAO.ordemEmpresa(Ab41.class) + "ab41id",
				"codigo", codigo, "empresa", RootDAO.idEmpresa(Ab41.class));
	}

	/** The name of the company's record with the code, or null. */
	public String findNomeByCodigo(String codigo) {
		return FamiliaCodigo.nomeByCodigo(Ab41.class, codigo);
	}

	/** The highest code of the family (the code itself when it has none below). */
	public String findUltimoCodigoByCodigo(String codigo) {
		return FamiliaCodigo.maxCodigo(Ab41.class, codigo);
	}
}
