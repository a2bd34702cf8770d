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


	/** The company's cost centres of the range whose code has the given length (the level), by code. */
	public java.util.List<Ab20> findByAb20ByCodigoInicialFinal(sam.types.ParametrosWhere whereAb20, int tamanho) {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("LENGTH(ab20.ab20codigo) = :tam" + RootDAO.getWherePadrao(" AND", Ab20.class, "ab20", null), "tam", tamanho);
		if (whereAb20 != null && whereAb20.getWhere() != null && whereAb20.getWhere().trim().length() > 0) w.addWhere("AND", whereAb20);
		Object[] pares = Ab83DAO.pares(w);
		return lista("WHERE " + w.getWhere() + " ORDER BY ab20.ab20codigo", pares);
	}
}
