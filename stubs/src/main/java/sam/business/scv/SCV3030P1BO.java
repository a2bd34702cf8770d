// Stand-in for the core library's SCV3030P1BO: the stock units (status, place, lot, serial, quantity) chosen for a packing list item.
package sam.business.scv;

import java.util.Date;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.scv.Cb061;
import sam.vo.scv.Cb0611;

public class SCV3030P1BO extends ProcessoMultitec {

	/** The item's units become the rows (cb0611stat, cb0611local, cb0611lote, cb0611serie, cb0611qt) and its packing list quantity their sum. */
	public void gravarUnidadesRomaneio(Cb061 cb061, MultiMap unidades) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			gravar(sql, cb061.getCb061id(), unidades, "cb0611stat", "cb0611local", "cb0611lote", "cb0611serie", "cb0611qt", true);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/** Writes the units of the rows under the packing list item (replacing its units when asked) and sets the item's quantity to their sum. */
	static void gravar(ConsultaSQL sql, Long idCb061, MultiMap m, String stat, String local, String lote, String serie, String qt, boolean substituir) {
		String dono = ConsultaSQL.colunaDono(Cb061.class, Cb0611.class);
		if (substituir) sql.executar("DELETE FROM Cb0611 WHERE " + dono + " = :item", "item", idCb061);
		Date agora = new Date();
		for (int i = 0; i < m.size(); i++) {
			if (idCb061 == null) continue;
			sql.executar("INSERT INTO Cb0611 (ab54, ab19, cb0611lote, cb0611serie, cb0611qt, cb0611data, cb0611hora, " + dono
					+ ") VALUES (:stat, :local, :lote, :serie, :qt, :data, :hora, :item)", "stat", m.getValueAt(i, stat), "local", m.getValueAt(i, local), "lote",
					m.getValueAt(i, lote), "serie", m.getValueAt(i, serie), "qt", m.getValorDecimal(i, qt) == null ? new Decimal(0) : m.getValorDecimal(i, qt), "data", agora,
					"hora", new java.sql.Time(agora.getTime()), "item", idCb061);
		}
		sql.executar("UPDATE Cb061 SET cb061qt = (SELECT COALESCE(SUM(cb0611qt), 0) FROM Cb0611 WHERE " + dono + " = :item) WHERE cb061id = :item", "item", idCb061);
	}
}
