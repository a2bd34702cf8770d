// Stand-in for the core library's SRF1505BO: writes the new order of the orders in a lot (Ea101 sequence).
package sam.business.srf;

import java.util.Map;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.vo.srf.Ea10;
import sam.vo.srf.Ea101;

public class SRF1505BO extends ProcessoMultitec {

	/** Each order link of the lot (Ea101 id) gets its new sequence. */
	public void gravarNovaSequenciaPedidosLote(Long idEa10, Map<Long, Integer> sequencias) throws Exception {
		String dono = ConsultaSQL.colunaDono(Ea10.class, Ea101.class);
		ConsultaSQL sql = new ConsultaSQL();
		sql.beginTransaction();
		try {
			for (Map.Entry<Long, Integer> e : sequencias.entrySet()) {
				sql.executar("UPDATE Ea101 SET ea101seq = :seq WHERE ea101id = :id AND " + dono + " = :lote", "seq", e.getValue(), "id", e.getKey(), "lote", idEa10);
			}
			sql.commit();
		} catch (Exception ex) {
			sql.rollback();
			throw ex;
		}
	}
}
