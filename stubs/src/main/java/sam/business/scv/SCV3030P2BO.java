// Stand-in for the core library's SCV3030P2BO: the stock units read from a text file added to the items of a packing list.
package sam.business.scv;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.vo.sce.Bc04;
import sam.vo.scv.Cb06;
import sam.vo.scv.Cb061;

public class SCV3030P2BO extends ProcessoMultitec {

	/**
	 * Each row (idItem, idStatus, idLocal, lote, serie, quantidade) becomes a unit of the packing list item of that item (status and place
	 * from the row, else from the reading set-up Bc04); the items' quantities become the sums of their units.
	 */
	public void gravarUnidades(MultiMap unidades, Cb06 cb06, Bc04 bc04) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		String dono = ConsultaSQL.colunaDono(Cb06.class, Cb061.class);
		sql.beginTransaction();
		try {
			for (int i = 0; i < unidades.size(); i++) {
				verificaCancelamento();
				Object item = sql.valorDe("SELECT MIN(cb061id) FROM Cb061 INNER JOIN Ea011 ON Cb061.ea011 = ea011id WHERE Cb061." + dono + " = :rom AND ea011item = :item",
						"rom", cb06.getCb06id(), "item", unidades.getValueAt(i, "idItem"));
				if (item == null) throw new ValidacaoException("O item da linha " + (i + 1) + " do arquivo não consta no romaneio.");
				MultiMap uma = new MultiMap("stat, local, lote, serie, qt");
				uma.addRow(unidades.getValueAt(i, "idStatus") != null ? unidades.getValueAt(i, "idStatus") : bc04 == null || bc04.getAb54() == null ? null : bc04.getAb54().getAb54id(),
						unidades.getValueAt(i, "idLocal") != null ? unidades.getValueAt(i, "idLocal") : bc04 == null || bc04.getAb19() == null ? null : bc04.getAb19().getAb19id(),
						unidades.getValueAt(i, "lote"), unidades.getValueAt(i, "serie"), unidades.getValueAt(i, "quantidade"));
				SCV3030P1BO.gravar(sql, ((Number) item).longValue(), uma, "stat", "local", "lote", "serie", "qt", false);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
