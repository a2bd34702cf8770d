// Stand-in for the core library's Be01DAO (maintenance services, table Be01: codes of 3, 7 or 11 characters in three levels).
package sam.dao.smr;

import java.util.ArrayList;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.smr.Be01;

public class Be01DAO extends RootDAO<Be01> {

	/** The company's service of the code; null when none. */
	public Be01 findByUniqueKey(String codigo) {
		return unico("WHERE be01codigo = :codigo" + getWherePadrao(" AND", Be01.class, "be01", null), "codigo", codigo);
	}

	/** Description of the company's service of the code; null when none. */
	public String findDescricaoByCodigo(String codigo) {
		Be01 be01 = findByUniqueKey(codigo);
		return be01 == null ? null : be01.getBe01descr();
	}

	/** Ids of the service of the code and of every service under it (codes that start with it), the lower levels first. */
	public List<Long> findIdsServicos(String codigo) {
		ListResultSet rs = consulta("SELECT be01id FROM Be01 be01 WHERE be01codigo LIKE :codigo" + getWherePadrao(" AND", Be01.class, "be01", null)
				+ " ORDER BY length(be01codigo) DESC, be01codigo", "codigo", codigo + "%");
		List<Long> ids = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) ids.add(((Number) rs.getObject(i, "be01id")).longValue());
		return ids;
	}

	/** The highest code of the next level under the code (4 more characters); the code itself when it has none yet. */
	public String findMaxCodigo(String codigo) {
		Object v = valor("SELECT MAX(be01codigo) FROM Be01 be01 WHERE be01codigo LIKE :codigo AND length(be01codigo) = :tam"
				+ getWherePadrao(" AND", Be01.class, "be01", null), "codigo", codigo + "%", "tam", codigo.length() + 4);
		return v == null ? codigo : v.toString();
	}
}
