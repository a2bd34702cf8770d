// Stand-in for the core library's DAO of Aa50 (the general data of items, shared by the company items Ab50 through ab50item).
package sam.dao.cas;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.vo.cas.Aa50;

public class Aa50DAO extends RootDAO<Aa50> {

	/** The item by its short name exactly as typed. */
	public Aa50 findByUniqueKeySemUpper(String nomeAbreviado) {
		return unico("WHERE aa50na = :na ORDER BY aa50id", "na", nomeAbreviado);
	}

	/** The id given, when no company item (Ab50) refers to that Aa50 any more (a list of one or none). */
	public List<Long> findAa50idsSemAb50Vinculado(Long idAa50) {
		return UtilDAO.colunaLong(consulta("SELECT aa50id FROM Aa50 WHERE aa50id = :id "
				+ "AND NOT EXISTS (SELECT 1 FROM Ab50 WHERE ab50item = aa50id)", "id", idAa50), "aa50id");
	}

	/** Removes the Aa50 rows of the ids given. */
	public int deleteAa50(List ids) {
		if (UtilDAO.vazio(ids)) return 0;
		return executa("DELETE FROM Aa50 WHERE aa50id IN (:ids)", "ids", ids);
	}
}
