// Plain stand-in for the core library's SCA0504BO (rule of law: the weekly paid rest, DSR, is lost in a week with absences): cancels the DSR of the weeks given.
package sam.business.sca;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.dao.sca.Fc10DAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab93;
import sam.vo.sca.Fc10;

/**
 * The dates come in pairs (Monday, Sunday; a missing Sunday is the Monday plus six days). For each worker of the ranges and types with
 * points in the week, a week where some point has absence minutes (fc10hf) loses its DSR: each payroll field of the week's points holding
 * the DSR event (code EVENTODSR) is zeroed (option "zerar" of the worker's salary type: ab83saltipo 0 hourly, otherwise monthly) or its
 * minutes are written, with the discount event, in the discount field chosen for that salary type. The DSR complement (number
 * COMPLEMDSR, fc10com0-4, as SCA0502 fills it) goes the same way: zeroed, or its minutes written in the DSR discount complement
 * (COMPLEMDESCDSR). Points up to the block date may not change.
 */
public class SCA0504BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public void cancelarDSR(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb89, List<Date> datas, List<Integer> tiposTrab,
			boolean zerarHoristas, boolean zerarMensalistas, Ab93 eventoHoristas, Ab93 eventoMensalistas, int campoHoristas, int campoMensalistas,
			Date dataBloqueio, String eventoDSR, Decimal complemDSR, Decimal complemDescDSR) throws Exception {
		if (datas == null || datas.isEmpty() || datas.get(0) == null) throw new ValidacaoException("Necessário informar uma data para segunda-feira.");
		if (eventoDSR == null) throw new ValidacaoException("Não existe evento cadastrado para DSR.");
		sql.beginTransaction();
		try {
			for (int i = 0; i < datas.size(); i += 2) {
				Date segunda = datas.get(i);
				if (segunda == null) continue;
				Date domingo = i + 1 < datas.size() && datas.get(i + 1) != null ? datas.get(i + 1) : maisDias(segunda, 6);
				cancelarSemana(whereAb83, whereAb20, whereAb89, segunda, domingo, tiposTrab, zerarHoristas, zerarMensalistas, eventoHoristas, eventoMensalistas,
						campoHoristas, campoMensalistas, dataBloqueio, eventoDSR, complemDSR, complemDescDSR);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	private void cancelarSemana(ParametrosWhere whereAb83, ParametrosWhere whereAb20, ParametrosWhere whereAb89, Date segunda, Date domingo, List<Integer> tiposTrab,
			boolean zerarHoristas, boolean zerarMensalistas, Ab93 eventoHoristas, Ab93 eventoMensalistas, int campoHoristas, int campoMensalistas,
			Date dataBloqueio, String eventoDSR, Decimal complemDSR, Decimal complemDescDSR) throws Exception {
		ParametrosWhere w = Fc10DAO.wherePontos(segunda, domingo, SCARelatorioBO.vazio(whereAb83), SCARelatorioBO.vazio(whereAb20), SCARelatorioBO.vazio(whereAb89), null);
		if (tiposTrab != null && !tiposTrab.isEmpty()) w.addWhere("AND", "ab83.ab83tipo IN (:__tipos)", "__tipos", new ArrayList<Integer>(tiposTrab));
		ListResultSet rs = sql.consultar("SELECT fc10.fc10id, fc10.fc10trab, COALESCE(ab83.ab83saltipo, 1) AS saltipo, COALESCE(fc10.fc10hf, 0) AS hf FROM Fc10 fc10 "
				+ Fc10DAO.JOIN_PONTOS + " WHERE " + w.getWhere() + " ORDER BY fc10.fc10trab, fc10.fc10data", SCA9050BO.pares(w));
		Map<Long, List<Long>> pontos = new LinkedHashMap<>();
		Map<Long, Boolean> faltou = new LinkedHashMap<>();
		Map<Long, Integer> salario = new LinkedHashMap<>();
		for (int i = 0; i < rs.size(); i++) {
			Long trab = ((Number) rs.getObject(i, "fc10trab")).longValue();
			pontos.computeIfAbsent(trab, k -> new ArrayList<>()).add(((Number) rs.getObject(i, "fc10id")).longValue());
			faltou.merge(trab, ((Number) rs.getObject(i, "hf")).intValue() > 0, Boolean::logicalOr);
			salario.put(trab, ((Number) rs.getObject(i, "saltipo")).intValue());
		}
		for (Map.Entry<Long, List<Long>> e : pontos.entrySet()) {
			verificaCancelamento();
			if (!faltou.get(e.getKey())) continue;
			boolean horista = salario.get(e.getKey()) == 0;
			boolean zerar = horista ? zerarHoristas : zerarMensalistas;
			Ab93 desconto = horista ? eventoHoristas : eventoMensalistas;
			int campo = horista ? campoHoristas : campoMensalistas;
			for (Long id : e.getValue()) {
				Fc10 fc10 = RootDAO.factory.getFc10DAO().get(id);
				for (int c = 0; c < 20; c++) {
					Ab93 ev = fc10.getEvento(c);
					if (ev == null || !eventoDSR.equalsIgnoreCase(ev.getAb93codigo())) continue;
					if (dataBloqueio != null && !fc10.getFc10data().after(dataBloqueio)) {
						throw new ValidacaoException("Os pontos estão bloqueados até " + new SimpleDateFormat("dd/MM/yyyy").format(dataBloqueio) + ".");
					}
					Integer minutos = fc10.getHorasFolha(c);
					if (zerar) {
						fc10.setHorasFolha(c, 0);
					} else {
						if (desconto == null) throw new ValidacaoException("Necessário informar o evento para desconto do DSR.");
						fc10.setEvento(campo, desconto);
						fc10.setHorasFolha(campo, minutos);
					}
					sql.saveOrUpdate(fc10);
				}
				Integer dsr = complemDSR == null ? null : fc10.getComplemento(complemDSR.intValue());
				if (dsr != null && dsr.intValue() != 0) {
					if (dataBloqueio != null && !fc10.getFc10data().after(dataBloqueio)) {
						throw new ValidacaoException("Os pontos estão bloqueados até " + new SimpleDateFormat("dd/MM/yyyy").format(dataBloqueio) + ".");
					}
					if (zerar) {
						fc10.setComplemento(complemDSR.intValue(), 0);
					} else {
						if (complemDescDSR == null) throw new ValidacaoException("Necessário cadastrar o número do complemento reservado para desconto do DSR.");
						fc10.setComplemento(complemDescDSR.intValue(), dsr);
					}
					sql.saveOrUpdate(fc10);
				}
			}
		}
	}

	private static Date maisDias(Date d, int dias) {
		Calendar c = Calendar.getInstance();
		c.setTime(d);
		c.add(Calendar.DAY_OF_MONTH, dias);
		return c.getTime();
	}
}
