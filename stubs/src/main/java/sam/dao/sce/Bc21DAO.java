// Stand-in for the core library's DAO of Bc21.
package sam.dao.sce;

import java.util.List;
import sam.dao.kernel.RootDAO;
import sam.vo.sce.Bc21;

public class Bc21DAO extends RootDAO<Bc21> {

	/** The inventory's totals of the month per accounting account of the items' groups (Bc20), accounts of the range: ab21id, ab21codigo, ab21nome, saldo. */
	public sam.types.ListResultSet findContasAndSaldos(int ano, int mes, sam.types.ParametrosWhere whereAb21) {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("bc21ano = :ano AND bc21mes = :mes" + RootDAO.getWherePadrao("AND", Bc21.class, "Bc21", null), "ano", ano, "mes", mes);
		if (whereAb21 != null && whereAb21.getWhere() != null && whereAb21.getWhere().trim().length() > 0) w.addWhere("AND", whereAb21);
		return consulta("SELECT ab21id, ab21codigo, ab21nome, SUM(bc21total) AS saldo FROM Bc21 INNER JOIN Bc20 ON bc20id = bc21grupo INNER JOIN Ab21 ON ab21id = Bc20.ab21 WHERE "
				+ w.getWhere() + " GROUP BY ab21id, ab21codigo, ab21nome ORDER BY ab21codigo", w);
	}
}
