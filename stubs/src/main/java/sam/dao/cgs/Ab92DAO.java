// Stand-in for the core library's Ab92DAO: queries of Ab92.
package sam.dao.cgs;

import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab92;
import sam.dao.cas.UtilDAO;

public class Ab92DAO extends RootDAO<Ab92> {

	/** Deletes the company's record of the code and every one below it. */
	public void deletaFamilia(String codigo) {
		FamiliaCodigo.deletaFamilia(Ab92.class, codigo);
	}

	/** The company's record of the code, or null. */
	public Ab92 findByUniqueKey(String codigo) {
		return unico("WHERE ab92codigo = :codigo AND " + UtilDAO.whereEmpresa(Ab92.class, null) + " ORDER BY " + UtilDAO.ordemEmpresa(Ab92.class) + "ab92id",
				"codigo", codigo, "empresa", RootDAO.idEmpresa(Ab92.class));
	}

	/** The highest code of the family (the code itself when it has none below). */
	public String findMaxCodigo(String codigo) {
		return FamiliaCodigo.maxCodigo(Ab92.class, codigo);
	}

	/** The name of the company's record with the code, or null. */
	public String findNomeByCodigo(String codigo) {
		return FamiliaCodigo.nomeByCodigo(Ab92.class, codigo);
	}
}
