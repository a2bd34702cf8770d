// Stand-in for the core library's DAO of Fa30 (curricula of candidates).
package sam.dao.srh;

import java.util.Collection;
import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.srh.Fa30;
import sam.vo.srh.Fa303;

public class Fa30DAO extends RootDAO<Fa30> {

	/** Columns the curriculum lists show; the marital state comes as the screens' code (eSocial code - 1: 0 single ... 5 widowed) and its description (aa47descr). */
	private static final String COLUNAS = "SELECT fa30id, fa30num, fa30nome, fa30nasc, fa30sexo, fa30ddd1, fa30fone1, fa30email, fa30dtlctocur, fa30dtvalidcur, fa30sitcur,"
			+ " CASE WHEN aa47esocial ~ '^[0-9]+$' THEN CAST(aa47esocial AS integer) - 1 ELSE 0 END AS fa30ecivil, aa47descr, aa601nome"
			+ " FROM Fa30 LEFT JOIN Aa47 ON aa47id = fa30.aa47 LEFT JOIN Aa601 ON aa601id = fa30.aa601";

	/** Highest curriculum number of the company, null when there is none. */
	public Integer findUltimoNumeroCurriculo() {
		Object n = valor("SELECT max(fa30num) FROM Fa30 WHERE 1 = 1" + RootDAO.getWherePadrao(" AND", Fa30.class, null));
		return n == null ? null : ((Number) n).intValue();
	}

	/** How many curricula of the company have this name (case-insensitive). */
	public int findQtdeCurriculoByNome(String nome) {
		Object n = valor("SELECT count(*) FROM Fa30 WHERE upper(fa30nome) = upper(:nome)" + RootDAO.getWherePadrao(" AND", Fa30.class, null), "nome", nome);
		return n == null ? 0 : ((Number) n).intValue();
	}

	/** The company's curriculum of this number, null when absent. */
	public Fa30 findByUniqueKey(Integer num) {
		return unico("WHERE fa30num = :num" + RootDAO.getWherePadrao(" AND", Fa30.class, null), "num", num);
	}

	/** The company's curricula in these situations (fa30sitcur); semLancamento keeps only those with no recruitment entry (Fa303). By number. */
	public ListResultSet findCurriculosBySituacao(Collection<Integer> situacoes, boolean semLancamento) {
		String sql = COLUNAS + " WHERE fa30sitcur IN (:sits)" + RootDAO.getWherePadrao(" AND", Fa30.class, null);
		if (semLancamento) sql += " AND NOT EXISTS (SELECT 1 FROM Fa303 WHERE Fa303." + sam.business.kernel.ConsultaSQL.coluna(Fa303.class, Fa30.class) + " = fa30id)";
		return consulta(sql + " ORDER BY fa30num", "sits", situacoes);
	}

	/** The company's curricula still open (available or in recruitment: situation 0 or 1) whose validity ends before the date. By number. */
	public ListResultSet findCurriculosByDataValidade(Date data) {
		return consulta(COLUNAS + " WHERE fa30sitcur IN (0, 1) AND fa30dtvalidcur < CAST(:data AS timestamp)"
				+ RootDAO.getWherePadrao(" AND", Fa30.class, null) + " ORDER BY fa30num", "data", data);
	}
}
