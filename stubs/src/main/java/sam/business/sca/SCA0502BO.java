// Plain stand-in for the core library's SCA0502BO (time-clock rules: the weekly paid rest is the first day off of the week): creates the points (Fc10) of the days the workers have none, from their weekly schedules.
package sam.business.sca;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab833;
import sam.vo.cgs.Ab87;
import sam.vo.sca.Fc10;

/**
 * For each worker and each day of the period within the worker's employment without a point, a point is created (the worker's cost
 * centre and timetable, situation Trabalhando) with no punches: when the worker's weekly schedule (Ab833 of the weekday, 0 Sunday to 6
 * Saturday) has a timetable (Ab87), its working minutes (entry to exit less the intervals) are the day's absence (fc10hf); a day with no
 * timetable is a day off with no hours. The first day off of the week (from Sunday) is the weekly paid rest (DSR): its point gets in the
 * complement numbered complemDSR (COMPLEMDSR, fc10com0-4) the week's working minutes divided by the week's working days. The points
 * have no punches, so their other hour totals (those SCABO.totalizarHorasBase sets) are 0 and the night-hour limit has nothing to apply to.
 */
public class SCA0502BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public void criarPontosNaoMarcados(List<Ab83> trabalhadores, Date dataIni, Date dataFim, Decimal limiteHorasNot, Decimal complemDSR) throws Exception {
		if (dataIni == null || dataFim == null) throw new ValidacaoException("Necessário informar o período.");
		if (dataIni.after(dataFim)) throw new ValidacaoException("A data inicial não pode ser maior que a data final.");
		if (trabalhadores == null || trabalhadores.isEmpty()) throw new ValidacaoException("Nenhum trabalhador encontrado com os dados informados.");
		sql.beginTransaction();
		try {
			for (Ab83 ab83 : trabalhadores) {
				setMensagem("Criando pontos de " + ab83.getAb83codigo());
				Calendar dia = Calendar.getInstance();
				dia.setTime(dataIni);
				while (!dia.getTime().after(dataFim)) {
					verificaCancelamento();
					Date data = dia.getTime();
					boolean empregado = (ab83.getAb83dtadmis() == null || !ab83.getAb83dtadmis().after(data)) && (ab83.getAb83dtres() == null || !ab83.getAb83dtres().before(data));
					Object existe = sql.valorDe("SELECT 1 FROM Fc10 WHERE fc10trab = :trab AND CAST(fc10data AS date) = CAST(:data AS date)", "trab", ab83.getAb83id(), "data", data);
					if (empregado && existe == null) {
						Fc10 fc10 = SCA0501BO.novoPonto(ab83, data);
						fc10.setFc10jb(0); fc10.setFc10jl(0); fc10.setFc10vp(0); fc10.setFc10vn(0); fc10.setFc10hd(0); fc10.setFc10hn(0); fc10.setFc10hed(0); fc10.setFc10hen(0);
						fc10.setFc10div0(0); fc10.setFc10div1(0); fc10.setFc10div2(0); fc10.setFc10div3(0); fc10.setFc10div4(0);
						fc10.setFc10hf(minutosPrevistos(ab83, dia.get(Calendar.DAY_OF_WEEK) - 1));
						if (complemDSR != null && dia.get(Calendar.DAY_OF_WEEK) - 1 == diaDSR(ab83)) fc10.setComplemento(complemDSR.intValue(), minutosDSR(ab83));
						sql.saveOrUpdate(fc10);
					}
					dia.add(Calendar.DAY_OF_MONTH, 1);
				}
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/** Working minutes of the worker's timetable for the weekday (0 Sunday); 0 without one. */
	private static Integer minutosPrevistos(Ab83 ab83, int diaSemana) {
		if (ab83.getAb833s() == null) return 0;
		for (Ab833 ab833 : ab83.getAb833s()) {
			if (ab833.getAb833dia() == null || ab833.getAb833dia().intValue() != diaSemana || ab833.getAb87() == null) continue;
			Ab87 h = ab833.getAb87();
			int min = intervalo(h.getAb87horae(), h.getAb87horas()) - intervalo(h.getAb87interv1e(), h.getAb87interv1s()) - intervalo(h.getAb87interv2e(), h.getAb87interv2s());
			return Math.max(0, min);
		}
		return 0;
	}

	/** The weekday (0 Sunday) of the worker's weekly paid rest: the first without a timetable with working minutes; -1 when none. */
	private static int diaDSR(Ab83 ab83) {
		for (int d = 0; d < 7; d++) if (minutosPrevistos(ab83, d) == 0) return d;
		return -1;
	}

	/** The paid rest's minutes: the week's working minutes over its working days. */
	private static int minutosDSR(Ab83 ab83) {
		int total = 0, dias = 0;
		for (int d = 0; d < 7; d++) {
			int m = minutosPrevistos(ab83, d);
			total += m;
			if (m > 0) dias++;
		}
		return dias == 0 ? 0 : total / dias;
	}

	private static int intervalo(Date ini, Date fim) {
		if (ini == null || fim == null) return 0;
		int m = (int) ((fim.getTime() - ini.getTime()) / 60000);
		return m < 0 ? m + 24 * 60 : m;
	}
}
