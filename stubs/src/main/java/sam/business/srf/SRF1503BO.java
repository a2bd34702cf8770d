// Stand-in for the core library's SRF1503BO: deletes the order lots (Ea10, with their orders' links Ea101, their items to invoice Ea1011 and the orders' packing lists) of the range and period by how far their orders were invoiced.
package sam.business.srf;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.srf.Ea10;
import sam.vo.srf.Ea101;

public class SRF1503BO extends ProcessoMultitec {

	/**
	 * A lot is fully invoiced when all its orders were served (ea01pedatend 2), not invoiced when none was served at all, else
	 * partly; the lots of the range (whereEa10) dated in the period whose state is one of those checked are deleted.
	 */
	public int excluirLotesPedidos(ParametrosWhere whereEa10, Date dtIni, Date dtFin, boolean totalmente, boolean parcialmente, boolean nenhum) throws Exception {
		if (!totalmente && !parcialmente && !nenhum) throw new ValidacaoException("Necessário selecionar ao menos uma situação de faturamento dos lotes.");
		ParametrosWhere w = new ParametrosWhere("1 = 1" + RootDAO.getWherePadrao("AND", Ea10.class, null));
		if (dtIni != null) w.addWhere("AND", "ea10data >= :dtIni", "dtIni", dtIni);
		if (dtFin != null) w.addWhere("AND", "ea10data <= :dtFin", "dtFin", dtFin);
		if (whereEa10 != null && whereEa10.getWhere() != null && whereEa10.getWhere().trim().length() > 0) w.addWhere("AND", whereEa10);
		String dono = ConsultaSQL.colunaDono(Ea10.class, Ea101.class);
		ConsultaSQL sql = new ConsultaSQL();
		ListResultSet lotes = sql.consultar("SELECT ea10id, (SELECT COUNT(*) FROM Ea101 INNER JOIN Ea01 ON ea101pedido = ea01id WHERE " + dono + " = ea10id) AS pedidos, "
				+ "(SELECT COUNT(*) FROM Ea101 INNER JOIN Ea01 ON ea101pedido = ea01id WHERE " + dono + " = ea10id AND ea01pedatend = 2) AS totais, "
				+ "(SELECT COUNT(*) FROM Ea101 INNER JOIN Ea01 ON ea101pedido = ea01id WHERE " + dono + " = ea10id AND COALESCE(ea01pedatend, 0) > 0) AS atendidos "
				+ "FROM Ea10 WHERE " + w.getWhere() + " ORDER BY ea10id", w);
		int n = 0;
		sql.beginTransaction();
		try {
			for (int i = 0; i < lotes.size(); i++) {
				long pedidos = ((Number) lotes.getObject(i, "pedidos")).longValue();
				long totais = ((Number) lotes.getObject(i, "totais")).longValue();
				long atendidos = ((Number) lotes.getObject(i, "atendidos")).longValue();
				boolean excluir = pedidos > 0 && totais == pedidos ? totalmente : atendidos == 0 ? nenhum : parcialmente;
				if (!excluir) continue;
				Long id = lotes.getLong(i, "ea10id");
				new Ea10BO().excluirRomaneiosDosPedidosDoLote(sql.unicoDe(Ea10.class, "WHERE ea10id = :id", "id", id));
				sql.executar("DELETE FROM Ea1011 WHERE " + ConsultaSQL.colunaDono(Ea101.class, sam.vo.srf.Ea1011.class) + " IN (SELECT ea101id FROM Ea101 WHERE " + dono + " = :id)", "id", id);
				sql.executar("DELETE FROM Ea101 WHERE " + dono + " = :id", "id", id);
				sql.executar("DELETE FROM Ea10 WHERE ea10id = :id", "id", id);
				n++;
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
		return n;
	}
}
