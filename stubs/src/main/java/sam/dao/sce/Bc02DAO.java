// Stand-in for the core library's DAO of Bc02 (stock entries).
package sam.dao.sce;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sce.Bc02;

public class Bc02DAO extends RootDAO<Bc02> {

	/**
	 * Stock entries of the document type, number/date/movement-code/item ranges and item kinds, whose item has a
	 * quality specification (Ab508) and which no inspection fiche (Bb10.bb10scq) refers to yet.
	 */
	public ListResultSet findLancamentosByTipoBetweenNumeroBetweenDataANDCodMovBetweenItemComEspecificacaoSemFichaSCQ(Long ab15id, Integer numIni, Integer numFim,
			Date dataIni, Date dataFim, Long ab59id, Integer[] mps, ParametrosWhere whereItens) {
		ParametrosWhere w = new ParametrosWhere();
		String empresa = getWhereEmpresa("", Bc02.class, null);
		if (empresa.trim().length() > 0) w.addWhere("AND", empresa);
		if (ab15id != null) w.addWhere("AND", "bc02tipo = :ab15id", "ab15id", ab15id);
		if (numIni != null) w.addWhere("AND", "bc02num >= :numIni", "numIni", numIni);
		if (numFim != null) w.addWhere("AND", "bc02num <= :numFim", "numFim", numFim);
		if (dataIni != null) w.addWhere("AND", "bc02data >= :dataIni", "dataIni", dataIni);
		if (dataFim != null) w.addWhere("AND", "bc02data <= :dataFim", "dataFim", dataFim);
		if (ab59id != null) w.addWhere("AND", "bc02codmov = :ab59id", "ab59id", ab59id);
		if (mps != null) w.addWhere("AND", mps.length == 0 ? "1 = 0" : "ab50mps IN (:mps)", "mps", new ArrayList<Integer>(Arrays.asList(mps)));
		if (whereItens != null) w.addWhere("AND", whereItens);
		w.addWhere("AND", "EXISTS (SELECT 1 FROM Ab508 WHERE Ab508.ab508 = Ab50.ab50id)");
		w.addWhere("AND", "NOT EXISTS (SELECT 1 FROM Bb10 WHERE bb10scq = bc02id)");
		String sql = "SELECT * FROM Bc02 INNER JOIN Ab50 ON bc02item = ab50id INNER JOIN Aa50 ON ab50item = aa50id "
				+ "LEFT JOIN Ab54 ON bc02stat = ab54id LEFT JOIN Ab19 ON bc02local = ab19id "
				+ "LEFT JOIN Ab80 ON bc02ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id WHERE " + w.getWhere() + " ORDER BY bc02data, bc02num";
		return consulta(sql, new ParametrosWhere(sql, w.getParametros()));
	}
}
