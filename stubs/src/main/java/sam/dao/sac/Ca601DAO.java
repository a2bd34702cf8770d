// Stand-in for the core library's DAO of Ca601 (the contacts of a customer follow-up Ca60).
package sam.dao.sac;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.sac.Ca60;
import sam.vo.sac.Ca601;

public class Ca601DAO extends RootDAO<Ca601> {

	/**
	 * The contacts of the follow-ups selected by main subject (Ca50 range), entity (Ab80 range), contact date,
	 * user (Aa30 range), situation (0 open, 1 closed, 2 both) and next-contact date, with their follow-up,
	 * entity and main subject; by entity, follow-up, contact date and time.
	 */
	public ListResultSet findEntidadesByAssuntoAndDataAndProxContatoAndUsuarioAndIsEncerrados(ParametrosWhere whereCa50, ParametrosWhere whereAb80,
			Date dataIni, Date dataFin, ParametrosWhere whereAa30, int situacao, ParametrosWhere whereProxContato) {
		String dono = ConsultaSQL.colunaDono(Ca60.class, Ca601.class);
		if (dono == null) dono = ConsultaSQL.coluna(Ca601.class, Ca60.class);
		String usuario = ConsultaSQL.coluna(Ca601.class, Aa30.class);
		ParametrosWhere w = new ParametrosWhere("(CAST(:dtini AS timestamp) IS NULL OR ca601data >= CAST(:dtini AS timestamp))"
				+ " AND (CAST(:dtfin AS timestamp) IS NULL OR ca601data <= CAST(:dtfin AS timestamp))" + RootDAO.getWherePadrao(" AND", Ca60.class, null),
				"dtini", dataIni, "dtfin", dataFin);
		if (situacao == 0) w.addWhere("AND", "ca60enc IS NULL");
		else if (situacao == 1) w.addWhere("AND", "ca60enc IS NOT NULL");
		for (ParametrosWhere p : new ParametrosWhere[] { whereCa50, whereAb80, whereAa30, whereProxContato }) {
			if (p != null && p.getWhere() != null && p.getWhere().trim().length() > 0) w.addWhere("AND", p);
		}
		return consulta("SELECT ca60id, ca60data, ca60enc, ab80codigo, aa80na, ca50codigo, ca50descr, ca601id, ca601data, ca601hora, ca601contato, ca601detalhe, ca601dtprox, aa30user"
				+ " FROM Ca601 INNER JOIN Ca60 ON ca60id = Ca601." + dono
				+ " INNER JOIN Ab80 ON ab80id = ca60ent INNER JOIN Aa80 ON aa80id = ab80ent"
				+ " INNER JOIN Ca50 ON ca50id = ca60assunto LEFT JOIN Aa30 ON aa30id = Ca601." + usuario
				+ " WHERE " + w.getWhere() + " ORDER BY ab80codigo, ca60id, ca601data, ca601hora, ca601id", w.getParametros().entrySet().stream()
						.flatMap(e -> java.util.stream.Stream.of(e.getKey(), e.getValue())).toArray());
	}
}
