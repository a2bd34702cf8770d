// Stand-in for the core library's DAO of Ea018.
package sam.dao.srf;

import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea018;
import sam.vo.srf.Ea011;
import sam.vo.srf.Ea01;
import sam.business.kernel.ConsultaSQL;
import sam.types.ListResultSet;
import sam.types.Decimal;

public class Ea018DAO extends RootDAO<Ea018> {


	/** The documents that served the order: each with its type, number, issue date and entity. */
	public ListResultSet findDocumentosAtendimentoByIdPedido(Long idPedido) {
		String dono = ConsultaSQL.colunaDono(Ea01.class, Ea018.class);
		return consulta("SELECT DISTINCT ea01id, ab15codigo, ab15nome, ea01num, ea01serie, ea01dtemis, ea01cancdata FROM Ea018 INNER JOIN Ea01 ON " + dono + " = ea01id "
				+ "INNER JOIN Ab15 ON ea01tipo = ab15id WHERE ea018doca = :ped ORDER BY ea01dtemis, ea01num", "ped", idPedido);
	}

	/** Sum of the value field ea011vlrN of the items that served orders of this operation and kind with the item. */
	public Decimal findSomaAtendimentosByItem(int oper, int tipoOper, Long idAb50, Integer campo) {
		if (campo == null) return new Decimal(0);
		String dono = ConsultaSQL.colunaDono(Ea01.class, Ea018.class);
		Object v = valor("SELECT SUM(i.ea011vlr" + campo + ") FROM Ea018 INNER JOIN Ea011 i ON ea018seq = i.ea011id INNER JOIN Ea01 p ON ea018doca = p.ea01id INNER JOIN Ea01 d ON " + dono
				+ " = d.ea01id WHERE p.ea01oper = :oper AND p.ea01tipooper = :tipoOper AND i.ea011item = :item AND d.ea01cancdata IS NULL", "oper", oper, "tipoOper", tipoOper, "item", idAb50);
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}
}
