// Stand-in for the core library's SGT1510BO: the gross revenue of a month by PIS/COFINS revenue class, for the monthly revenue table (Ed30).
package sam.business.sgt;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.vo.srf.Ea01;

/**
 * The revenue of an item is its total value field (number in parameter CAMPOTOTALGERAL - CAS) when its document was issued
 * within the month and not cancelled; its revenue class (ea011clasreceita) says where it counts: 1 non-cumulative taxed,
 * 2 non-cumulative not taxed, 3 non-cumulative export, 4 cumulative (0, no class, is not revenue).
 */
public class SGT1510BO extends ProcessoMultitec {

	final ConsultaSQL sql = new ConsultaSQL();

	/** Keys tributado, naoTributado, exportacao, cumulativo -> Decimal (0 when the month has none). */
	public Map<String, Decimal> apurarValoresReceitaMensal(Date periodo) throws Exception {
		if (periodo == null) throw new ValidacaoException("Necessário informar o período.");
		Decimal campo = RootDAO.factory.getAb01DAO().findOneDecimalByCcp("CAMPOTOTALGERAL", "CAS");
		if (campo == null) throw new ValidacaoException("Parâmetro CAMPOTOTALGERAL - CAS não encontrado.");
		String coluna = "ea011vlr" + campo.intValue();
		Calendar c = new GregorianCalendar();
		c.setTime(periodo);
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
		Date inicio = c.getTime();
		c.add(Calendar.MONTH, 1);
		Date fim = c.getTime();
		ListResultSet rs = sql.consultar("SELECT ea011clasreceita AS clas, sum(" + coluna + ") AS valor FROM Ea011 INNER JOIN Ea01 ON ea01id = ea011doc WHERE ea01dtemis >= :inicio AND ea01dtemis < :fim AND ea01cancdata IS NULL AND ea011clasreceita BETWEEN 1 AND 4"
				+ RootDAO.getWherePadrao(" AND", Ea01.class, null) + " GROUP BY ea011clasreceita", "inicio", inicio, "fim", fim);
		String[] chaves = {null, "tributado", "naoTributado", "exportacao", "cumulativo"};
		Map<String, Decimal> valores = new HashMap<>();
		for (int i = 1; i < chaves.length; i++) valores.put(chaves[i], new Decimal(0));
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			int clas = ((Number) rs.getObject(i, "clas")).intValue();
			Object v = rs.getObject(i, "valor");
			if (v != null) valores.put(chaves[clas], new Decimal(v.toString()).round(2));
		}
		return valores;
	}
}
