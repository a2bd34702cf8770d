// Stand-in for the core library's DAO of Ab19 (general tables: a code within a group, e.g. group 10 stock locations).
package sam.dao.cgs;

import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.vo.cgs.Ab19;

public class Ab19DAO extends RootDAO<Ab19> {

	/** The entry of a group with this code, of the session's company. */
	public Ab19 findByUniqueKey(Integer grupo, String codigo) {
		return unico("WHERE CAST(ab19grupo AS varchar) = :grupo AND ab19codigo = :codigo AND " + UtilDAO.whereEmpresa(Ab19.class, null)
				+ " ORDER BY " + UtilDAO.ordemEmpresa(Ab19.class) + "ab19id", "grupo", String.valueOf(grupo), "codigo", codigo,
				"empresa", RootDAO.idEmpresa(Ab19.class));
	}

	/** The entries of a group, of the session's company, by code. */
	public List<Ab19> findByGrupo(Integer grupo) {
		return lista("WHERE ab19grupo = :grupo AND " + UtilDAO.whereEmpresa(Ab19.class, null) + " ORDER BY ab19codigo, ab19id", "grupo", grupo,
				"empresa", RootDAO.idEmpresa(Ab19.class));
	}

	/** The ids of the stock locations (Ab19) in the range of the where (codes between, or listed). */
	public java.util.Set<Long> findLocaisBetween(sam.types.ParametrosWhere where) {
		sam.types.ListResultSet rs = consulta("SELECT ab19id FROM Ab19" + RootDAO.getWherePadrao(" WHERE", Ab19.class, null), where);
		java.util.Set<Long> ids = new java.util.TreeSet<Long>();
		for (int i = 0; i < rs.size(); i++) ids.add(rs.getLong(i, "ab19id"));
		return ids;
	}

	/** The codes of the company's locals of the group given (ab19grupo), by code. */
	public String[] findCodByEmpAndGrupo(Integer grupo) {
		return sam.dao.cas.UtilDAO.colunaString(consulta("SELECT ab19codigo FROM Ab19 WHERE ab19grupo = :grupo AND " + sam.dao.cas.UtilDAO.whereEmpresa(sam.vo.cgs.Ab19.class, null)
				+ " ORDER BY ab19codigo", "grupo", grupo, "empresa", RootDAO.idEmpresa(sam.vo.cgs.Ab19.class)), "ab19codigo").toArray(new String[0]);
	}

	/** ab19id and ab19codigo of the locals where the item has balances. */
	public sam.types.ListResultSet findLocalByIdItem(Long ab50id) {
		return consulta("SELECT DISTINCT ab19id, ab19codigo FROM Ab19 INNER JOIN Bc03 ON Bc03.ab19 = ab19id WHERE Bc03.ab50 = :item ORDER BY ab19codigo", "item", ab50id);
	}
}
