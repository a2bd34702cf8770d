// Stand-in for the core library's DAO of Bd022 (items of the monthly cost calculations, SPC).
package sam.dao.spc;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.vo.spc.Bd02;
import sam.vo.spc.Bd022;

public class Bd022DAO extends RootDAO<Bd022> {

	/**
	 * The items produced in the company's calculations from month/year initial to final, one row per phase and item with the
	 * quantity produced summed: bd022fase, ab50id, ab50codigo, aa50na, ab50umu, bd022producao; by phase and code.
	 */
	public ListResultSet findDadosDosLancamentosBd022sByPeriodo(int mesIni, int mesFin, int anoIni, int anoFin) {
		return consulta("SELECT bd022fase, ab50id, ab50codigo, aa50na, ab50umu, sum(coalesce(bd022producao, 0)) AS bd022producao"
				+ " FROM Bd02 INNER JOIN Bd022 ON Bd022." + ConsultaSQL.colunaDono(Bd02.class, Bd022.class) + " = bd02id"
				+ " INNER JOIN Ab50 ON ab50id = Bd022.ab50 INNER JOIN Aa50 ON aa50id = ab50item"
				+ " WHERE bd02ano * 100 + bd02mes BETWEEN :ini AND :fin AND " + UtilDAO.whereEmpresa(Bd02.class, "Bd02")
				+ " GROUP BY bd022fase, ab50id, ab50codigo, aa50na, ab50umu ORDER BY bd022fase, ab50codigo",
				"ini", anoIni * 100 + mesIni, "fin", anoFin * 100 + mesFin, "empresa", RootDAO.idEmpresa(Bd02.class));
	}
}
