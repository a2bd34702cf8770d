// Stand-in for the core library's SPC0201BO: cost-centre totals of the month's stock entries (SCE) that the cost sheet imports.
package sam.business.spc;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.sce.Bc02;
import sam.vo.spc.Bd04;
import sam.vo.spc.Bd041;

public class SPC0201BO extends ProcessoMultitec {

	/**
	 * Cost of the stock entries (Bc02) of the month of the date whose movement code and item are listed
	 * in the SCE entries to import (Bd04 / Bd041), summed by cost centre (Ab20 id -> cost), by cost-centre code.
	 */
	public Map<Long, Decimal> obterCCustoByLctosSCE(Date periodo) {
		Calendar cal = Calendar.getInstance();
		cal.setTime(periodo);
		cal.set(Calendar.DAY_OF_MONTH, 1);
		cal.set(Calendar.HOUR_OF_DAY, 0); cal.set(Calendar.MINUTE, 0); cal.set(Calendar.SECOND, 0); cal.set(Calendar.MILLISECOND, 0);
		Date inicio = cal.getTime();
		cal.add(Calendar.MONTH, 1);
		Date fim = cal.getTime();
		setMensagem("Buscando lançamentos do SCE");
		String dono = ConsultaSQL.obrigatoria(ConsultaSQL.colunaDono(Bd04.class, Bd041.class), Bd041.class, "Bd04");
		ListResultSet rs = new ConsultaSQL().consultar(
				"SELECT ab20id, ab20codigo, sum(coalesce(bc02custo, 0)) AS valor FROM Bc02 INNER JOIN Ab20 ON ab20id = bc02cc"
				+ " WHERE bc02data >= :inicio AND bc02data < :fim AND " + UtilDAO.whereEmpresa(Bc02.class, "Bc02")
				+ " AND EXISTS (SELECT 1 FROM Bd04 INNER JOIN Bd041 ON Bd041." + dono + " = bd04id"
				+ " WHERE bd04codmov = bc02codmov AND Bd041.ab50 = bc02item AND " + UtilDAO.whereEmpresa(Bd04.class, "Bd04") + ")"
				+ " GROUP BY ab20id, ab20codigo ORDER BY ab20codigo",
				"inicio", inicio, "fim", fim, "empresa", RootDAO.idEmpresa(Bc02.class));
		Map<Long, Decimal> totais = new LinkedHashMap<Long, Decimal>();
		for (int i = 0; i < rs.size(); i++) {
			totais.put(rs.getLong(i, "ab20id"), rs.getDecimal(i, "valor"));
		}
		return totais;
	}
}
