// Stand-in for the core library's DAO of Bc20 (inventory groups, a 2-4-7 digit code tree per company).
package sam.dao.sce;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.vo.sce.Bc20;

public class Bc20DAO extends RootDAO<Bc20> {

	private static Long empresa() {
		return RootDAO.idEmpresa(Bc20.class);
	}

	public Bc20 findByUniqueKey(String codigo) {
		return unico("WHERE bc20codigo = :codigo AND " + UtilDAO.whereEmpresa(Bc20.class, null) + " ORDER BY " + UtilDAO.ordemEmpresa(Bc20.class) + "bc20id",
				"codigo", codigo, "empresa", empresa());
	}

	/** The description of the group with that code, or null. */
	public String findNomeByCodigo(String codigo) {
		Bc20 bc20 = findByUniqueKey(codigo);
		return bc20 == null ? null : bc20.getBc20descr();
	}

	/** The highest code under a parent code (the parent itself when it has no children). */
	public String findMaxCodigo(String codigoSuperior) {
		String maior = UtilDAO.toStr(valor("SELECT max(bc20codigo) FROM Bc20 WHERE bc20codigo LIKE :prefixo AND " + UtilDAO.whereEmpresa(Bc20.class, null),
				"prefixo", codigoSuperior + "%", "empresa", empresa()));
		return maior == null ? codigoSuperior : maior;
	}

	/** Removes the group and every group under it (codes starting with its code). */
	public int deletaFamilia(String codigo) {
		return executa("DELETE FROM Bc20 WHERE bc20codigo LIKE :prefixo AND " + UtilDAO.whereEmpresa(Bc20.class, null),
				"prefixo", codigo + "%", "empresa", empresa());
	}
}
