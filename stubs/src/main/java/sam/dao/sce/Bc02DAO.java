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

	/**
	 * The company's last 30 movements of the item with the movement codes (newest first): document number, date, entity, document type,
	 * unit, the value columns bc02vlr<n> of quantity, unit and total, average price, acquisition cost and the keys of the document.
	 */
	public sam.types.ListResultSet findUltimaComprasByItemAndCodMov(Long idAb50, java.util.List<?> codigosMov, int posQtde, int posUnit, int posTotal) {
		if (codigosMov == null || codigosMov.isEmpty()) return new sam.types.ListResultSet();
		return consulta("SELECT bc02num, bc02data, ab80codigo, aa80na, ab15codigo, ab15nome, bc02umd, bc02vlr" + posQtde + ", bc02vlr" + posUnit + ", bc02vlr" + posTotal
				+ ", bc02pm, bc02custounit, bc02tipo, bc02ent, bc02ecfserie FROM Bc02 LEFT JOIN Ab80 ON bc02ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id "
				+ "LEFT JOIN Ab15 ON bc02tipo = ab15id WHERE bc02item = :item AND bc02codmov IN (:movs)" + RootDAO.getWherePadrao("AND", Bc02.class, null)
				+ " ORDER BY bc02data DESC, bc02id DESC LIMIT 30", "item", idAb50, "movs", codigosMov);
	}
}
