// Stand-in for the core library's DAO of Aa40 (answers given to record follow-ups).
package sam.dao.cas;

import java.util.Arrays;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.cas.Aa40;

public class Aa40DAO extends RootDAO<Aa40> {

	/** Answers on a table, of one record when an id is given: aa40id, aa40data, aa40msg, aa40resp, aa30user; newest first. */
	public ListResultSet findAcompanhamentos(String tabela, Long idRegistro) {
		String sql = "SELECT aa40id, aa40data, aa40msg, aa40resp, aa30user FROM Aa40 LEFT JOIN Aa30 ON aa30id = Aa40.aa30 "
				+ "WHERE upper(aa40tabela) = upper(:tabela)";
		if (idRegistro != null) {
			return consulta(sql + " AND aa40idregistro = :registro ORDER BY aa40data DESC, aa40id DESC",
					"tabela", tabela, "registro", String.valueOf(idRegistro));
		}
		return consulta(sql + " ORDER BY aa40data DESC, aa40id DESC", "tabela", tabela);
	}

	public void excluirAcompanhamentos(Long[] ids) {
		if (ids == null || ids.length == 0) return;
		executa("DELETE FROM Aa40 WHERE aa40id IN (:ids)", "ids", Arrays.asList(ids));
	}
}
