// Stand-in for the core library's DAO of Aa131 (legends of coded columns: code and text per value).
package sam.dao.cas;

import java.util.List;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.cas.Aa131;

public class Aa131DAO extends RootDAO<Aa131> {

	/** Legends of one column (Aa13 id), by code. */
	public List<Aa131> findByCampo(Long idAa13) {
		return lista("WHERE aa131 = :aa13 ORDER BY aa131codigo", "aa13", idAa13);
	}

	/**
	 * The legends of a column given by its name (e.g. "aa25tipo") as combo items "code-text", by code;
	 * an empty array when the column has none.
	 */
	public String[] findLegendaByNome(String nomeCampo) {
		ListResultSet rs = consulta("SELECT aa131codigo, aa131legenda FROM Aa131 INNER JOIN Aa13 ON aa13id = Aa131.aa131 "
				+ "WHERE lower(aa13nome) = lower(:nome) ORDER BY aa131codigo", "nome", nomeCampo);
		String[] itens = new String[rs.size()];
		for (int i = 0; i < rs.size(); i++) {
			itens[i] = UtilDAO.toStr(rs.getObject(i, "aa131codigo")) + "-" + UtilDAO.toStr(rs.getObject(i, "aa131legenda"));
		}
		return itens;
	}

	/** The legend "codigo-legenda" of one code of the field, as findLegendaByNome gives it; "" when the code has none. */
	public String findLegendaByNomeAndCodigo(String nomeCampo, String codigo) {
		ListResultSet rs = consulta("SELECT aa131codigo, aa131legenda FROM Aa131 INNER JOIN Aa13 ON aa13id = Aa131.aa131 "
				+ "WHERE lower(aa13nome) = lower(:nome) AND CAST(aa131codigo AS varchar) = :codigo", "nome", nomeCampo, "codigo", codigo);
		if (rs.size() == 0) return "";
		return UtilDAO.toStr(rs.getObject(0, "aa131codigo")) + "-" + UtilDAO.toStr(rs.getObject(0, "aa131legenda"));
	}

	/** The legends (Aa131 records) of the field, by code. */
	public java.util.List<sam.vo.cas.Aa131> findCodigoAndLegendaByNome(String nomeCampo) {
		return lista(sam.vo.cas.Aa131.class, "INNER JOIN Aa13 ON aa13id = Aa131.aa131 WHERE lower(aa13nome) = lower(:nome) ORDER BY aa131codigo", "nome", nomeCampo);
	}
}
