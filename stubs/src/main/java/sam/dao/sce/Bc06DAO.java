// Stand-in for the core library's DAO of Bc06 (stock labels).
package sam.dao.sce;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sce.Bc06;

public class Bc06DAO extends RootDAO<Bc06> {

	/**
	 * Labels of the items of the kind and range, lot and serial ranges, issue period, entity and document type lists, document number and
	 * label number ranges: the label's columns with ab50codigo, ab50mps, aa50na, ab50umu, ab15codigo, ab80codigo, aa80na.
	 */
	public ListResultSet findEtiquetasBetweenItemAndLoteAndSerieAndEmissaoAndTipoAndEntidadeAndNumDocAndEtiqueta(int mps, ParametrosWhere itens, String loteIni,
			String loteFim, String serieIni, String serieFim, Date emissaoIni, Date emissaoFim, ParametrosWhere entidades, ParametrosWhere tipos, Integer numDocIni,
			Integer numDocFim, String etiquetaIni, String etiquetaFim) {
		// the label's item, document type and entity also under the names SCE0213 reads (bc06item, bc06tipo, bc06ent), with its user's name
		StringBuilder sql = new StringBuilder("SELECT Bc06.*, Bc06.ab50 AS bc06item, Bc06.ab15 AS bc06tipo, Bc06.ab80 AS bc06ent, ab50codigo, ab50mps, aa50na, ab50umu, ab15codigo, "
				+ "ab80codigo, aa80na, aa30nome FROM Bc06 INNER JOIN Ab50 ON ab50id = Bc06.ab50 LEFT JOIN Aa50 ON aa50id = ab50item LEFT JOIN Ab15 ON ab15id = Bc06.ab15 "
				+ "LEFT JOIN Ab80 ON ab80id = Bc06.ab80 LEFT JOIN Aa80 ON aa80id = ab80ent LEFT JOIN Aa30 ON aa30id = Bc06.aa30 WHERE 1 = 1");
		List<Object> p = new ArrayList<>();
		if (mps >= 0) cond(sql, p, "ab50mps = :mps", "mps", mps);
		for (ParametrosWhere w : new ParametrosWhere[] {itens, entidades, tipos}) {
			String c = UtilDAO.condicao(w);
			if (c == null) continue;
			sql.append(" AND (").append(c).append(")");
			p.addAll(Arrays.asList(UtilDAO.parametros(w)));
		}
		if (vazio(loteIni)) cond(sql, p, "bc06lote >= :loteIni", "loteIni", loteIni);
		if (vazio(loteFim)) cond(sql, p, "bc06lote <= :loteFim", "loteFim", loteFim);
		if (vazio(serieIni)) cond(sql, p, "bc06serie >= :serieIni", "serieIni", serieIni);
		if (vazio(serieFim)) cond(sql, p, "bc06serie <= :serieFim", "serieFim", serieFim);
		if (emissaoIni != null) cond(sql, p, "bc06emissao >= :emIni", "emIni", emissaoIni);
		// the labels are issued with their time: the final date takes its whole day
		if (emissaoFim != null) cond(sql, p, "bc06emissao < :emFim", "emFim", new Date(emissaoFim.getTime() + 24L * 3600 * 1000));
		if (numDocIni != null) cond(sql, p, "bc06numdoc >= :docIni", "docIni", numDocIni);
		if (numDocFim != null) cond(sql, p, "bc06numdoc <= :docFim", "docFim", numDocFim);
		if (vazio(etiquetaIni)) cond(sql, p, "bc06num >= :etqIni", "etqIni", etiquetaIni);
		if (vazio(etiquetaFim)) cond(sql, p, "bc06num <= :etqFim", "etqFim", etiquetaFim);
		return consulta(sql.append(" ORDER BY bc06num").toString(), p.toArray());
	}

	private static boolean vazio(String s) {
		return s != null && s.trim().length() > 0;
	}

	private static void cond(StringBuilder sql, List<Object> p, String c, String nome, Object valor) {
		sql.append(" AND ").append(c);
		p.add(nome);
		p.add(valor);
	}
}

