// Stand-in for the core library's SMR0202BO: generates the next date of the periodic scheduled services (Be051 with be051perdias) of the assets' maintenance plans (Be05).
package sam.business.smr;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.smr.Be051;

/**
 * For each plan (Be05) of the company's assets of the asset, cost centre (ab25cc) and service ranges, the latest scheduled date of each
 * service with a periodicity (be051perdias > 0) that has already become a service order (be051.be25) gets its next date, periodicity
 * days later, with the same service, time, details, procedures, duration and workers; a schedule not yet executed generates nothing,
 * so running again does not repeat dates.
 */
public class SMR0202BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public void gerarAgendas(ParametrosWhere whereAb25, ParametrosWhere whereAb20, ParametrosWhere whereBe01) throws Exception {
		ParametrosWhere w = new ParametrosWhere("be051perdias > 0 AND be051.be25 IS NOT NULL AND NOT EXISTS (SELECT 1 FROM Be051 b2 WHERE b2.be05 = be051.be05"
				+ " AND b2.be01 = be051.be01 AND (b2.be051data > be051.be051data OR (b2.be051data = be051.be051data AND b2.be051id > be051.be051id)))"
				+ RootDAO.getWherePadrao(" AND", sam.vo.smr.Be05.class, "be05", null));
		for (ParametrosWhere f : new ParametrosWhere[] { whereAb25, whereAb20, whereBe01 }) {
			if (f != null && f.getWhere() != null && f.getWhere().trim().length() > 0) w.addWhere("AND", f);
		}
		List<Object> pares = new ArrayList<>();
		for (Map.Entry<String, Object> e : w.getParametros().entrySet()) {
			pares.add(e.getKey());
			pares.add(e.getValue());
		}
		ListResultSet rs = sql.consultar("SELECT be051id FROM Be051 be051 INNER JOIN Be05 be05 ON be05id = be051.be05 INNER JOIN Ab25 ON ab25id = be05.be05bem"
				+ " LEFT JOIN Ab20 ON ab20id = ab25cc INNER JOIN Be01 ON be01id = be051.be01 WHERE " + w.getWhere() + " ORDER BY be051.be05, be051.be01", pares.toArray());
		sql.beginTransaction();
		try {
			for (int i = 0; i < rs.size(); i++) {
				verificaCancelamento();
				Be051 ultimo = sql.unicoDe(Be051.class, "WHERE be051id = :id", "id", ((Number) rs.getObject(i, "be051id")).longValue());
				Calendar c = Calendar.getInstance();
				c.setTime(ultimo.getBe051data());
				c.add(Calendar.DAY_OF_MONTH, ultimo.getBe051perdias().intValue());
				Be051 novo = new Be051();
				novo.setBe05(ultimo.getBe05());
				novo.setBe01(ultimo.getBe01());
				novo.setAb36(ultimo.getAb36());
				novo.setBe051data(c.getTime());
				novo.setBe051hi(ultimo.getBe051hi());
				novo.setBe051detalhe(ultimo.getBe051detalhe());
				novo.setBe051perdias(ultimo.getBe051perdias());
				novo.setBe051preproc(ultimo.getBe051preproc());
				novo.setBe051posproc(ultimo.getBe051posproc());
				novo.setBe051tempo(ultimo.getBe051tempo());
				novo.setAb83ByBe051trabexec(ultimo.getAb83ByBe051trabexec());
				novo.setAb83ByBe051trabresp(ultimo.getAb83ByBe051trabresp());
				sql.saveOrUpdate(novo);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
