// Stand-in for the core library's DAO of Bc201 (the items of an inventory group).
package sam.dao.sce;

import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.sce.Bc20;
import sam.vo.sce.Bc201;

public class Bc201DAO extends RootDAO<Bc201> {

	private static final String COLUNAS = "bc201id, ab50id, ab50mps, ab50codigo, ab50grupo, ab50umu, ab50umi, ab50fcui, aa50na, aa50descr, "
			+ "ab10codigo, ab10nome, bc20codigo, bc20descr";
	private static final String ITENS = " FROM Bc201 INNER JOIN Ab50 ON ab50id = Bc201.ab50 INNER JOIN Aa50 ON aa50id = ab50item "
			+ "LEFT JOIN Ab10 ON ab10id = ab50ncm INNER JOIN Bc20 ON bc20id = Bc201.bc20 ";

	private static Long empresa() {
		return RootDAO.idEmpresa(Bc20.class);
	}

	private static String empresaDoGrupo() {
		return UtilDAO.whereEmpresa(Bc20.class, "Bc20");
	}

	/** The items of a group: bc201id, ab50id, ab50mps, ab50codigo, ab50grupo, ab50umu, ab50umi, ab50fcui, aa50na, aa50descr, ab10codigo... */
	public ListResultSet findItensByGrupo(Long idBc20) {
		return consulta("SELECT " + COLUNAS + ITENS + "WHERE Bc201.bc20 = :bc20 ORDER BY ab50mps, ab50codigo", "bc20", idBc20);
	}

	/** Removes the items of a group and of every group under it (codes starting with its code). */
	public int deletaFamilia(String codigo) {
		return executa("DELETE FROM Bc201 WHERE bc20 IN (SELECT bc20id FROM Bc20 WHERE bc20codigo LIKE :prefixo AND " + UtilDAO.whereEmpresa(Bc20.class, null) + ")",
				"prefixo", codigo + "%", "empresa", empresa());
	}

	/** Removes from a group the items (Ab50 ids) given; returns how many were removed. */
	public int deletaItensByGrupoInventario(Long idBc20, List<Long> idsAb50) {
		if (UtilDAO.vazio(idsAb50)) return 0;
		return executa("DELETE FROM Bc201 WHERE bc20 = :bc20 AND ab50 IN (:itens)", "bc20", idBc20, "itens", idsAb50);
	}

	/** Items in a group but not kept in inventory (ab50inv <> 1). */
	public ListResultSet findItensAgrupadosNaoInventariaveis() {
		return consulta("SELECT " + COLUNAS + ITENS + "WHERE coalesce(ab50inv, 0) <> 1 AND " + empresaDoGrupo()
				+ " ORDER BY bc20codigo, ab50mps, ab50codigo", "empresa", empresa());
	}

	/** Items that are in more than one group, each with every group it is in. */
	public ListResultSet findItensContidosMaisQueUmGrupo() {
		return consulta("SELECT " + COLUNAS + ITENS + "WHERE " + empresaDoGrupo()
				+ " AND Bc201.ab50 IN (SELECT ab50 FROM Bc201 GROUP BY ab50 HAVING count(DISTINCT bc20) > 1)"
				+ " ORDER BY ab50mps, ab50codigo, bc20codigo", "empresa", empresa());
	}

	/** Items in a group that have no NCM (ab50ncm). */
	public ListResultSet findItensAgrupadosSemNCM() {
		return consulta("SELECT " + COLUNAS + ITENS + "WHERE ab50ncm IS NULL AND " + empresaDoGrupo()
				+ " ORDER BY bc20codigo, ab50mps, ab50codigo", "empresa", empresa());
	}
}
