// Stand-in for the core library's DAO of Ec01 (patrimonial classifications, hierarchical codes 1+2+2+2 digits).
package sam.dao.sap;

import sam.dao.kernel.RootDAO;
import sam.vo.sap.Ec01;

public class Ec01DAO extends RootDAO<Ec01> {

	/** The company's classification of the code, or null. */
	public Ec01 findByUniqueKey(String codigo) {
		return unico("WHERE ec01codigo = :codigo" + RootDAO.getWherePadrao("AND", Ec01.class, null), "codigo", codigo);
	}

	/** Name of the company's classification of the code, or null. */
	public String findNomeByCodigo(String codigo) {
		return (String) valor("SELECT ec01nome FROM Ec01 WHERE ec01codigo = :codigo" + RootDAO.getWherePadrao("AND", Ec01.class, null), "codigo", codigo);
	}

	/** The highest code of the company that starts with the prefix (the prefix itself when it has no descendants); "" when none. */
	public String findUltimoCodigoByCodigo(String prefixo) {
		String max = (String) valor("SELECT MAX(ec01codigo) FROM Ec01 WHERE ec01codigo LIKE :prefixo" + RootDAO.getWherePadrao("AND", Ec01.class, null),
				"prefixo", prefixo + "%");
		return max == null ? "" : max;
	}

	/** Deletes the company's classifications below the code (longer codes that start with it). */
	public int deletaFamilia(String codigo) {
		return executa("DELETE FROM Ec01 WHERE ec01codigo LIKE :prefixo AND LENGTH(ec01codigo) > :tamanho" + RootDAO.getWherePadrao("AND", Ec01.class, null),
				"prefixo", codigo + "%", "tamanho", Integer.valueOf(codigo.length()));
	}
}
