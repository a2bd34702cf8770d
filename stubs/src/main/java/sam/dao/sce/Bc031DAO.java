// Stand-in for the core library's DAO of Bc031 (monthly closings of a balance).
package sam.dao.sce;

import java.util.ArrayList;
import java.util.List;

import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sce.Bc031;

public class Bc031DAO extends RootDAO<Bc031> {

	/** The closing of the balance (Bc03 id) for the year and month. */
	public Bc031 findByUniqueKey(Long bc03id, int ano, int mes) {
		return unico("WHERE bc031 = :bc03 AND bc031ano = :ano AND bc031mes = :mes", "bc03", bc03id, "ano", ano, "mes", mes);
	}

	/** The closing quantity (bc031qtdsdo) of the balance's last closing up to the year and month (inclusive when ateMes), zero when none. */
	public Decimal findUltimoSaldoByIdBc031ANDMesANDAno(Long bc03id, int ano, int mes, boolean ateMes) {
		Decimal d = UtilDAO.toDecimal(valor("SELECT bc031qtdsdo FROM Bc031 WHERE bc031 = :bc03 AND (bc031ano * 100 + bc031mes) " + (ateMes ? "<=" : "<")
				+ " :anomes ORDER BY bc031ano DESC, bc031mes DESC LIMIT 1", "bc03", bc03id, "anomes", ano * 100 + mes));
		return d == null ? new Decimal(0) : d;
	}

	/** The item's monthly entries and exits summed over its balance records, by year and month. */
	public ListResultSet findSaldosMensaisByItem(Long item) {
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.sce.Bc03.class, Bc031.class);
		return consulta("SELECT bc031ano, bc031mes, SUM(bc031qtdent) AS entradas, SUM(bc031qtdsai) AS saidas FROM Bc031 INNER JOIN Bc03 ON " + dono + " = bc03id"
				+ " WHERE Bc03.ab50 = :item" + RootDAO.getWherePadrao("AND", sam.vo.sce.Bc03.class, null) + " GROUP BY bc031ano, bc031mes ORDER BY bc031ano, bc031mes", "item", item);
	}
}
