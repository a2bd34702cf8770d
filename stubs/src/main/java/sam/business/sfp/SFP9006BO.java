// Stand-in for the core library's SFP9006BO: plain stand-in for exporting the payroll's income-tax values to SGT: per worker of the companies of the range and per row of the screen (IR value code, CAE, C.R., 13th salary), the sum of the CAE's events (ab931cv 0 adds, else subtracts) in the value files paid in the period (13th salary: type 2 only; else the other types), where the destination event counts the worker's largest value of the origin event in the calculations 0, 1 and 4; one SGT IR launch (Ed09, origin "SFP9006", dated the last day of the final month) per worker and C.R. with one value (Ed091) per IR value code. No rule of the DIRF itself is applied.
package sam.business.sfp;

import java.util.Calendar;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.Persistencia;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab83;
import sam.vo.cgs.Ab93;
import sam.vo.sfp.Fb01;
import sam.vo.sgt.Ed09;
import sam.vo.sgt.Ed091;

public class SFP9006BO extends ProcessoMultitec {

	public static final String ORIGEM = "SFP9006";

	private static final String VALORES = " FROM Fb011 fb011 INNER JOIN Fb01 fb01 ON fb01.fb01id = fb011.fb01 INNER JOIN Aa65 aa65 ON aa65.aa65id = fb01.aa65";

	public void exportarValoresAoSGT(ParametrosWhere whereAa65, Date dataIni, Date mesFim, Ab93 eventoOrigem, Ab93 eventoDestino, MultiMap lancamentos) throws Exception {
		// the screen gives months (MM/yyyy): the period runs to the last day of the final month
		Calendar fim = Calendar.getInstance();
		fim.setTime(mesFim);
		fim.set(Calendar.DAY_OF_MONTH, fim.getActualMaximum(Calendar.DAY_OF_MONTH));
		Date dataFim = fim.getTime();
		// worker -> C.R. -> IR value code -> value
		Map<Long, Map<Long, Map<Long, Decimal>>> valores = new LinkedHashMap<>();
		Map<Long, Decimal> maiorOrigem = maiorValor(whereAa65, dataIni, dataFim, eventoOrigem);
		for (int i = 0; i < lancamentos.size(); i++) {
			verificaCancelamento();
			Long idValorIR = toLong(lancamentos.getValueAt(i, "idValorIR"));
			Object cae = lancamentos.getValueAt(i, "cae");
			Long idCR = toLong(lancamentos.getValueAt(i, "idCR"));
			boolean is13 = Boolean.TRUE.equals(lancamentos.getValueAt(i, "is13"));
			if (idValorIR == null || idCR == null || cae == null || cae.toString().trim().isEmpty()) continue;
			ParametrosWhere w = periodo(whereAa65, dataIni, dataFim);
			w.addWhere("AND", is13 ? "fb01.fb01tipo = 2" : "fb01.fb01tipo <> 2");
			w.addWhere("AND", "fb011.ab93 <> :destino", "destino", eventoDestino.getAb93id());
			w.addParametros("cae", cae.toString().trim());
			ListResultSet rs = new ConsultaSQL().consultar("SELECT fb01.fb01trab, SUM(CASE WHEN ab931.ab931cv = 0 THEN fb011.fb011valor ELSE -fb011.fb011valor END) AS valor" + VALORES
					+ " INNER JOIN Ab931 ab931 ON ab931.ab93 = fb011.ab93 INNER JOIN Ab92 ab92 ON ab92.ab92id = ab931.ab92 AND ab92.ab92codigo = :cae WHERE " + w.getWhere()
					+ " GROUP BY fb01.fb01trab", w);
			for (int r = 0; r < rs.size(); r++) soma(valores, rs.getLong(r, "fb01trab"), idCR, idValorIR, rs.getDecimal(r, "valor"));
			// the destination event of the CAE counts the worker's largest origin value (dependants' deduction of the payroll, advance and termination)
			ListResultSet destino = new ConsultaSQL().consultar("SELECT ab931.ab931cv FROM Ab931 ab931 INNER JOIN Ab92 ab92 ON ab92.ab92id = ab931.ab92 WHERE ab92.ab92codigo = :cae AND ab931.ab93 = :destino",
					"cae", cae.toString().trim(), "destino", eventoDestino.getAb93id());
			if (!is13 && destino.size() > 0) {
				boolean soma = destino.getInteger(0, "ab931cv") == null || destino.getInteger(0, "ab931cv").intValue() == 0;
				for (Map.Entry<Long, Decimal> e : maiorOrigem.entrySet()) {
					soma(valores, e.getKey(), idCR, idValorIR, soma ? e.getValue() : new Decimal(0).subtract(e.getValue()));
				}
			}
		}
		for (Map.Entry<Long, Map<Long, Map<Long, Decimal>>> trab : valores.entrySet()) {
			verificaCancelamento();
			Ab83 ab83 = Persistencia.get(Ab83.class, trab.getKey());
			for (Map.Entry<Long, Map<Long, Decimal>> cr : trab.getValue().entrySet()) {
				// a new export of the same period and C.R. replaces the earlier one
				ListResultSet antigos = new ConsultaSQL().consultar("SELECT ed09id FROM Ed09 WHERE ed09trab = :trab AND ed09cr = :cr AND ed09data = :data AND ed09origem = :origem",
						"trab", trab.getKey(), "cr", cr.getKey(), "data", dataFim, "origem", ORIGEM);
				for (int a = 0; a < antigos.size(); a++) Persistencia.delete(Ed09.class, antigos.getLong(a, "ed09id"));
				Ed09 ed09 = new Ed09();
				ed09.setAa65(getVariaveisDoSistema().getEmpresaAtiva());
				ed09.setAb83(ab83);
				ed09.setAb19(Persistencia.get(Ab19.class, cr.getKey()));
				ed09.setEd09data(dataFim);
				ed09.setEd09origem(ORIGEM);
				ed09.setEd09decterc(0);
				for (Map.Entry<Long, Decimal> v : cr.getValue().entrySet()) {
					if (v.getValue().compareTo(0.0) == 0) continue;
					Ed091 ed091 = new Ed091();
					ed091.setAb19(Persistencia.get(Ab19.class, v.getKey()));
					ed091.setEd091valor(v.getValue());
					ed09.getEd091s().add(ed091);
				}
				if (!ed09.getEd091s().isEmpty()) Persistencia.saveOrUpdate(ed09);
			}
		}
	}

	/** The worker's largest value of the event in the calculations 0 (payroll), 1 (advance) and 4 (termination) of the period. */
	private static Map<Long, Decimal> maiorValor(ParametrosWhere whereAa65, Date dataIni, Date dataFim, Ab93 evento) {
		Map<Long, Decimal> r = new LinkedHashMap<>();
		if (evento == null) return r;
		ParametrosWhere w = periodo(whereAa65, dataIni, dataFim);
		w.addWhere("AND", "fb01.fb01tipo IN (0, 1, 4) AND fb011.ab93 = :origem", "origem", evento.getAb93id());
		ListResultSet rs = new ConsultaSQL().consultar("SELECT fb01.fb01trab, MAX(fb011.fb011valor) AS valor" + VALORES + " WHERE " + w.getWhere() + " GROUP BY fb01.fb01trab", w);
		for (int i = 0; i < rs.size(); i++) r.put(rs.getLong(i, "fb01trab"), rs.getDecimal(i, "valor"));
		return r;
	}

	private static ParametrosWhere periodo(ParametrosWhere whereAa65, Date dataIni, Date dataFim) {
		ParametrosWhere w = new ParametrosWhere("fb01.fb01dtpgto BETWEEN :ini AND :fim" + RootDAO.getWherePadrao(" AND", Fb01.class, "fb01", null), "ini", dataIni, "fim", dataFim);
		if (whereAa65 != null && whereAa65.getWhere() != null && whereAa65.getWhere().trim().length() > 0) w.addWhere("AND", whereAa65);
		return w;
	}

	private static void soma(Map<Long, Map<Long, Map<Long, Decimal>>> valores, Long trab, Long cr, Long valorIR, Decimal v) {
		if (v == null) return;
		Map<Long, Decimal> m = valores.computeIfAbsent(trab, k -> new LinkedHashMap<>()).computeIfAbsent(cr, k -> new LinkedHashMap<>());
		Decimal atual = m.get(valorIR);
		m.put(valorIR, atual == null ? v : atual.sum(v));
	}

	private static Long toLong(Object o) {
		return o == null ? null : o instanceof Long ? (Long) o : Long.valueOf(o.toString());
	}
}
