// Stand-in for the core library's DAO of Ea101 (the items of a sales projection).
package sam.dao.srf;

import sam.vo.srf.Ea10;
import sam.business.kernel.ConsultaSQL;
import sam.types.ListResultSet;
import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea101;

public class Ea101DAO extends RootDAO<Ea101> {

	/** The lot (Ea10 row) in which the order is, or null. */
	public Ea101 findPedidoEmAlgumLote(Long idPedido) {
		return unico("WHERE ea101pedido = :ped ORDER BY ea101id", "ped", idPedido);
	}

	/** The lots that hold the order: lot and date of each. */
	public ListResultSet findLotesByIdPedido(Long idPedido) {
		return consulta("SELECT ea10id, ea10lote, ea10data FROM Ea101 INNER JOIN Ea10 ON ea101lote = ea10id WHERE ea101pedido = :ped ORDER BY ea10data, ea10id", "ped", idPedido);
	}

	/** The orders of the lot in sequence, with the three value fields asked (ea01vlrN), their served, stock and freight states and their delivery address. */
	public ListResultSet findPedidosByLote(Long idEa10, int campo1, int campo2, int campo3) {
		return consulta("SELECT ea101id, ea101seq, ea01id, ea01num, ea01serie, ea01dtemis, ea01pedatend, ea01sce, ea012despfrete, ab80codigo, aa80na, ea01vlr" + campo1 + ", ea01vlr" + campo2 + ", ea01vlr" + campo3 + ", "
				+ "aa64nome, aa601nome, aa60uf, ea012eendereco, ea012ebairro, ea012enumero, ea012ecomplem FROM Ea101 INNER JOIN Ea01 ON ea101pedido = ea01id "
				+ "INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id LEFT JOIN Ea012 ON ea012doc = ea01id LEFT JOIN Aa64 ON ea012eregiao = aa64id "
				+ "LEFT JOIN Aa601 ON ea012emunicipio = aa601id LEFT JOIN Aa60 ON aa601uf = aa60id WHERE " + ConsultaSQL.colunaDono(Ea10.class, Ea101.class)
				+ " = :lote ORDER BY ea101seq", "lote", idEa10);
	}

	/** The next sequence of the lot's orders (the highest plus one). */
	public int findProxSequenciaByLote(Long idEa10) {
		Object max = valor("SELECT MAX(ea101seq) FROM Ea101 WHERE " + ConsultaSQL.colunaDono(Ea10.class, Ea101.class) + " = :lote", "lote", idEa10);
		return max == null ? 1 : ((Number) max).intValue() + 1;
	}

	/** The lot's orders already fully served (ea01pedatend 2). */
	public java.util.List<Ea101> findPedidosFaturadosByLote(Long idEa10) {
		return lista("INNER JOIN Ea01 ON ea101pedido = ea01id WHERE Ea101." + ConsultaSQL.colunaDono(Ea10.class, Ea101.class) + " = :lote AND ea01pedatend = 2 ORDER BY ea101seq",
				"lote", idEa10);
	}

	/** Whether the lot has an order served in the given degree (ea01pedatend: 1 partly, 2 fully). */
	public boolean jaExistePedidoFaturado(Long idEa10, int atendimento) {
		return valor("SELECT ea101id FROM Ea101 INNER JOIN Ea01 ON ea101pedido = ea01id WHERE " + ConsultaSQL.colunaDono(Ea10.class, Ea101.class)
				+ " = :lote AND ea01pedatend = :at ORDER BY ea101id", "lote", idEa10, "at", atendimento) != null;
	}
}
