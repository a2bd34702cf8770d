// Stand-in for the core library's SCN0101P4BO (business units: updating the prices of the units' items).
package sam.business.scn;

import java.math.RoundingMode;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cgs.FiltroSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab35;

public class SCN0101P4BO extends ProcessoMultitec {

	/**
	 * For the items of the kinds and range in the group's units of the range: the price of the group's price table when considerarTab
	 * (and the table has one), else the current price; then multiplied by the index (1 keeps the price, 1,0525 adds 5,25%).
	 */
	public void atualizarPrecos(Ab35 ab35, ParametrosWhere whereAb36, Integer[] mps, ParametrosWhere whereAb50, boolean considerarTab, Decimal indice) {
		ConsultaSQL sql = new ConsultaSQL();
		FiltroSQL f = new FiltroSQL("SELECT db01id, db01unit, db01item AS item FROM Db01 INNER JOIN Ab36 ON ab36id = db01un INNER JOIN Ab50 ON ab50id = db01item WHERE ab36gun = :gun", "gun", ab35.getAb35id())
				.e(whereAb36).mps("ab50mps", mps).e(whereAb50);
		ListResultSet rs = sql.consultar(f.getSql(), f.getParametros());
		Long tabela = ab35.getAb60() == null ? null : ab35.getAb60().getAb60id();
		java.math.BigDecimal fator = indice == null ? java.math.BigDecimal.ONE : indice;
		sql.beginTransaction();
		try {
			for (int i = 0; i < rs.size(); i++) {
				Decimal preco = rs.getDecimal(i, "db01unit");
				if (considerarTab && tabela != null) {
					ListResultSet p = RootDAO.factory.getAb601DAO().findByTabelaPrecoANDItem(tabela, rs.getLong(i, "item"));
					if (p.size() > 0 && p.getDecimal(p.size() - 1, "ab601preco") != null) preco = p.getDecimal(p.size() - 1, "ab601preco");
				}
				if (preco == null) continue;
				sql.executar("UPDATE Db01 SET db01unit = :v WHERE db01id = :id", "v", new Decimal(preco.multiply(fator).setScale(6, RoundingMode.HALF_UP)), "id", rs.getLong(i, "db01id"));
			}
			sql.commit();
		} catch (RuntimeException e) {
			sql.rollback();
			throw e;
		}
	}
}
