// Stand-in for the core library's SPP0101P5BO: the import of the items below their minimum stock into the production plan.
package sam.business.spp;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;

public class SPP0101P5BO extends ProcessoMultitec {

	/**
	 * The items (of the MPS kind given, -1 any, and range) with a composition whose stock (balances of an available status) is below their
	 * minimum (ab50estmin); the quantity is what is missing. Columns ps, codigo, descricao, unUso, form (the first formula), saldo, minimo,
	 * quantidade, idItem.
	 */
	public MultiMap obterItensAbaixoEstoqueMinimo(int mps, ParametrosWhere itens) {
		ParametrosWhere w = new ParametrosWhere("COALESCE(ab50estmin, 0) > 0 AND EXISTS (SELECT 1 FROM Ab76 WHERE ab76item = ab50id)");
		if (mps >= 0) w.addWhere("AND", "ab50mps = :mps", "mps", mps);
		w.addWhere("AND", itens);
		w.addWhere("AND", sam.dao.kernel.RootDAO.getWherePadrao("", sam.vo.cgs.Ab50.class, null));
		String sql = "SELECT ab50id, ab50codigo, ab50mps, ab50umu, aa50na, ab50estmin, (SELECT COALESCE(SUM(bc03qtdatu), 0) FROM Bc03 WHERE Bc03.ab50 = ab50id"
				+ " AND Bc03.ab54 IN (SELECT ab54id FROM Ab54 WHERE ab54disp = 1)) AS saldo FROM Ab50 LEFT JOIN Aa50 ON ab50item = aa50id WHERE " + w.getWhere()
				+ " ORDER BY ab50codigo";
		ConsultaSQL c = new ConsultaSQL();
		ListResultSet rs = c.consultar(sql, new ParametrosWhere(sql, w.getParametros()));
		MultiMap m = new MultiMap("ps, codigo, descricao, unUso, form, saldo, minimo, quantidade, idItem");
		for (int i = 0; i < rs.size(); i++) {
			Decimal saldo = Decimal.paraDecimal(rs.getObject(i, "saldo"));
			Decimal minimo = Decimal.paraDecimal(rs.getObject(i, "ab50estmin"));
			if (saldo.compareTo(minimo) >= 0) continue;
			m.addRow(SPP0101P4BO.ps(rs.getInteger(i, "ab50mps")), rs.getString(i, "ab50codigo"), rs.getString(i, "aa50na"), rs.getString(i, "ab50umu"),
					SPP0101P4BO.primeiraFormula(c, rs.getLong(i, "ab50id")), saldo, minimo, minimo.subtract(saldo), rs.getLong(i, "ab50id"));
		}
		return m;
	}
}
