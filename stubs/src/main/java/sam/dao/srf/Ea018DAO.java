// Stand-in for the core library's DAO of Ea018.
package sam.dao.srf;

import sam.types.ParametrosWhere;
import java.util.Date;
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

	/** Sum of the value field of the items that served the items of the order. */
	public Decimal findSomaAtendimentosByDoc(Long idEa01, int campo) {
		return new Decimal(valor("SELECT " + somaAtendimentos(campo, ":doc"), "doc", idEa01).toString());
	}

	/** As a subquery, the sum of the value field of the items (ea018seq) that served the order whose id the SQL expression doc gives (ea018doca), 0 when none. */
	public static String somaAtendimentos(int campo, String doc) {
		return "(SELECT COALESCE(SUM(a.ea011vlr" + campo + "), 0) FROM Ea018 INNER JOIN Ea011 a ON ea018seq = a.ea011id WHERE ea018doca = " + doc + ")";
	}

	/** Sum of the value field of the deliveries made on the entity's approved, partly served sale orders. */
	public Decimal findValorTotalEntregasPedidosParcialmenteAtendidosAprovadosByEntidade(Long idAb80, int campo) {
		Object v = valor("SELECT SUM(a.ea011vlr" + campo + ") FROM Ea018 INNER JOIN Ea011 p ON ea018seqa = p.ea011id INNER JOIN Ea01 ON p.ea011doc = ea01id"
				+ " INNER JOIN Ea011 a ON ea018seq = a.ea011id WHERE ea01ent = :ent AND ea01oper = 3 AND ea01pedatend = 1 AND ea01aprovdata IS NOT NULL"
				+ " AND ea01cancdata IS NULL", "ent", idAb80);
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}

	/**
	 * The deliveries of the item: order items (2 purchase, 3 sale) issued in the period and the document items that served them
	 * (alias ea01atendimento, filtered by whereAtend), with the quantity, unit and total fields as valor1/2/3 of each side.
	 */
	public ListResultSet findByItemBetweenData(Long idAb50, Date ini, Date fin, ParametrosWhere whereAtend, int tipo, int campoQtde, int campoUnit, int campoTotal) {
		ParametrosWhere w = new ParametrosWhere("p.ea011item = :item AND ea01pedido.ea01oper = :oper", "item", idAb50, "oper", tipo);
		if (ini != null) w.addWhere("AND", "ea01pedido.ea01dtemis >= :ini", "ini", ini);
		if (fin != null) w.addWhere("AND", "ea01pedido.ea01dtemis <= :fin", "fin", fin);
		if (whereAtend != null && whereAtend.getWhere() != null && whereAtend.getWhere().trim().length() > 0) w.addWhere("AND", whereAtend);
		return consulta("SELECT ea01pedido.ea01id AS idDocumento, tp.ab15codigo AS documento, tp.ab15nome AS nomeDocumento, ea01pedido.ea01num AS numDoc,"
				+ " ea01pedido.ea01dtemis AS dtemisDoc, p.ea011vlr" + campoQtde + " AS valor1Doc, p.ea011vlr" + campoUnit + " AS valor2Doc, p.ea011vlr" + campoTotal + " AS valor3Doc,"
				+ " ea01atendimento.ea01id AS idAtendimento, ta.ab15codigo AS documentoAtend, ta.ab15nome AS nomeDocumentoAtend, ea01atendimento.ea01num AS numDocAtend,"
				+ " ea01atendimento.ea01dtemis AS dtemisAtend, ea01atendimento.ea01dtes AS dtESAtend, ea01atendimento.ea01dtentrega AS dtentregaAtend,"
				+ " a.ea011vlr" + campoQtde + " AS valor1Atend, a.ea011vlr" + campoUnit + " AS valor2Atend, a.ea011vlr" + campoTotal + " AS valor3Atend, ab80codigo, aa80na"
				+ " FROM Ea018 INNER JOIN Ea011 p ON ea018seqa = p.ea011id INNER JOIN Ea01 ea01pedido ON p.ea011doc = ea01pedido.ea01id INNER JOIN Ab15 tp ON ea01pedido.ea01tipo = tp.ab15id"
				+ " INNER JOIN Ea011 a ON ea018seq = a.ea011id INNER JOIN Ea01 ea01atendimento ON a.ea011doc = ea01atendimento.ea01id INNER JOIN Ab15 ta ON ea01atendimento.ea01tipo = ta.ab15id"
				+ " INNER JOIN Ab80 ON ea01pedido.ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id WHERE " + w.getWhere()
				+ RootDAO.getWherePadrao("AND", sam.vo.srf.Ea01.class, "ea01pedido", null) + " ORDER BY ea01pedido.ea01dtemis, ea01pedido.ea01num", w);
	}
}
