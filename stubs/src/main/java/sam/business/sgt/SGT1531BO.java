// Stand-in for the core library's SGT1531BO: the fixed assets that give PIS/COFINS credit in a month, by code of the credit's base (Ab19), as a report.
package sam.business.sgt;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.sf.jasperreports.engine.JasperPrint;
import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.ReportUtils;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.sap.Ec03;
import sam.vo.sap.Ec031;

/**
 * An asset (Ec03) gives credit when its PIS/COFINS flag (ec03efdpc) is set and it was put in use by the end of the month.
 * Its base of the month: with a number of parcels (ec03parcpc > 0) the acquisition value (ec03vo) divided by them, as long
 * as the month is within the parcels counted from the month it was put in use; otherwise the month's depreciation (Ec031).
 * PIS and COFINS are the base at the asset's rates. Analytic lists each asset; synthetic totals each base code.
 */
public class SGT1531BO extends ProcessoMultitec {

	final ConsultaSQL sql = new ConsultaSQL();

	public JasperPrint getBens(Date periodo, ParametrosWhere whereAb19, boolean analitico, Map<String, Object> parametros) throws Exception {
		List<Map<String, Object>> bens = getBasesDoMes(periodo, whereAb19);
		List<Map<String, Object>> linhas = new ArrayList<>();
		if (analitico) {
			linhas.addAll(bens);
		} else {
			Map<Object, Map<String, Object>> porCodigo = new LinkedHashMap<>();
			for (Map<String, Object> b : bens) {
				Map<String, Object> t = porCodigo.get(b.get("Código BC"));
				if (t == null) {
					t = new LinkedHashMap<>();
					t.put("Código BC", b.get("Código BC"));
					t.put("Descrição", b.get("Descrição"));
					t.put("Bens", 0);
					t.put("Base de Cálculo", BigDecimal.ZERO);
					t.put("Pis", BigDecimal.ZERO);
					t.put("Cofins", BigDecimal.ZERO);
					porCodigo.put(b.get("Código BC"), t);
				}
				t.put("Bens", (Integer) t.get("Bens") + 1);
				for (String k : new String[] {"Base de Cálculo", "Pis", "Cofins"}) t.put(k, ((BigDecimal) t.get(k)).add((BigDecimal) b.get(k)));
			}
			linhas.addAll(porCodigo.values());
		}
		return ReportUtils.gerarRelatorio("SGT1531", parametros, linhas);
	}

	/** One row per asset with credit in the month of periodo (columns Código BC, Descrição, Bem, Nome, Base de Cálculo, Pis, Cofins), by base code and asset code. */
	public List<Map<String, Object>> getBasesDoMes(Date periodo, ParametrosWhere whereAb19) {
		Calendar c = new GregorianCalendar();
		c.setTime(periodo);
		int mes = c.get(Calendar.MONTH) + 1, ano = c.get(Calendar.YEAR);
		c.set(Calendar.DAY_OF_MONTH, c.getActualMaximum(Calendar.DAY_OF_MONTH));
		c.set(Calendar.HOUR_OF_DAY, 23); c.set(Calendar.MINUTE, 59); c.set(Calendar.SECOND, 59);
		Date fimMes = c.getTime();
		String dono = ConsultaSQL.colunaDono(Ec03.class, Ec031.class);
		ParametrosWhere w = new ParametrosWhere("ec03efdpc > 0 AND ec03dtimob <= :fim" + RootDAO.getWherePadrao(" AND", Ec03.class, null), "fim", fimMes);
		if (whereAb19 != null && whereAb19.getWhere() != null && whereAb19.getWhere().trim().length() > 0) w.addWhere("AND", whereAb19);
		ListResultSet rs = sql.consultar("SELECT ec03id, ec03dtimob, ec03vo, ec03parcpc, ec03ppis, ec03pcofins, ab19codigo, ab19descr, ab25codigo, ab25nome,"
				+ " (SELECT sum(ec031dd) FROM Ec031 WHERE Ec031." + dono + " = ec03id AND ec031mes = " + mes + " AND ec031ano = " + ano + ") AS depreciacao"
				+ " FROM Ec03 INNER JOIN Ab19 ON ab19id = ec03codbccred LEFT JOIN Ab25 ON ab25id = ec03bem WHERE " + w.getWhere()
				+ " ORDER BY ab19codigo, ab25codigo, ec03id", pares(w));
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			verificaCancelamento();
			BigDecimal base;
			Integer parcelas = rs.getObject(i, "ec03parcpc") == null ? null : ((Number) rs.getObject(i, "ec03parcpc")).intValue();
			if (parcelas != null && parcelas > 0) {
				Calendar inicio = new GregorianCalendar();
				inicio.setTime((Date) rs.getObject(i, "ec03dtimob"));
				int decorridos = (ano - inicio.get(Calendar.YEAR)) * 12 + (mes - 1 - inicio.get(Calendar.MONTH));
				if (decorridos >= parcelas) continue;
				base = dec(rs.getObject(i, "ec03vo")).divide(BigDecimal.valueOf(parcelas), 2, RoundingMode.HALF_UP);
			} else {
				base = dec(rs.getObject(i, "depreciacao")).setScale(2, RoundingMode.HALF_UP);
			}
			if (base.signum() == 0) continue;
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Código BC", rs.getObject(i, "ab19codigo"));
			l.put("Descrição", rs.getObject(i, "ab19descr"));
			l.put("Bem", rs.getObject(i, "ab25codigo"));
			l.put("Nome", rs.getObject(i, "ab25nome"));
			l.put("Base de Cálculo", base);
			l.put("Pis", base.multiply(dec(rs.getObject(i, "ec03ppis"))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
			l.put("Cofins", base.multiply(dec(rs.getObject(i, "ec03pcofins"))).divide(BigDecimal.valueOf(100), 2, RoundingMode.HALF_UP));
			linhas.add(l);
		}
		return linhas;
	}

	static BigDecimal dec(Object v) {
		if (v == null) return BigDecimal.ZERO;
		if (v instanceof BigDecimal) return (BigDecimal) v;
		return new BigDecimal(v.toString());
	}

	static Object[] pares(ParametrosWhere w) {
		List<Object> l = new ArrayList<>();
		for (Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			l.add(e.getKey());
			l.add(e.getValue());
		}
		return l.toArray();
	}
}
