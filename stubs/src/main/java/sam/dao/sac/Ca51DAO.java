// Stand-in for the core library's DAO of Ca51 (customer-service standard answers, a 2-5 character code tree per company).
package sam.dao.sac;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.vo.sac.Ca51;

public class Ca51DAO extends RootDAO<Ca51> {

	private static Long empresa() {
		return RootDAO.idEmpresa(Ca51.class);
	}

	public Ca51 findByUniqueKey(String codigo) {
		return unico("WHERE ca51codigo = :codigo AND " + UtilDAO.whereEmpresa(Ca51.class, null) + " ORDER BY " + UtilDAO.ordemEmpresa(Ca51.class) + "ca51id",
				"codigo", codigo, "empresa", empresa());
	}

	/** The description of the record with that code, or null. */
	public String findNomeByCodigo(String codigo) {
		Ca51 ca51 = findByUniqueKey(codigo);
		return ca51 == null ? null : ca51.getCa51descr();
	}

	/** The highest code under a parent code (the parent itself when it has no children). */
	public String findMaxCodigo(String codigoSuperior) {
		String maior = UtilDAO.toStr(valor("SELECT max(ca51codigo) FROM Ca51 WHERE ca51codigo LIKE :prefixo AND " + UtilDAO.whereEmpresa(Ca51.class, null),
				"prefixo", codigoSuperior + "%", "empresa", empresa()));
		return maior == null ? codigoSuperior : maior;
	}

	/** Removes the record and every record under it (codes starting with its code). */
	public int deletaFamilia(String codigo) {
		return executa("DELETE FROM Ca51 WHERE ca51codigo LIKE :prefixo AND " + UtilDAO.whereEmpresa(Ca51.class, null),
				"prefixo", codigo + "%", "empresa", empresa());
	}
}
