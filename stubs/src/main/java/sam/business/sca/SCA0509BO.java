// Plain stand-in for the core library's SCA0509BO (rule of law: the 11-hour rest between two workdays): the rest short of 11 h becomes overtime of the later day, in the chosen payroll field and event.
package sam.business.sca;

import java.util.Calendar;
import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab93;
import sam.vo.sca.Fc10;

/**
 * For each worker of the ranges, each point of the period with punches is compared with the worker's previous point with punches: the
 * minutes from the previous day's last punch to this day's first punch (clock time, or base time when the clock time is missing) that
 * fall short of 660 (11 hours) are written to this day's payroll field campo with the event; a day whose rest reaches 11 hours loses an
 * earlier generation of that event in that field.
 */
public class SCA0509BO extends ProcessoMultitec {

	public static final int INTERJORNADA_MINUTOS = 11 * 60;

	private final ConsultaSQL sql = new ConsultaSQL();

	public void gerarHorasExtras(ParametrosWhere whereAb83, ParametrosWhere whereAb20, Date dataIni, Date dataFim, Integer campo, Ab93 evento) throws Exception {
		if (dataIni == null || dataFim == null) throw new ValidacaoException("Necessário informar o período.");
		if (campo == null || campo.intValue() < 0 || campo.intValue() > 19) throw new ValidacaoException("Necessário informar o campo das horas extras.");
		if (evento == null) throw new ValidacaoException("Necessário informar o evento.");
		Calendar antes = Calendar.getInstance();
		antes.setTime(dataIni);
		antes.add(Calendar.DAY_OF_MONTH, -7);
		ParametrosWhere w = Fc10DAO.wherePontos(antes.getTime(), dataFim, SCARelatorioBO.vazio(whereAb83), SCARelatorioBO.vazio(whereAb20), null, null);
		String marca = "COALESCE(fc101.fc101rep, fc101.fc101base)";
		ListResultSet rs = sql.consultar("SELECT fc10.fc10id, fc10.fc10trab, fc10.fc10data,"
				+ " (SELECT EXTRACT(EPOCH FROM MIN(" + marca + ")) / 60 FROM Fc101 fc101 WHERE fc101.fc10 = fc10.fc10id) AS primeira,"
				+ " (SELECT EXTRACT(EPOCH FROM MAX(" + marca + ")) / 60 FROM Fc101 fc101 WHERE fc101.fc10 = fc10.fc10id) AS ultima"
				+ " FROM Fc10 fc10 " + Fc10DAO.JOIN_PONTOS + " WHERE " + w.getWhere()
				+ " AND EXISTS (SELECT 1 FROM Fc101 fc101 WHERE fc101.fc10 = fc10.fc10id) ORDER BY fc10.fc10trab, fc10.fc10data", SCA9050BO.pares(w));
		sql.beginTransaction();
		try {
			Object trabAnterior = null;
			long fimAnterior = 0;
			for (int i = 0; i < rs.size(); i++) {
				verificaCancelamento();
				Object trab = rs.getObject(i, "fc10trab");
				Date data = (Date) rs.getObject(i, "fc10data");
				long diaMin = dia(data);
				long inicio = diaMin + ((Number) rs.getObject(i, "primeira")).longValue();
				if (trab.equals(trabAnterior) && !data.before(dataIni)) {
					long descanso = inicio - fimAnterior;
					Fc10 fc10 = RootDAO.factory.getFc10DAO().get(((Number) rs.getObject(i, "fc10id")).longValue());
					if (descanso < INTERJORNADA_MINUTOS) {
						fc10.setEvento(campo, evento);
						fc10.setHorasFolha(campo, Integer.valueOf((int) (INTERJORNADA_MINUTOS - descanso)));
						sql.saveOrUpdate(fc10);
					} else if (fc10.getEvento(campo) != null && evento.getAb93id().equals(fc10.getEvento(campo).getAb93id())) {
						fc10.setEvento(campo, null);
						fc10.setHorasFolha(campo, null);
						sql.saveOrUpdate(fc10);
					}
				}
				trabAnterior = trab;
				fimAnterior = diaMin + ((Number) rs.getObject(i, "ultima")).longValue();
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/** Minutes from the epoch to the day's midnight (local time). */
	private static long dia(Date d) {
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		c.set(Calendar.HOUR_OF_DAY, 0);
		c.set(Calendar.MINUTE, 0);
		c.set(Calendar.SECOND, 0);
		c.set(Calendar.MILLISECOND, 0);
		return (c.getTimeInMillis() + c.get(Calendar.ZONE_OFFSET) + c.get(Calendar.DST_OFFSET)) / 60000;
	}
}
