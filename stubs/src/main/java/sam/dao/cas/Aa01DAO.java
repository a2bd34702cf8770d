// Stand-in for the core library's DAO of Aa01 (the installation record) and of the free queries run by scripts and custom listings.
package sam.dao.cas;

import java.util.ArrayList;
import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.ListItem;
import sam.vo.cas.Aa01;

public class Aa01DAO extends RootDAO<Aa01> {

	/** The installation holds one Aa01 row; the first one when there are more. */
	public Aa01 findUnicoRegistro() {
		return unico("ORDER BY aa01id");
	}

	/**
	 * Codes (aa11codigo) of the systems present in this installation, then the table prefixes of their dictionary tables (Aa12: "EB"
	 * for the accounting tables Eb..), the names the screens test a system by.
	 */
	public List<String> findSistemasInstalados() {
		return UtilDAO.colunaString(consulta("SELECT aa11codigo AS cod FROM Aa11 UNION SELECT DISTINCT upper(substr(aa12nome, 1, 2)) FROM Aa12 "
				+ "INNER JOIN Aa11 ON aa11id = Aa12.aa11 ORDER BY 1"), "cod");
	}

	/** Runs a query written by the user (validation scripts, custom listings). */
	public ListResultSet executaCosultaGeradorRelatorio(String sql) {
		return consulta(sql);
	}

	/** Runs an update written by the user in a validation script; returns the number of rows changed. */
	public int executeUpdate(String sql) {
		return executa(sql);
	}

	/** Data of a custom listing whose source is a SQL statement. */
	public ListResultSet getDadosRelatorioGeradoViaGroovy(String sql) {
		return consulta(sql);
	}

	/**
	 * Items of a list or combo of a custom listing screen from a query: the first column is the item's id and
	 * the second (or the first, when alone) its text. A non-empty where is added to the query's own.
	 */
	public List<ListItem> findItensList(String sql, String where) {
		ListResultSet rs = consulta(UtilDAO.adicionaCondicao(sql, where));
		List<ListItem> itens = new ArrayList<>();
		List<String> colunas = rs.getColunas();
		if (colunas.isEmpty()) return itens;
		String colId = colunas.get(0);
		String colTexto = colunas.size() > 1 ? colunas.get(1) : colId;
		for (int i = 0; i < rs.size(); i++) {
			Object id = rs.getObject(i, colId);
			Object texto = rs.getObject(i, colTexto);
			itens.add(new ListItem(id, texto == null ? "" : texto.toString()));
		}
		return itens;
	}
}
