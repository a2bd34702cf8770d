// Stand-in for the core library's DAO of Fa303 (the recruitment entries of the curricula).
package sam.dao.srh;

import java.util.Collection;
import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.srh.Fa30;
import sam.vo.srh.Fa303;

public class Fa303DAO extends RootDAO<Fa303> {

	/** The latest entry of each curriculum of the company still in recruitment (situation 1): fa303cur (the curriculum's id) and its date fa303dtlcto. */
	public ListResultSet findUltimosRecrutamentos() {
		return consulta("SELECT Fa303.fa30 AS fa303cur, MAX(fa303dtlcto) AS fa303dtlcto FROM Fa303 INNER JOIN Fa30 ON fa30id = Fa303.fa30 WHERE fa30sitcur = 1"
				+ RootDAO.getWherePadrao(" AND", Fa30.class, null) + " GROUP BY Fa303.fa30");
	}

	/** The id of the curriculum's entry of that date (the last one when there are several), or null. */
	public Long findIdRecrutamentoByCurriculoAndData(Long idFa30, Date data) {
		Object id = valor("SELECT MAX(fa303id) FROM Fa303 WHERE fa30 = :cur AND fa303dtlcto = CAST(:data AS timestamp)", "cur", idFa30, "data", data);
		return id == null ? null : ((Number) id).longValue();
	}

	/**
	 * The curricula of the entries given (fa30num, fa30nome, fa30nasc, fa30sexo, aa47descr,
	 * fa30ddd1, fa30fone1, fa30email, fa30dtvalidcur, aa601nome), kept by the entry's phase (when
	 * porFase), next phase (when porProxFase) and next-phase date: within dataIni-dataFim when
	 * entreDatas, none when semData. By number.
	 */
	public ListResultSet findCurriculosByRecrutamento(Collection<Long> idsFa303, boolean porFase, Long idFase, boolean porProxFase, Long idFaseProx,
			boolean entreDatas, Date dataIni, Date dataFim, boolean semData) {
		StringBuilder sql = new StringBuilder("SELECT fa30id, fa30num, fa30nome, fa30nasc, fa30sexo, aa47descr, fa30ddd1, fa30fone1, fa30email, fa30dtvalidcur, aa601nome"
				+ " FROM Fa303 INNER JOIN Fa30 ON fa30id = Fa303.fa30 LEFT JOIN Aa47 ON aa47id = Fa30.aa47 LEFT JOIN Aa601 ON aa601id = Fa30.aa601 WHERE fa303id IN (:ids)");
		java.util.List<Object> p = new java.util.ArrayList<>(java.util.Arrays.asList("ids", idsFa303));
		if (porFase && idFase != null) { sql.append(" AND fa303fase = :fase"); p.add("fase"); p.add(idFase); }
		if (porProxFase && idFaseProx != null) { sql.append(" AND fa303faseprox = :prox"); p.add("prox"); p.add(idFaseProx); }
		if (entreDatas) {
			if (dataIni != null) { sql.append(" AND fa303fasedtprox >= CAST(:ini AS timestamp)"); p.add("ini"); p.add(dataIni); }
			if (dataFim != null) { sql.append(" AND fa303fasedtprox <= CAST(:fim AS timestamp)"); p.add("fim"); p.add(dataFim); }
		}
		if (semData) sql.append(" AND fa303fasedtprox IS NULL");
		return consulta(sql.append(" ORDER BY fa30num").toString(), p.toArray());
	}
}
