// Plain stand-in for the core library's CAS2001P1BO (eSocial periodic events S-1200/S-1210): builds the events through ESocialEventos.
package sam.business.cas;

import java.util.Calendar;
import java.util.Date;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab92;
import sam.vo.sfp.Fb01;

public class CAS2001P1BO extends ProcessoMultitec {

	private static final String VALORES = " FROM Fb011 fb011 INNER JOIN Fb01 fb01 ON fb01.fb01id = fb011.fb01";

	/**
	 * For each worker of the range, one S-1200 (remuneration) and one S-1210 (payments) event of the month,
	 * naming the payroll items of dependants' deduction and net value. The S-1200 carries the worker's payroll
	 * values of the month (the events of the calculations, Fb01/Fb011, dated in the month, summed per event:
	 * itensRemun codRubr/vrRubr) and the dependants' deduction (vrDedDep, the sum of the events of CAE caeDedDep,
	 * ab931cv 0 adding, else subtracting); the S-1210 the net value paid (vrLiq, the same sum for CAE caeVrLiq).
	 * Refused while the month is closed (S-1299 without a later S-1298) or when no worker is in the range.
	 */
	public void gerarEventosPeriodicosDoESocial(ParametrosWhere whereAb83, Date mesRef, Ab92 caeDedDep, Ab92 caeVrLiq, int indRetif, int tpAmb) {
		if (mesRef == null) throw new ValidacaoException("Necessário informar o mês/ano de referência.");
		if (tpAmb < 1) throw new ValidacaoException("Necessário informar o tipo de ambiente.");
		ESocialEventos eventos = new ESocialEventos();
		String perApur = ESocialEventos.perApur(1, mesRef);
		if (eventos.periodoFechado(perApur)) throw new ValidacaoException("Os eventos periódicos de " + perApur + " estão fechados: reabra o período antes de gerar.");
		ListResultSet rs = eventos.registros(Ab83.class, whereAb83, null);
		if (rs.size() == 0) throw new ValidacaoException("Nenhum trabalhador encontrado para gerar os eventos periódicos.");
		String dedDep = caeDedDep == null ? null : caeDedDep.getAb92codigo();
		String vrLiq = caeVrLiq == null ? null : caeVrLiq.getAb92codigo();
		String retif = String.valueOf(indRetif < 1 ? 1 : indRetif);
		Calendar c = Calendar.getInstance();
		c.setTime(mesRef);
		c.set(Calendar.DAY_OF_MONTH, 1);
		c.set(Calendar.HOUR_OF_DAY, 0); c.set(Calendar.MINUTE, 0); c.set(Calendar.SECOND, 0); c.set(Calendar.MILLISECOND, 0);
		Date ini = c.getTime();
		c.add(Calendar.MONTH, 1);
		Date fim = c.getTime();
		String mes = " WHERE fb01.fb01trab = :trab AND fb01.fb01dtcalc >= :ini AND fb01.fb01dtcalc < :fim" + RootDAO.getWherePadrao("AND", Fb01.class, "fb01", null);
		ConsultaSQL sql = new ConsultaSQL();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> linha = rs.getLinha(i);
			Long trab = ((Number) linha.get("ab83id")).longValue();
			StringBuilder remun = new StringBuilder();
			eventos.registro(remun, "Ab83", linha);
			ListResultSet itens = sql.consultar("SELECT ab93.ab93codigo, SUM(fb011.fb011valor) AS valor" + VALORES + " INNER JOIN Ab93 ab93 ON ab93.ab93id = fb011.ab93" + mes
					+ " GROUP BY ab93.ab93codigo ORDER BY ab93.ab93codigo", "trab", trab, "ini", ini, "fim", fim);
			for (int r = 0; r < itens.size(); r++) {
				remun.append("<itensRemun>");
				ESocialEventos.elemento(remun, "codRubr", itens.getString(r, "ab93codigo"));
				ESocialEventos.elemento(remun, "vrRubr", String.valueOf(itens.getObject(r, "valor")));
				remun.append("</itensRemun>");
			}
			ESocialEventos.elemento(remun, "vrDedDep", somaCae(sql, caeDedDep, mes, trab, ini, fim));
			eventos.gravar("S-1200", ESocialEventos.INCLUSAO, tpAmb, "Ab83", String.valueOf(trab), trab, remun.toString(), "indRetif", retif, "indApuracao", "1", "perApur", perApur,
					"caeDedDep", dedDep);
			StringBuilder pgto = new StringBuilder();
			eventos.registro(pgto, "Ab83", linha);
			ESocialEventos.elemento(pgto, "vrLiq", somaCae(sql, caeVrLiq, mes, trab, ini, fim));
			eventos.gravar("S-1210", ESocialEventos.INCLUSAO, tpAmb, "Ab83", String.valueOf(trab), trab, pgto.toString(), "indRetif", retif, "perApur", perApur, "caeVrLiq", vrLiq);
		}
	}

	/** The worker's month sum of the CAE's events (ab931cv 0 adds, else subtracts), as text; null without a CAE. */
	private static String somaCae(ConsultaSQL sql, Ab92 cae, String mes, Long trab, Date ini, Date fim) {
		if (cae == null) return null;
		Object v = sql.valorDe("SELECT COALESCE(SUM(CASE WHEN ab931.ab931cv = 0 THEN fb011.fb011valor ELSE -fb011.fb011valor END), 0)" + VALORES
				+ " INNER JOIN Ab931 ab931 ON ab931.ab93 = fb011.ab93 AND ab931.ab92 = :cae" + mes, "cae", cae.getAb92id(), "trab", trab, "ini", ini, "fim", fim);
		return String.valueOf(v);
	}
}
