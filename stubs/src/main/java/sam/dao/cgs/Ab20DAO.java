// Stand-in for the core library's DAO of Ab20 (cost centres).
package sam.dao.cgs;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab20;

public class Ab20DAO extends RootDAO<Ab20> {

	/** The record of the session's company with this code. */
	public Ab20 findByUniqueKey(String codigo) {
		return unico("WHERE ab20codigo = :codigo AND " + UtilDAO.whereEmpresa(Ab20.class, null) + " ORDER BY " + UtilDAO.ordemEmpresa(Ab20.class) + "ab20id",
				"codigo", codigo, "empresa", RootDAO.idEmpresa(Ab20.class));
	}

	/** Deletes the company's cost centre of the code and every one below it (codes that begin with it). */
	public void deletaFamilia(String codigo) {
		FamiliaCodigo.deletaFamilia(Ab20.class, codigo);
	}

	/** The highest code of the family (the code itself when it has no centre below). */
	public String findMaxCodigo(String codigo) {
		return FamiliaCodigo.maxCodigo(Ab20.class, codigo);
	}

	/** The name of the company's cost centre with the code, or null. */
	public String findNomeByCodigo(String codigo) {
		return FamiliaCodigo.nomeByCodigo(Ab20.class, codigo);
	}
}
