// Stand-in for the core library's DAO of Ab15 (payment ways).
package sam.dao.cgs;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab15;

public class Ab15DAO extends RootDAO<Ab15> {

	/** The record of the session's company with this code. */
	public Ab15 findByUniqueKey(String codigo) {
		return unico("WHERE ab15codigo = :codigo AND " + UtilDAO.whereEmpresa(Ab15.class, null) + " ORDER BY " + UtilDAO.ordemEmpresa(Ab15.class) + "ab15id",
				"codigo", codigo, "empresa", RootDAO.idEmpresa(Ab15.class));
	}

	/** The ids of the document types in the range of the where. */
	public java.util.Set<Long> findIdsBetween(sam.types.ParametrosWhere where) {
		return ids("ab15id", Ab15.class, where);
	}

	/** The ids (column id) of the session company's records of the table in the range of the where (Ab15DAO, Ab54DAO). */
	static java.util.Set<Long> ids(String id, Class<?> tabela, sam.types.ParametrosWhere where) {
		sam.types.ListResultSet rs = new sam.business.kernel.ConsultaSQL().consultar("SELECT " + id + " FROM " + tabela.getSimpleName() + RootDAO.getWherePadrao(" WHERE", tabela, null), where);
		java.util.Set<Long> ids = new java.util.TreeSet<Long>();
		for (int i = 0; i < rs.size(); i++) ids.add(rs.getLong(i, id));
		return ids;
	}
}
