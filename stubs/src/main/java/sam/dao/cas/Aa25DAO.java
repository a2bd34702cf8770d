// Stand-in for the core library's DAO of Aa25 (the task catalogue: class name, code, kind, system).
package sam.dao.cas;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa25;

public class Aa25DAO extends RootDAO<Aa25> {

	/** A task by its class name (aa25nome, e.g. sam.cliente.swing.tarefas.cas.CAS0402). */
	public Aa25 findByUniqueKey(String nome) {
		return unico("WHERE aa25nome = :nome", "nome", nome);
	}

	/**
	 * The tasks that may go into a menu, leaving out the given Aa25 ids (null: none left out): those of the
	 * systems installed here (Aa11) and the customizations (no system). Grouped by system (customizations
	 * last), then by kind, then by description.
	 */
	public List<Aa25> findAllLicenciadoToMenuNotInIDS(List ids) {
		String sql = "WHERE (aa11 IS NULL OR aa11 IN (SELECT aa11id FROM Aa11))";
		String ordem = " ORDER BY (SELECT aa11codigo FROM Aa11 WHERE aa11id = Aa25.aa11) NULLS LAST, aa25tipo, aa25descr, aa25id";
		if (UtilDAO.vazio(ids)) {
			return lista(sql + ordem);
		}
		return lista(sql + " AND aa25id NOT IN (:ids)" + ordem, "ids", ids);
	}

	/** Tasks of one system (Aa11 id), by kind and code. */
	public List<Aa25> findBySistema(Long idAa11) {
		return lista("WHERE aa11 = :aa11 ORDER BY aa25tipo, aa25na, aa25descr", "aa11", idAa11);
	}

	/** Description of a task given by its short name (e.g. CAS0206): its code or the last part of its class name. */
	public String findDescrByNomeAbreviado(String nomeAbreviado) {
		return UtilDAO.toStr(valor("SELECT aa25descr FROM Aa25 WHERE aa25na = :nome OR aa25nome = :nome OR aa25nome LIKE :fim "
				+ "ORDER BY aa25id", "nome", nomeAbreviado, "fim", "%." + nomeAbreviado));
	}

	/** The id of the task with this abbreviated name (aa25na), or null. */
	public Long findIdByNomeAbreviado(String nomeAbreviado) {
		return UtilDAO.toLong(valor("SELECT min(aa25id) FROM Aa25 WHERE aa25na = :na", "na", nomeAbreviado));
	}
}
