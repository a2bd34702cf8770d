// Stand-in for the core library's DAO of Ca50 (customer-service subjects, a 2-5 character code tree per company).
package sam.dao.sac;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.vo.sac.Ca50;

public class Ca50DAO extends RootDAO<Ca50> {

	private static Long empresa() {
		return RootDAO.idEmpresa(Ca50.class);
	}

	public Ca50 findByUniqueKey(String codigo) {
		return unico("WHERE ca50codigo = :codigo AND " + UtilDAO.whereEmpresa(Ca50.class, null) + " ORDER BY " + UtilDAO.ordemEmpresa(Ca50.class) + "ca50id",
				"codigo", codigo, "empresa", empresa());
	}

	/** The description of the record with that code, or null. */
	public String findNomeByCodigo(String codigo) {
		Ca50 ca50 = findByUniqueKey(codigo);
		return ca50 == null ? null : ca50.getCa50descr();
	}

	/** The highest code under a parent code (the parent itself when it has no children). */
	public String findMaxCodigo(String codigoSuperior) {
		String maior = UtilDAO.toStr(valor("SELECT max(ca50codigo) FROM Ca50 WHERE ca50codigo LIKE :prefixo AND " + UtilDAO.whereEmpresa(Ca50.class, null),
				"prefixo", codigoSuperior + "%", "empresa", empresa()));
		return maior == null ? codigoSuperior : maior;
	}

	/** Removes the record and every record under it (codes starting with its code). */
	public int deletaFamilia(String codigo) {
		return executa("DELETE FROM Ca50 WHERE ca50codigo LIKE :prefixo AND " + UtilDAO.whereEmpresa(Ca50.class, null),
				"prefixo", codigo + "%", "empresa", empresa());
	}
}
