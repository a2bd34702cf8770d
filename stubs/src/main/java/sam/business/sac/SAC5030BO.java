// Stand-in for the core library's SAC5030BO: the report of the contacts made (Ca601) on the customer follow-ups (Ca60).
package sam.business.sac;

import java.util.ArrayList;
import java.util.Date;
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
import sam.vo.cas.Aa30;
import sam.vo.sac.Ca60;
import sam.vo.sac.Ca601;

/**
 * Contacts whose date lies in the period, of the follow-ups selected by main subject (alias ca50princ), entity
 * (alias ab80entidade), situation (0 open, 1 closed, 2 both), the entity's representatives (aliases rep0..rep4),
 * the contact's user (Aa30) and next-contact date; by entity, follow-up and contact date.
 */
public class SAC5030BO extends ProcessoMultitec {

	private final ConsultaSQL sql = new ConsultaSQL();

	public JasperPrint getDadosRelatorio(ParametrosWhere whereCa50, ParametrosWhere whereAb80, Date dataIni, Date dataFin, int situacao,
			ParametrosWhere whereRep0, ParametrosWhere whereRep1, ParametrosWhere whereRep2, ParametrosWhere whereRep3, ParametrosWhere whereRep4,
			ParametrosWhere whereAa30, ParametrosWhere whereProxContato, Map<String, Object> parametros) throws Exception {
		String dono = donoCa601();
		String usuario = ConsultaSQL.coluna(Ca601.class, Aa30.class);
		ParametrosWhere w = wherePeriodo(dataIni, dataFin);
		if (situacao == 0) w.addWhere("AND", "ca60enc IS NULL");
		else if (situacao == 1) w.addWhere("AND", "ca60enc IS NOT NULL");
		junta(w, whereCa50, whereAb80, representantes(whereRep0, whereRep1, whereRep2, whereRep3, whereRep4), whereAa30, whereProxContato);
		verificaCancelamento();
		ListResultSet rs = sql.consultar("SELECT ab80entidade.ab80codigo AS entidade, aa80na, ca50princ.ca50codigo AS assunto, ca50princ.ca50descr AS assuntodescr,"
				+ " ca60data, ca60enc, ca601data, ca601hora, aa30user, ca601contato, ca601detalhe, ca601dtprox"
				+ " FROM Ca601 INNER JOIN Ca60 ON ca60id = Ca601." + dono
				+ " INNER JOIN Ab80 ab80entidade ON ab80entidade.ab80id = ca60ent INNER JOIN Aa80 ON aa80id = ab80entidade.ab80ent"
				+ " INNER JOIN Ca50 ca50princ ON ca50princ.ca50id = ca60assunto"
				+ " LEFT JOIN Ab80 rep0 ON rep0.ab80id = ab80entidade.ab80crep0 LEFT JOIN Ab80 rep1 ON rep1.ab80id = ab80entidade.ab80crep1"
				+ " LEFT JOIN Ab80 rep2 ON rep2.ab80id = ab80entidade.ab80crep2 LEFT JOIN Ab80 rep3 ON rep3.ab80id = ab80entidade.ab80crep3"
				+ " LEFT JOIN Ab80 rep4 ON rep4.ab80id = ab80entidade.ab80crep4"
				+ " LEFT JOIN Aa30 ON aa30id = Ca601." + usuario
				+ " WHERE " + w.getWhere() + " ORDER BY ab80entidade.ab80codigo, ca60id, ca601data, ca601hora, ca601id", pares(w));
		List<Map<String, Object>> linhas = new ArrayList<>();
		for (int i = 0; i < rs.size(); i++) {
			Map<String, Object> l = new LinkedHashMap<>();
			l.put("Entidade", rs.getObject(i, "entidade"));
			l.put("Nome", rs.getObject(i, "aa80na"));
			l.put("Assunto", rs.getObject(i, "assunto"));
			l.put("Descrição", rs.getObject(i, "assuntodescr"));
			l.put("Data", rs.getObject(i, "ca601data"));
			l.put("Hora", rs.getObject(i, "ca601hora"));
			l.put("Usuário", rs.getObject(i, "aa30user"));
			l.put("Contato", rs.getObject(i, "ca601contato"));
			l.put("Detalhamento", rs.getObject(i, "ca601detalhe"));
			l.put("Próx. Contato", rs.getObject(i, "ca601dtprox"));
			l.put("Encerramento", rs.getObject(i, "ca60enc"));
			linhas.add(l);
		}
		return ReportUtils.gerarRelatorio("SAC5030", parametros, linhas);
	}

	static String donoCa601() {
		String dono = ConsultaSQL.colunaDono(Ca60.class, Ca601.class);
		return dono != null ? dono : ConsultaSQL.coluna(Ca601.class, Ca60.class);
	}

	/** Contacts of the period (either end may be empty) of the session's company. */
	static ParametrosWhere wherePeriodo(Date dataIni, Date dataFin) {
		return new ParametrosWhere("(CAST(:dtini AS timestamp) IS NULL OR ca601data >= CAST(:dtini AS timestamp))"
				+ " AND (CAST(:dtfin AS timestamp) IS NULL OR ca601data <= CAST(:dtfin AS timestamp))" + RootDAO.getWherePadrao(" AND", Ca60.class, null),
				"dtini", SACBO.inicioDoDia(dataIni), "dtfin", SACBO.fimDoDia(dataFin));
	}

	/** The representative range (one where per slot ab80crep0..4 of the entity) holds when it holds for any of the slots. */
	private static ParametrosWhere representantes(ParametrosWhere... reps) {
		StringBuilder s = new StringBuilder();
		java.util.Map<String, Object> p = new java.util.HashMap<>();
		for (int i = 0; i < reps.length; i++) {
			if (reps[i] == null || reps[i].getWhere() == null || reps[i].getWhere().trim().length() == 0) continue;
			s.append(s.length() == 0 ? "((" : ") OR (").append(reps[i].getWhere());
			p.putAll(reps[i].getParametros());
		}
		return s.length() == 0 ? null : new ParametrosWhere(s.append("))").toString(), p);
	}

	static void junta(ParametrosWhere w, ParametrosWhere... outros) {
		for (ParametrosWhere p : outros) {
			if (p != null && p.getWhere() != null && p.getWhere().trim().length() > 0) w.addWhere("AND", p);
		}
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
