// Stand-in for the core library's DAO of Bd013 (item shares of a cost apportionment, SPC).
package sam.dao.spc;

import java.util.ArrayList;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab50;
import sam.vo.spc.Bd013;

public class Bd013DAO extends RootDAO<Bd013> {

	/** Whether the item (Ab50 id) is among the cost items of some apportionment. */
	public boolean isItemInCusto(Long idAb50) {
		Long qtd = UtilDAO.toLong(valor("SELECT count(*) FROM Bd013 WHERE ab50 = :ab50", "ab50", idAb50));
		return qtd != null && qtd > 0;
	}

	private static final String CAMPOS = "SELECT ab50id, ab50codigo, aa50na, aa50descr, bd013id, bd013percentual FROM Ab50 INNER JOIN Aa50 ON aa50id = ab50item ";

	/** The items (products and by-products) absorbed by the cost (Bd01 id): ab50codigo, aa50descr, bd013percentual, bd013id; by code. */
	public ListResultSet findByCusto(Long idBd01) {
		return consulta(CAMPOS + "INNER JOIN Bd013 ON Bd013.ab50 = ab50id WHERE Bd013.bd01 = :custo ORDER BY ab50codigo", "custo", idBd01);
	}

	/**
	 * The company's products (not groups) in the code range, with their share in the cost when they have one
	 * (bd013id and bd013percentual null otherwise); by code.
	 */
	public ListResultSet findByCustoBetweenItem(Long idBd01, ParametrosWhere where) {
		List<Object> p = new ArrayList<>();
		StringBuilder sql = new StringBuilder(CAMPOS + "LEFT JOIN Bd013 ON Bd013.ab50 = ab50id AND Bd013.bd01 = :custo"
				+ " WHERE ab50mps = 1 AND coalesce(ab50grupo, 0) = 0 AND " + UtilDAO.whereEmpresa(Ab50.class, "Ab50"));
		p.add("custo"); p.add(idBd01);
		p.add("empresa"); p.add(RootDAO.idEmpresa(Ab50.class));
		String condicao = UtilDAO.condicao(where);
		if (condicao != null) {
			sql.append(" AND (").append(condicao).append(")");
			for (Object o : UtilDAO.parametros(where)) p.add(o);
		}
		sql.append(" ORDER BY ab50codigo");
		return consulta(sql.toString(), p.toArray());
	}

	/** The items of the ids given, with their share in the cost when they have one; by code. */
	public ListResultSet findByCustoBetweenItem(Long idBd01, List<?> idsAb50) {
		return consulta(CAMPOS + "LEFT JOIN Bd013 ON Bd013.ab50 = ab50id AND Bd013.bd01 = :custo WHERE ab50id IN (:ids) ORDER BY ab50codigo",
				"custo", idBd01, "ids", idsAb50);
	}

	/** The items absorbed by the company's costs (Bd013 of Bd01), once per phase of the cost: bd01fase, ab50id, ab50codigo, aa50na, ab50umu; by phase and code. */
	public ListResultSet findDadosDosCustosBd013s() {
		return consulta("SELECT DISTINCT bd01fase, ab50id, ab50codigo, aa50na, ab50umu FROM Bd013 INNER JOIN Bd01 ON bd01id = Bd013.bd01"
				+ " INNER JOIN Ab50 ON ab50id = Bd013.ab50 INNER JOIN Aa50 ON aa50id = ab50item WHERE " + UtilDAO.whereEmpresa(sam.vo.spc.Bd01.class, "Bd01")
				+ " ORDER BY bd01fase, ab50codigo", "empresa", RootDAO.idEmpresa(sam.vo.spc.Bd01.class));
	}
}
