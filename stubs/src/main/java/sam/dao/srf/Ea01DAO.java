// Stand-in for the core library's DAO of Ea01 (the documents: invoices and other fiscal documents).
package sam.dao.srf;

import sam.types.ParametrosWhere;
import sam.types.ListResultSet;
import sam.types.Decimal;
import sam.business.kernel.ConsultaSQL;
import java.util.Set;
import java.util.List;
import java.util.Date;
import sam.dao.kernel.RootDAO;
import sam.vo.srf.Ea01;

public class Ea01DAO extends RootDAO<Ea01> {

	private static String emp() {
		return RootDAO.getWherePadrao("AND", Ea01.class, null);
	}

	/** The id of the document of this type, number and ECF series, or null. */
	public Long findByTipoNumeroEcfSerie(Long idAb15, Integer num, String ecfSerie) {
		Object id = valor("SELECT ea01id FROM Ea01 WHERE ea01tipo = :tipo AND ea01num = :num AND COALESCE(ea01ecfserie, '0') = COALESCE(:serie, '0')" + emp() + " ORDER BY ea01id",
				"tipo", idAb15, "num", num, "serie", ecfSerie);
		return id == null ? null : ((Number) id).longValue();
	}

	/** The document of this type, number, entity and ECF series, or null. */
	public Ea01 findByUniqueKey(Long idAb15, Integer num, Long idAb80, String ecfSerie) {
		return unico("WHERE ea01tipo = :tipo AND ea01num = :num AND ea01ent = :ent AND COALESCE(ea01ecfserie, '0') = COALESCE(:serie, '0')" + emp() + " ORDER BY ea01id",
				"tipo", idAb15, "num", num, "ent", idAb80, "serie", ecfSerie);
	}

	/** The next number of the documents of this type and ECF series (the highest plus one). */
	public Integer findNextNumLctoByTipoDocAndEcfSerie(Long idAb15, String ecfSerie) {
		Object max = valor("SELECT MAX(ea01num) FROM Ea01 WHERE ea01tipo = :tipo AND COALESCE(ea01ecfserie, '0') = COALESCE(:serie, '0')" + emp(),
				"tipo", idAb15, "serie", ecfSerie);
		return max == null ? 1 : ((Number) max).intValue() + 1;
	}

	/** Unties the documents tied to the document of this type and number (their tie date, type and number are cleared). */
	public void updateAtrelamento(Long idAb15, Integer num) {
		executa("UPDATE Ea01 SET ea01atreldata = NULL, ea01atreltipo = NULL, ea01atrelnum = NULL WHERE ea01atreltipo = :tipo AND ea01atrelnum = :num" + emp(),
				"tipo", idAb15, "num", num);
	}

	/** The number of an order of this operation (ea01oper 2 purchase, 3 sale) of the entity with one of the customer's order numbers, or null. */
	public Integer findPedidoByEntidadeAndPedCliente(int tipo, Long idAb80, Set<String> pedidosCliente) {
		if (pedidosCliente == null || pedidosCliente.isEmpty()) return null;
		String dono = ConsultaSQL.colunaDono(Ea01.class, sam.vo.srf.Ea011.class);
		Object num = valor("SELECT MIN(ea01num) FROM Ea01 INNER JOIN Ea011 ON " + dono + " = ea01id WHERE ea01oper = :oper AND ea01ent = :ent AND ea011pedcli IN (:peds)" + emp(),
				"oper", tipo, "ent", idAb80, "peds", pedidosCliente);
		return num == null ? null : ((Number) num).intValue();
	}

	/** Sum of the given value field (ea01vlrN) of the purchase orders (ea01oper 2) the user entered in the month. */
	public Decimal findValorTotalPedidosCompraByUsuarioByMesAndAno(Long idAa30, int mes, int ano, int campoValor) {
		Object v = valor("SELECT SUM(ea01vlr" + campoValor + ") FROM Ea01 WHERE ea01oper = 2 AND ea01uinc = :user AND ea01cancdata IS NULL "
				+ "AND EXTRACT(MONTH FROM ea01dtemis) = :mes AND EXTRACT(YEAR FROM ea01dtemis) = :ano" + emp(), "user", idAa30, "mes", mes, "ano", ano);
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}

	/** A copy of the document read from the database, with its items and lists, to be saved as a new one. */
	public Ea01 clonar(Long idEa01) {
		return get(idEa01);
	}

	/**
	 * The orders found by the query tab: entity (Ab80), representative, unit, document type, customer order, issue and number ranges,
	 * and the state filters (0 all, 1 yes, 2 no) of cancellation, tie, kind (1 sale, 2 purchase), service, approval and block; an order is
	 * saved with the operation 2 (purchase) or 3 (sale). The type and the tied document's type as codigoPedido/nomePedido and
	 * codigoAtrelado/nomeAtrelado, the total value field as totalGeral, as SCV3001's query tab reads them.
	 */
	public ListResultSet findPedssByEntAndRepAndUNAndTipoAndPedCliBetweenEmisEntradaNum(Long idAa80, Long idRep, Long idAb36, Long idAb15, String pedCliente,
			Date emisIni, Date emisFin, Integer numIni, Integer numFin, Integer cancelamento, Integer atrelamento, Integer compraVenda, Integer atendimento,
			Integer aprovacao, Integer bloqueio, Integer campoTotal) {
		StringBuilder w = new StringBuilder("WHERE ea01oper IN (2, 3)" + emp());
		if (idAa80 != null) w.append(" AND ea01ent = :aa80");
		if (idRep != null) w.append(" AND (ea01rep0 = :rep OR ea01rep1 = :rep OR ea01rep2 = :rep OR ea01rep3 = :rep OR ea01rep4 = :rep)");
		if (idAb15 != null) w.append(" AND ea01tipo = :tipo");
		if (idAb36 != null) w.append(" AND " + DA_UNIDADE);
		if (pedCliente != null) w.append(" AND " + DO_PEDIDO_CLIENTE);
		if (emisIni != null) w.append(" AND ea01dtemis >= :emisIni");
		if (emisFin != null) w.append(" AND ea01dtemis <= :emisFin");
		if (numIni != null) w.append(" AND ea01num >= :numIni");
		if (numFin != null) w.append(" AND ea01num <= :numFin");
		w.append(estado(cancelamento, "ea01cancdata")).append(estado(atrelamento, "ea01atreldata")).append(estado(aprovacao, "ea01aprovdata")).append(estado(bloqueio, "ea01dtdesbloq"));
		if (compraVenda != null && compraVenda > 0) w.append(" AND ea01oper = ").append(compraVenda == 2 ? 2 : 3);
		if (atendimento != null && atendimento > 0) w.append(" AND ea01pedatend = ").append(atendimento - 1);
		String total = campoTotal == null ? "0" : "ea01vlr" + campoTotal;
		return consulta("SELECT ea01id, ea01num, ea01serie, ea01dtemis, ea01pedatend, ea01cancdata, ea01atreldata, ea01atrelnum, ea01aprovdata, tipo.ab15codigo AS codigoPedido, "
				+ "tipo.ab15nome AS nomePedido, atrel.ab15codigo AS codigoAtrelado, atrel.ab15nome AS nomeAtrelado, ab80codigo, aa80na, " + total + " AS totalGeral "
				+ "FROM Ea01 INNER JOIN Ab15 tipo ON ea01tipo = tipo.ab15id LEFT JOIN Ab15 atrel ON ea01atreltipo = atrel.ab15id INNER JOIN Ab80 ON ea01ent = ab80id "
				+ "INNER JOIN Aa80 ON ab80ent = aa80id " + w + " ORDER BY tipo.ab15codigo, ea01num", "aa80", idAa80, "rep", idRep, "tipo", idAb15, "un", idAb36, "emisIni", emisIni, "emisFin", emisFin, "numIni", numIni, "numFin", numFin, "pedcli", pedCliente);
	}

	/** A state filter of SCV3001P3's legend (0 not, 1 yes, 2 both) as estado reads it (0 all, 1 yes, 2 no). */
	private static Integer legenda(Integer filtro) {
		return filtro == null || filtro == 2 ? Integer.valueOf(0) : filtro == 0 ? Integer.valueOf(2) : filtro;
	}

	private static String estado(Integer filtro, String coluna) {
		if (filtro == null || filtro == 0) return "";
		return " AND " + coluna + (filtro == 1 ? " IS NOT NULL" : " IS NULL");
	}

	/**
	 * The documents of the entities and types selected, in the number and issue ranges, of the ECF cash register (when given);
	 * cancelled ones only when asked.
	 */
	public ListResultSet findDocumentosByEntidadeBetweenTipoBetweenNumeroBetweenEmissaoBetweenECFCaixa(ParametrosWhere whereEnt, ParametrosWhere whereTipo, Integer numIni,
			Integer numFin, Date emisIni, Date emisFin, Integer ecfCaixa, Integer oper, Integer campoTotal, boolean incluirCancelados) {
		ParametrosWhere w = new ParametrosWhere("1 = 1" + emp());
		junta(w, whereEnt, whereTipo);
		numeroEmissao(w, numIni, numFin, emisIni, emisFin);
		if (ecfCaixa != null) w.addWhere("AND", "ea01ecfcaixa = :caixa", "caixa", ecfCaixa);
		if (oper != null) w.addWhere("AND", "ea01oper = :oper", "oper", oper);
		if (!incluirCancelados) w.addWhere("AND", "ea01cancdata IS NULL");
		String total = campoTotal == null ? "0" : "ea01vlr" + campoTotal;
		return consulta("SELECT ea01id, ea01num, ea01serie, ea01dtemis, ab15codigo, ab15nome, ab80codigo, aa80na, " + total + " AS total "
				+ "FROM Ea01 INNER JOIN Ab15 ON ea01tipo = ab15id INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id WHERE " + w.getWhere()
				+ " ORDER BY ab15codigo, ea01num", w.getParametros() == null ? new Object[0] : paresDe(w));
	}

	/** The documents of the ids, with their type, entity and value field (ea01vlrN). */
	public ListResultSet findDocsByIds(List<Long> ids, int campoTotal) {
		if (ids == null || ids.isEmpty()) return consulta("SELECT ea01id FROM Ea01 WHERE 1 = 0");
		return consulta("SELECT ea01id, ea01num, ea01serie, ea01dtemis, ab15codigo, ab15nome, ab80codigo, aa80na, ea01vlr" + campoTotal + ", ea01vlr" + campoTotal + " AS total "
				+ "FROM Ea01 INNER JOIN Ab15 ON ea01tipo = ab15id INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id WHERE ea01id IN (:ids) ORDER BY ab15codigo, ea01num", "ids", ids);
	}

	private static Object[] paresDe(ParametrosWhere w) {
		java.util.Map<String, Object> m = w.getParametros();
		Object[] p = new Object[m.size() * 2];
		int i = 0;
		for (java.util.Map.Entry<String, Object> e : m.entrySet()) {
			p[i++] = e.getKey();
			p[i++] = e.getValue();
		}
		return p;
	}

	/** A document with an item of the business unit :un. */
	private static final String DA_UNIDADE = "EXISTS (SELECT 1 FROM Ea011 u WHERE u." + ConsultaSQL.colunaDono(Ea01.class, sam.vo.srf.Ea011.class) + " = ea01id AND u.ab36 = :un)";

	/** A document with an item of the customer order :pedcli. */
	private static final String DO_PEDIDO_CLIENTE = "EXISTS (SELECT 1 FROM Ea011 c WHERE c." + ConsultaSQL.colunaDono(Ea01.class, sam.vo.srf.Ea011.class) + " = ea01id AND c.ea011pedcli = :pedcli)";

	private static final String SEL_DOC = "SELECT ea01id, ea01num, ea01serie, ea01dtemis, ea01aprovdata, ab15codigo, ab15nome, ab80codigo, aa80na "
			+ "FROM Ea01 INNER JOIN Ab15 ON ea01tipo = ab15id INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id ";

	private ListResultSet docs(ParametrosWhere w) {
		return consulta(SEL_DOC + "WHERE " + w.getWhere() + " ORDER BY ab15codigo, ea01num", paresDe(w));
	}

	private static ParametrosWhere base(Long idAb15, ParametrosWhere whereNum) {
		ParametrosWhere w = new ParametrosWhere("1 = 1" + emp());
		if (idAb15 != null) w.addWhere("AND", "ea01tipo = :tipoDoc", "tipoDoc", idAb15);
		junta(w, whereNum);
		return w;
	}

	/** The documents of the type and numbers that are neither cancelled, tied nor served. */
	public ListResultSet findByTipoDocANDDocumentosNaoCancNaoAtrelAndNaoAtend(Long idAb15, ParametrosWhere whereNum) {
		ParametrosWhere w = base(idAb15, whereNum);
		w.addWhere("AND", "ea01cancdata IS NULL AND ea01atreldata IS NULL AND COALESCE(ea01pedatend, 0) = 0");
		return docs(w);
	}

	/** The documents of the operation, entities and types selected, in the number and issue ranges (each bound optional). */
	public ListResultSet findByOperacaoANDEntidadeBetweenTipoBetweenNumeroBetweenEmissao(Integer oper, ParametrosWhere whereEnt, ParametrosWhere whereTipo, Integer numIni,
			Integer numFin, Date emisIni, Date emisFin) {
		ParametrosWhere w = base(null, null);
		if (oper != null) w.addWhere("AND", "ea01oper = :operDoc", "operDoc", oper);
		junta(w, whereEnt, whereTipo);
		numeroEmissao(w, numIni, numFin, emisIni, emisFin);
		return docs(w);
	}

	/**
	 * The documents of the type and numbers, issued in the period, of the company (Aa65, through the company that centralizes its documents; the
	 * session's when none is given), with the state filters as SCV3001P3's legend gives them (0 not, 1 yes, 2 both) of cancellation and tie, block
	 * (1 not unblocked, else all), and the operation (the document's ea01oper 0-3, 4 any).
	 */
	public ListResultSet findByTipoDocANDDocumentosAndCancAndAtrelAndBloqAndOper(Long idAb15, ParametrosWhere whereNum, Date emisIni, Date emisFin, Long idAa65, Integer canc,
			Integer atrel, Integer bloq, Integer oper) {
		ParametrosWhere w = new ParametrosWhere(idAa65 == null ? "1 = 1" + emp() : "ea01empresa = :empresa", "empresa",
				idAa65 == null ? null : RootDAO.factory.getAa652DAO().findEmpCentralizadoraByEmpresaAndTabela(idAa65, "EA"));
		if (idAb15 != null) w.addWhere("AND", "ea01tipo = :tipoDoc", "tipoDoc", idAb15);
		junta(w, whereNum);
		if (emisIni != null) w.addWhere("AND", "ea01dtemis >= :emisIni", "emisIni", emisIni);
		if (emisFin != null) w.addWhere("AND", "ea01dtemis <= :emisFin", "emisFin", emisFin);
		String s = estado(legenda(canc), "ea01cancdata") + estado(legenda(atrel), "ea01atreldata") + (bloq != null && bloq == 1 ? " AND ea01dtdesbloq IS NULL" : "");
		if (s.length() > 0) w.addWhere("AND", s.substring(5));
		if (oper != null && oper < 4) w.addWhere("AND", "ea01oper = :operDoc", "operDoc", oper);
		return docs(w);
	}

	/**
	 * The documents found by the query tab: entity (Ab80), representative, unit, document type, customer order, issue and number
	 * ranges, the state filters (0 all, 1 yes, 2 no) of cancellation and tie, the direction (0 all, 1 entry, 2 exit) and the
	 * entry/exit date where; with the total value field.
	 */
	public ListResultSet findDocsByEntAndRepAndUNAndTipoAndPedCliBetweenEmisEntradaNum(Long idAa80, Long idRep, Long idAb36, Long idAb15, String pedCliente, Date emisIni,
			Date emisFin, Integer numIni, Integer numFin, Integer cancelamento, Integer atrelamento, Integer entradaSaida, ParametrosWhere whereDataES, Integer campoTotal) {
		ParametrosWhere w = base(idAb15, whereDataES);
		if (idAa80 != null) w.addWhere("AND", "ea01ent = :aa80", "aa80", idAa80);
		if (idRep != null) w.addWhere("AND", "(ea01rep0 = :rep OR ea01rep1 = :rep OR ea01rep2 = :rep OR ea01rep3 = :rep OR ea01rep4 = :rep)", "rep", idRep);
		if (idAb36 != null) w.addWhere("AND", DA_UNIDADE, "un", idAb36);
		if (pedCliente != null) w.addWhere("AND", DO_PEDIDO_CLIENTE, "pedcli", pedCliente);
		numeroEmissao(w, numIni, numFin, emisIni, emisFin);
		String s = estado(cancelamento, "ea01cancdata") + estado(atrelamento, "ea01atreldata");
		if (s.length() > 0) w.addWhere("AND", s.substring(5));
		if (entradaSaida != null && entradaSaida > 0) w.addWhere("AND", "ea01oper = :es", "es", entradaSaida == 1 ? 1 : 0);
		w.addWhere("AND", "ea01tipooper NOT IN (2, 3)");
		String total = campoTotal == null ? "0" : "ea01vlr" + campoTotal;
		return consulta("SELECT ea01id, ea01num, ea01serie, ea01dtemis, ea01dtes, ea01cancdata, ea01atreldata, ea01atrelnum, ab15codigo, ab15nome, ab80codigo, aa80na, " + total
				+ " AS totalGeral FROM Ea01 INNER JOIN Ab15 ON ea01tipo = ab15id INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id WHERE " + w.getWhere()
				+ " ORDER BY ab15codigo, ea01num", paresDe(w));
	}

	/** The id of the document of the type and number of the company that is neither cancelled nor tied, or null. */
	public Long findByTipoDocANDNumAndEmpresaNaoCancNaoAtrel(Long idAb15, Integer num, Long idAa65) {
		Object id = valor("SELECT ea01id FROM Ea01 WHERE ea01tipo = :tipo AND ea01num = :num AND ea01empresa = :emp AND ea01cancdata IS NULL AND ea01atreldata IS NULL ORDER BY ea01id",
				"tipo", idAb15, "num", num, "emp", idAa65);
		return id == null ? null : ((Number) id).longValue();
	}


	/**
	 * Documents of the type in the number and issue ranges of the entities of the filter, with entity, approval, attendance, cancellation
	 * and link dates. The situations take the screens' codes: atendimento 0 not attended, 2 fully attended, 9 both; aprovacao, atrelamento
	 * and cancelamento 0 not, 1 yes, 2 both.
	 */
	public sam.types.ListResultSet findByTipoDocANDDocumentosAtendidosCanceladosAtrelados(Long idTipo, Integer numIni, Integer numFim, java.util.Date dtIni,
			java.util.Date dtFim, Integer atendimento, Integer aprovacao, Integer atrelamento, Integer cancelamento, sam.types.ParametrosWhere whereEntidade) {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("ea01tipo = :tipo" + RootDAO.getWherePadrao("AND", Ea01.class, null), "tipo", idTipo);
		numeroEmissao(w, numIni, numFim, dtIni, dtFim);
		if (atendimento != null && atendimento.intValue() == 0) w.addWhere("AND", "COALESCE(ea01pedatend, 0) = 0");
		if (atendimento != null && atendimento.intValue() == 2) w.addWhere("AND", "ea01pedatend = 2");
		if (atendimento != null && atendimento.intValue() == 9) w.addWhere("AND", "COALESCE(ea01pedatend, 0) IN (0, 2)");
		situacao(w, "ea01aprovdata", aprovacao);
		situacao(w, "ea01atreldata", atrelamento);
		situacao(w, "ea01cancdata", cancelamento);
		if (whereEntidade != null) w.addWhere("AND", whereEntidade);
		return new sam.business.kernel.ConsultaSQL().consultar("SELECT ea01id, ea01num, ea01dtemis, ea01aprovdata, ea01pedatend, ea01cancdata, ea01atreldata, ab80codigo, aa80na "
				+ "FROM Ea01 LEFT JOIN Ab80 ON ea01ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id WHERE " + w.getWhere() + " ORDER BY ea01num", w);
	}

	/** 0: the date column empty; 1: filled; other: either. */
	private static void situacao(sam.types.ParametrosWhere w, String coluna, Integer codigo) {
		if (codigo == null) return;
		if (codigo.intValue() == 0) w.addWhere("AND", coluna + " IS NULL");
		if (codigo.intValue() == 1) w.addWhere("AND", coluna + " IS NOT NULL");
	}


	/** Sum of the value field number campo (ea01vlrN) of the company's documents of the entity issued in the month and year; zero without any. */
	public sam.types.Decimal findTotalValorByMesAnoAndCCusto(Integer mes, Integer ano, Integer campo, Long idAb80) {
		if (campo == null) return new sam.types.Decimal(0);
		Object v = valor("SELECT SUM(ea01.ea01vlr" + campo.intValue() + ") FROM Ea01 ea01 WHERE ea01.ea01ent = :ent AND EXTRACT(MONTH FROM ea01.ea01dtemis) = :mes"
				+ " AND EXTRACT(YEAR FROM ea01.ea01dtemis) = :ano" + RootDAO.getWherePadrao(" AND", Ea01.class, "ea01", null), "ent", idAb80, "mes", mes, "ano", ano);
		return v == null ? new sam.types.Decimal(0) : new sam.types.Decimal(v.toString());
	}


	/** Whether another Z reduction (not idEa30) of the ECF series already covers part of the COO range, so its coupons are already tied. */
	public boolean jaExisteCuponsComReducao(Integer cooi, Integer coof, String serie, Long idEa30) {
		return valor("SELECT ea30id FROM Ea30 WHERE ea30serie = :serie AND ea30cooi <= :coof AND ea30coof >= :cooi" + (idEa30 == null ? "" : " AND ea30id <> :id")
				+ " ORDER BY ea30id", "serie", serie, "cooi", cooi, "coof", coof, "id", idEa30) != null;
	}

	/**
	 * The documents of the type in the number and issue ranges (each bound optional) of the entities of the where, not cancelled,
	 * with their printing flags; only those without delivery date when semDataEntrega.
	 */
	public ListResultSet findDocumentoByTipoAndBetweenNumeroBetweenEmissaoBetweenEntidade(Long idAb15, Integer numIni, Integer numFin, Date emisIni, Date emisFin,
			ParametrosWhere whereAa80, boolean semDataEntrega) {
		ParametrosWhere w = base(idAb15, whereAa80);
		numeroEmissao(w, numIni, numFin, emisIni, emisFin);
		w.addWhere("AND", "ea01cancdata IS NULL" + (semDataEntrega ? " AND ea01dtentrega IS NULL" : ""));
		return consulta("SELECT ea01id, ea01num, ea01dtemis, ea01natoper, ea01dtentrega, ea01emisdoc, ea01emisfat, ea01emisoe, ea01emisrot, ea01nfp, ab80codigo, aa80na "
				+ "FROM Ea01 INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id WHERE " + w.getWhere() + " ORDER BY ea01num", paresDe(w));
	}


	/**
	 * Documents of the type and the number filter, of the operations (2 purchase, 3 sale orders), not cancelled, not linked, approved,
	 * not attended (ea01pedatend 0) and without an item request yet (ea01si 0), with their entity, by number.
	 */
	public sam.types.ListResultSet findByTipoDocANDDocumentosNaoCancNaoAtrelAndAprovAndNaoAtendidoAndOperacaoANDSi(Long idTipo, sam.types.ParametrosWhere whereNum,
			Integer[] operacoes) {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("ea01tipo = :tipo AND ea01cancdata IS NULL AND ea01atreldata IS NULL AND ea01aprovdata IS NOT NULL "
				+ "AND COALESCE(ea01pedatend, 0) = 0 AND COALESCE(ea01si, 0) = 0 AND ea01oper IN (:opers)" + RootDAO.getWherePadrao("AND", Ea01.class, null),
				"tipo", idTipo, "opers", java.util.Arrays.asList(operacoes));
		if (whereNum != null) w.addWhere("AND", whereNum);
		return new sam.business.kernel.ConsultaSQL().consultar("SELECT ea01id, ea01num, ea01dtemis, ab80codigo, aa80na FROM Ea01 LEFT JOIN Ab80 ON ea01ent = ab80id "
				+ "LEFT JOIN Aa80 ON ab80ent = aa80id WHERE " + w.getWhere() + " ORDER BY ea01num", w);
	}

	/** The company's documents of the operation (2 purchase, 3 sale orders) and the where, not cancelled, with type code and entity name, by type and number. */
	public sam.types.ListResultSet findByParametrosWhereAndOperacao(sam.types.ParametrosWhere where, int operacao) {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("ea01oper = :oper AND ea01cancdata IS NULL" + RootDAO.getWherePadrao("AND", Ea01.class, null),
				"oper", Integer.valueOf(operacao));
		junta(w, where);
		return new sam.business.kernel.ConsultaSQL().consultar("SELECT ea01id, ea01num, ea01dtemis, ab15codigo, ab80codigo, aa80na FROM Ea01 LEFT JOIN Ab15 ON ea01tipo = ab15id "
				+ "LEFT JOIN Ab80 ON ea01ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id WHERE " + w.getWhere() + " ORDER BY ab15codigo, ea01num", w);
	}

	private static final String SELECT_PEDIDOS_VENDA = "SELECT ea01id, ab15codigo, ea01num, ea01dtemis, ab80codigo, aa80na, ea01aprovdata, ea01vlr";

	/**
	 * The company's open sales orders (oper 3, not fully attended, not cancelled, not linked) approved, of the types, number and issue
	 * ranges, with entity and the document value column ea01vlr<campoTotal>, by type and number.
	 */
	public sam.types.ListResultSet findPedidosVendaEmAbertoNaoCancNaoAtrelAprovBetweenTipoBetweenNumeroAndData(sam.types.ParametrosWhere whereTipo, Integer numIni,
			Integer numFim, java.util.Date dtIni, java.util.Date dtFim, int campoTotal) {
		sam.types.ParametrosWhere w = pedidosVendaEmAberto(numIni, numFim, dtIni, dtFim);
		w.addWhere("AND", "ea01aprovdata IS NOT NULL");
		junta(w, whereTipo);
		return new sam.business.kernel.ConsultaSQL().consultar(SELECT_PEDIDOS_VENDA + campoTotal + " FROM Ea01 INNER JOIN Ab15 ON ea01tipo = ab15id LEFT JOIN Ab80 ON ea01ent = ab80id "
				+ "LEFT JOIN Aa80 ON ab80ent = aa80id WHERE " + w.getWhere() + " ORDER BY ab15codigo, ea01num", w);
	}

	/** As above for one type, approved (aprovacao 1), not approved (0) or both (2). */
	public sam.types.ListResultSet findPedidosVendaEmAbertoNaoCancNaoAtrelByTipoBetweenNumeroAndData(Long idTipo, Integer numIni, Integer numFim, java.util.Date dtIni,
			java.util.Date dtFim, int campoTotal, int aprovacao) {
		sam.types.ParametrosWhere w = pedidosVendaEmAberto(numIni, numFim, dtIni, dtFim);
		w.addWhere("AND", "ea01tipo = :tipo", "tipo", idTipo);
		if (aprovacao == 0) w.addWhere("AND", "ea01aprovdata IS NULL");
		if (aprovacao == 1) w.addWhere("AND", "ea01aprovdata IS NOT NULL");
		return new sam.business.kernel.ConsultaSQL().consultar(SELECT_PEDIDOS_VENDA + campoTotal + " FROM Ea01 INNER JOIN Ab15 ON ea01tipo = ab15id LEFT JOIN Ab80 ON ea01ent = ab80id "
				+ "LEFT JOIN Aa80 ON ab80ent = aa80id WHERE " + w.getWhere() + " ORDER BY ea01num", w);
	}

	private static sam.types.ParametrosWhere pedidosVendaEmAberto(Integer numIni, Integer numFim, java.util.Date dtIni, java.util.Date dtFim) {
		sam.types.ParametrosWhere w = new sam.types.ParametrosWhere("ea01oper = 3 AND COALESCE(ea01pedatend, 0) < 2 AND ea01cancdata IS NULL AND ea01atreldata IS NULL"
				+ RootDAO.getWherePadrao("AND", Ea01.class, null));
		numeroEmissao(w, numIni, numFim, dtIni, dtFim);
		return w;
	}


	/** The session company's electronic invoices (type model 55) not yet sent or answered (ea01validnfe 0 or empty), not cancelled, by type and number. */
	public List<Ea01> findNotaFiscalEletronica() {
		return lista("INNER JOIN Ab15 ON ea01tipo = ab15id WHERE ab15modelo = '55' AND COALESCE(ea01validnfe, 0) = 0 AND ea01cancdata IS NULL" + emp()
				+ " ORDER BY ab15codigo, ea01num");
	}

	/** The session company's documents that have a correction letter (Ea0128) waiting to be sent (status 1), by number (SRF0205 lists them as CC-e rows). */
	public List<Ea01> findCartaCorrecaoEletronica() {
		return lista("WHERE ea01id IN (SELECT ea012doc FROM Ea012 INNER JOIN Ea0128 ON Ea0128." + ConsultaSQL.colunaDono(sam.vo.srf.Ea012.class, sam.vo.srf.Ea0128.class)
				+ " = ea012id WHERE ea0128status = 1)" + emp() + " ORDER BY ea01num");
	}

	/** The session company's electronic invoices (type model 55) of the sending state ea01validnfe (1: file generated, awaiting the answer), not cancelled, by number. */
	public List<Ea01> findNFeByStatus(int status) {
		return lista("INNER JOIN Ab15 ON ea01tipo = ab15id WHERE ab15modelo = '55' AND COALESCE(ea01validnfe, 0) = :status AND ea01cancdata IS NULL" + emp()
				+ " ORDER BY ea01num, ea01id", "status", status);
	}

	/** The session company's electronic documents (type model 55 or 65), not cancelled, still to send: not authorized, denied, voided or cancelled (ea01validnfe 3, 5, 7, 8), or authorized with a correction letter waiting (Ea0128 status 1); by type and number. */
	public List<Ea01> findDocumentosEletronicos() {
		return lista("INNER JOIN Ab15 ON ea01tipo = ab15id WHERE ab15modelo IN ('55', '65') AND ea01cancdata IS NULL AND (COALESCE(ea01validnfe, 0) NOT IN (3, 5, 7, 8) OR (ea01validnfe = 3 AND ea01id IN "
				+ "(SELECT ea012doc FROM Ea012 INNER JOIN Ea0128 ON Ea0128." + ConsultaSQL.colunaDono(sam.vo.srf.Ea012.class, sam.vo.srf.Ea0128.class) + " = ea012id WHERE ea0128status = 1)))"
				+ emp() + " ORDER BY ab15codigo, ea01num");
	}

	/** The sales order (operation 1 exit, kind 0) of the type and number, not cancelled, or null. */
	public Ea01 findPedidoVenda(Long idAb15, Integer num) {
		return unico("WHERE ea01tipo = :tipo AND ea01num = :num AND ea01cancdata IS NULL" + emp() + " ORDER BY ea01id", "tipo", idAb15, "num", num);
	}

	/** Of the orders given, the ids of those served partly or fully (ea01pedatend 1 or 2). */
	public List<Long> findIdsPedParcAtendidosByIds(Set<Long> ids) {
		List<Long> r = new java.util.ArrayList<Long>();
		if (ids == null || ids.isEmpty()) return r;
		ListResultSet rs = consulta("SELECT ea01id FROM Ea01 WHERE ea01id IN (:ids) AND ea01pedatend IN (1, 2) ORDER BY ea01id", "ids", ids);
		for (int i = 0; i < rs.size(); i++) r.add(rs.getLong(i, "ea01id"));
		return r;
	}

	/** Marks the documents as printed (ea01emisdoc 2; 1 is to print, as SRF3001's number ranges read it). */
	public void updateDocumentosEmitidos(List<Long> ids) {
		if (ids != null && !ids.isEmpty()) executa("UPDATE Ea01 SET ea01emisdoc = 2 WHERE ea01id IN (:ids)", "ids", ids);
	}

	/** Marks the documents' invoices as printed (ea01emisfat 2). */
	public void updateFaturaEmitidas(List<Long> ids) {
		if (ids != null && !ids.isEmpty()) executa("UPDATE Ea01 SET ea01emisfat = 2 WHERE ea01id IN (:ids)", "ids", ids);
	}

	/** Marks the documents' labels as printed (ea01emisrot 2). */
	public void updateRotulosEmitidos(List<Long> ids) {
		if (ids != null && !ids.isEmpty()) executa("UPDATE Ea01 SET ea01emisrot = 2 WHERE ea01id IN (:ids)", "ids", ids);
	}

	/**
	 * The sales orders of the type, not cancelled and in no lot, in the number and issue ranges, of the entities (ab80entidade),
	 * municipalities, regions, delivery dates, payment conditions, carriers (ab80transp) and postcodes selected, with freight kind frete
	 * (ea012despfrete; 9, Todos, does not filter), ordered (ordem) by 0 issue, 1 entity code, 2 entity name, 3 municipality, 4 region and municipality, 5 region
	 * and entity code or 6 region and entity name, then issue and number: number, issue, the three value fields, the delivery
	 * address, the entity (codEntidade, naEntidade), the carrier ea012despacho (codTransp, naTransp) and the delivery entity ea012eent
	 * (codEntidadeEntrega, naEntidadeEntrega).
	 */
	public ListResultSet findPedVdaByFiltro(Long idAb15, Integer numIni, Integer numFin, Date emisIni, Date emisFin, ParametrosWhere whereEnt, ParametrosWhere whereMunicipio,
			ParametrosWhere whereRegiao, ParametrosWhere whereEntrega, ParametrosWhere whereCond, ParametrosWhere whereTransp, ParametrosWhere whereCep, int frete, int ordem,
			int total1, int total2, int total3) {
		ParametrosWhere w = base(idAb15, null);
		w.addWhere("AND", "ea01cancdata IS NULL AND ea01id NOT IN (SELECT ea101pedido FROM Ea101 WHERE ea101pedido IS NOT NULL)");
		numeroEmissao(w, numIni, numFin, emisIni, emisFin);
		junta(w, whereEnt, whereMunicipio, whereRegiao, whereEntrega, whereCond, whereTransp, whereCep);
		if (frete != 9) w.addWhere("AND", "ea012despfrete = :frete", "frete", frete);
		return consulta("SELECT ea01id, ea01num, ea01dtemis, ea01vlr" + total1 + ", ea01vlr" + total2 + ", ea01vlr" + total3 + ", ab80entidade.ab80codigo AS codEntidade, "
				+ "aa80entidade.aa80na AS naEntidade, ab80transp.ab80codigo AS codTransp, aa80transp.aa80na AS naTransp, ab80entrega.ab80codigo AS codEntidadeEntrega, "
				+ "aa80entrega.aa80na AS naEntidadeEntrega, aa601nome, aa60uf, "
				+ "aa64nome, ea012eendereco, ea012ebairro, ea012enumero, ea012ecomplem, ea01aprovdata, ea01dtdesbloq, ea01dtentrega, ea012despfrete, ab31codigo, ab31nome, "
				+ "ab60codigo, ab60descr, ea01obs1, ea01obs4 FROM Ea01 INNER JOIN Ab80 ab80entidade ON ea01ent = ab80entidade.ab80id "
				+ "INNER JOIN Aa80 aa80entidade ON ab80entidade.ab80ent = aa80entidade.aa80id LEFT JOIN Ea012 ON ea012doc = ea01id LEFT JOIN Aa601 ON ea012emunicipio = aa601id "
				+ "LEFT JOIN Aa60 ON aa601uf = aa60id LEFT JOIN Aa64 ON ea012eregiao = aa64id LEFT JOIN Ab31 ON ea01condpgto = ab31id LEFT JOIN Ab60 ON ea01tabpreco = ab60id "
				+ "LEFT JOIN Ab80 ab80transp ON ea012despacho = ab80transp.ab80id LEFT JOIN Aa80 aa80transp ON ab80transp.ab80ent = aa80transp.aa80id "
				+ "LEFT JOIN Ab80 ab80entrega ON ea012eent = ab80entrega.ab80id LEFT JOIN Aa80 aa80entrega ON ab80entrega.ab80ent = aa80entrega.aa80id "
				+ "LEFT JOIN Aa62 ON ea012ecep = aa62id WHERE " + w.getWhere()
				+ " ORDER BY " + new String[] {"", "ab80entidade.ab80codigo, ", "aa80entidade.aa80na, ", "aa601nome, ", "aa64nome, aa601nome, ", "aa64nome, ab80entidade.ab80codigo, ",
						"aa64nome, aa80entidade.aa80na, "}[ordem] + "ea01dtemis, ea01num", paresDe(w));
	}

	/** The exit documents (ea01oper 1) not cancelled of the entities and types selected, in the issue and number ranges (each bound optional), by number. */
	public List<Ea01> findDocumentosINVOIC(ParametrosWhere whereEnt, ParametrosWhere whereTipo, Date emisIni, Date emisFin, Integer numIni, Integer numFin) {
		ParametrosWhere w = base(null, null);
		w.addWhere("AND", "ea01oper = 1 AND ea01cancdata IS NULL");
		junta(w, whereEnt, whereTipo);
		numeroEmissao(w, numIni, numFin, emisIni, emisFin);
		return lista("INNER JOIN Ab15 ON ea01tipo = ab15id INNER JOIN Ab80 ON ea01ent = ab80id WHERE " + w.getWhere() + " ORDER BY ea01num, ea01id", paresDe(w));
	}

	/**
	 * The documents of the operation, issued (ea01emisdoc 1, or 2 once SRF3001 printed them), not cancelled, not tied and approved, of the types, numbers, issue and
	 * entry/exit dates selected (each bound optional), with an integration still to update (ea01sce, ea01scf, ea01scc, ea01sgc or
	 * ea01sgtir 2, the calculation parameter's "na atualização"); only those the logged user included when atualizLogado is 1. Columns of the document, its type and entity, the
	 * nature of operation and the five integration states.
	 */
	public ListResultSet findByOperacaoEmitidosNaoCancNaoAtrelAndAprov(int oper, ParametrosWhere whereTipo, Integer numIni, Integer numFin, Date emisIni, Date emisFin,
			ParametrosWhere whereES, Decimal atualizLogado) {
		ParametrosWhere w = base(null, null);
		w.addWhere("AND", "ea01oper = :operDoc AND ea01emisdoc IN (1, 2) AND ea01cancdata IS NULL AND ea01atreldata IS NULL AND ea01aprovdata IS NOT NULL "
				+ "AND 2 IN (COALESCE(ea01sce, 0), COALESCE(ea01scf, 0), COALESCE(ea01scc, 0), COALESCE(ea01sgc, 0), COALESCE(ea01sgtir, 0))", "operDoc", oper);
		junta(w, whereTipo, whereES);
		numeroEmissao(w, numIni, numFin, emisIni, emisFin);
		if (atualizLogado != null && atualizLogado.intValue() == 1)
			w.addWhere("AND", "ea01uinc = :usuario", "usuario", sam.vo.VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id());
		return consulta("SELECT ea01id, ea01num, ea01dtemis, ea01dtes, ea01natoper, ea01sce, ea01scf, ea01scc, ea01sgc, ea01sgtir, ab15codigo, ab15nome, ab80codigo, aa80na "
				+ "FROM Ea01 INNER JOIN Ab15 ON ea01tipo = ab15id INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id WHERE " + w.getWhere()
				+ " ORDER BY ab15codigo, ea01num", paresDe(w));
	}

	/** The documents not cancelled of the type (all when none), number and issue ranges (each bound optional) and entities selected, with their complement (ea012id). */
	public ListResultSet findDocByTipoBetweenNumBetweenEmissaoBetweenEntidade(Long idAb15, Integer numIni, Integer numFin, Date emisIni, Date emisFin, ParametrosWhere whereEnt) {
		ParametrosWhere w = base(idAb15, null);
		w.addWhere("AND", "ea01cancdata IS NULL");
		numeroEmissao(w, numIni, numFin, emisIni, emisFin);
		junta(w, whereEnt);
		return consulta("SELECT ea01id, ea01num, ea01dtemis, ea01natoper, ab80codigo, aa80na, ea012id FROM Ea01 INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id "
				+ "LEFT JOIN Ea012 ON ea012doc = ea01id WHERE " + w.getWhere() + " ORDER BY ea01num, ea01id", paresDe(w));
	}

	/** The documents (orders) whose items point at the plan lines of the production documents of the sub-document. */
	public sam.types.ListResultSet findDocumentosByIdSubDocProducao(Long ba111id) {
		String doc = sam.business.kernel.ConsultaSQL.colunaDono(Ea01.class, sam.vo.srf.Ea011.class);
		String sub = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, sam.vo.spp.Ba1111.class);
		return consulta("SELECT DISTINCT ea01id, ab15codigo, ab15nome, ea01num, ea01dtemis, ab80codigo, aa80na FROM Ea01 LEFT JOIN Ab15 ON ea01tipo = ab15id "
				+ "LEFT JOIN Ab80 ON ea01ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id WHERE ea01id IN (SELECT ea011." + doc + " FROM Ea011 ea011 "
				+ "INNER JOIN Ba10 ON ba10itemplano = ea011.ba011 INNER JOIN Ba101 ON Ba101.ba10 = ba10id INNER JOIN Ba1111 ON Ba1111.ba101 = ba101id "
				+ "WHERE Ba1111." + sub + " = :id) ORDER BY ab15codigo, ea01num", "id", ba111id);
	}

	// ---- SCV3005/3006/3007/3010/3012, SCV2001P3, SCF0801 ----

	private static void junta(ParametrosWhere w, ParametrosWhere... outros) {
		for (ParametrosWhere o : outros)
			if (o != null && o.getWhere() != null && o.getWhere().trim().length() > 0) w.addWhere("AND", o);
	}

	private static final String JOIN_ENT = " INNER JOIN Ab15 ON ea01tipo = ab15id INNER JOIN Ab80 ab80entidade ON ea01ent = ab80entidade.ab80id"
			+ " INNER JOIN Aa80 ON ab80entidade.ab80ent = aa80id";

	/** Approved, not cancelled, not tied orders (2 purchase, 3 sale) partly served, of the types, issue and number ranges, with the value field. */
	public ListResultSet findPedidosNaoCancNaoAtrelAndAprovAndAtendParcialBetweenDataBetweenNumero(int tipo, ParametrosWhere whereAb15, Date dtIni, Date dtFin,
			Integer numIni, Integer numFin, int campoTotal) {
		ParametrosWhere w = new ParametrosWhere("ea01oper = :oper AND ea01cancdata IS NULL AND ea01atreldata IS NULL AND ea01aprovdata IS NOT NULL"
				+ " AND ea01pedatend = 1" + emp(), "oper", tipo);
		junta(w, whereAb15);
		periodo(w, "ea01dtemis", dtIni, dtFin); faixa(w, "ea01num", numIni, numFin);
		return consulta("SELECT ea01id, ea01num, ea01dtemis, ab15codigo, ab15nome, ab80entidade.ab80codigo AS ab80codigo, aa80na, ea01vlr" + campoTotal + " FROM Ea01"
				+ JOIN_ENT + " WHERE " + w.getWhere() + " ORDER BY ab15codigo, ea01num", w);
	}

	private static void periodo(ParametrosWhere w, String col, Date ini, Date fin) {
		if (ini != null) w.addWhere("AND", col + " >= :" + col + "I", col + "I", ini);
		if (fin != null) w.addWhere("AND", col + " <= :" + col + "F", col + "F", fin);
	}

	/** The number and issue ranges of the documents (each bound optional). */
	private static void numeroEmissao(ParametrosWhere w, Integer numIni, Integer numFin, Date emisIni, Date emisFin) {
		faixa(w, "ea01num", numIni, numFin);
		periodo(w, "ea01dtemis", emisIni, emisFin);
	}

	private static void faixa(ParametrosWhere w, String col, Integer ini, Integer fin) {
		if (ini != null) w.addWhere("AND", col + " >= :" + col + "I", col + "I", ini);
		if (fin != null) w.addWhere("AND", col + " <= :" + col + "F", col + "F", fin);
	}

	/**
	 * The orders of SCV3006 (3 sale, 2 purchase) with entity, carrier, representatives, delivery address and the states asked: approval (0 all, 1 yes,
	 * 2 no, 3 approved by one of the approvers selected, 4 still waiting for one of them: their Ea017 rows with or without date), the unblocked ones
	 * and the blocked ones (1 all, 2 those with an open inconsistency Ea07 of the logged user or of no user), in a packing list (Cb06) and in an
	 * invoicing lot (Ea101) (0 no, 1 yes, 2 both), and the customer order of an item.
	 */
	public ListResultSet findPedidosByOperBetweenTipoNumeroEmissaoEntidadeRepresentante(int tipo, ParametrosWhere whereAb15, Integer numIni, Integer numFin,
			Date dtIni, Date dtFin, ParametrosWhere whereEnt, ParametrosWhere whereCriterio, ParametrosWhere whereRep0, ParametrosWhere whereRep1,
			ParametrosWhere whereRep2, ParametrosWhere whereRep3, ParametrosWhere whereRep4, ParametrosWhere whereAa64, int campoTotal, boolean atendidos,
			boolean naoAtendidos, Integer aprovacao, List<Long> idsAprovadores, boolean desbloqueados, Integer bloqueados, Integer romaneio, Integer lote,
			String pedCliente) {
		ParametrosWhere w = new ParametrosWhere("ea01oper = :oper AND ea01cancdata IS NULL" + emp(), "oper", tipo);
		junta(w, whereAb15, whereEnt, whereCriterio, whereAa64);
		ParametrosWhere rep = null;
		for (ParametrosWhere r : new ParametrosWhere[] { whereRep0, whereRep1, whereRep2, whereRep3, whereRep4 }) {
			if (r == null || r.getWhere() == null || r.getWhere().trim().length() == 0) continue;
			if (rep == null) rep = new ParametrosWhere("(" + r.getWhere() + ")", r.getParametros());
			else rep.addWhere("OR", r);
		}
		if (rep != null) w.addWhere("AND", new ParametrosWhere("(" + rep.getWhere() + ")", rep.getParametros()));
		faixa(w, "ea01num", numIni, numFin); periodo(w, "ea01dtemis", dtIni, dtFin);
		if (atendidos && !naoAtendidos) w.addWhere("AND", "ea01pedatend = 2");
		if (naoAtendidos && !atendidos) w.addWhere("AND", "ea01pedatend IN (0, 1)");
		if (aprovacao != null && aprovacao == 1) w.addWhere("AND", "ea01aprovdata IS NOT NULL");
		if (aprovacao != null && aprovacao == 2) w.addWhere("AND", "ea01aprovdata IS NULL");
		if (aprovacao != null && aprovacao > 2) w.addWhere("AND", "EXISTS (SELECT 1 FROM Ea017 WHERE Ea017." + ConsultaSQL.colunaDono(Ea01.class, sam.vo.srf.Ea017.class)
				+ " = ea01id AND Ea017.aa30 IN (:aprovadores) AND ea017data IS " + (aprovacao == 3 ? "NOT NULL)" : "NULL)"), "aprovadores", idsAprovadores);
		// the unblocked when asked, or the blocked ones as well (1 all, 2 those blocked for the logged user)
		String bloq = desbloqueados ? "ea01dtdesbloq IS NOT NULL" : null;
		if (bloqueados != null && bloqueados > 0) bloq = (bloq == null ? "" : bloq + " OR ") + "ea01dtdesbloq IS NULL" + (bloqueados == 1 ? "" : " AND EXISTS (SELECT 1 FROM Ea07 WHERE Ea07."
				+ ConsultaSQL.colunaDono(Ea01.class, sam.vo.srf.Ea07.class) + " = ea01id AND ea07justificativa IS NULL AND (Ea07.aa30 IS NULL OR Ea07.aa30 = :usuario))");
		if (bloq != null) w.addWhere("AND", "(" + bloq + ")", "usuario", sam.vo.VariaveisDoSistemaVO.getInstance().getUsuarioLogado().getAa30id());
		if (romaneio != null && romaneio < 2) w.addWhere("AND", (romaneio == 1 ? "" : "NOT ") + "EXISTS (SELECT 1 FROM Cb06 WHERE cb06doc = ea01id)");
		if (lote != null && lote < 2) w.addWhere("AND", (lote == 1 ? "" : "NOT ") + "EXISTS (SELECT 1 FROM Ea101 WHERE ea101pedido = ea01id)");
		if (pedCliente != null && pedCliente.trim().length() > 0)
			w.addWhere("AND", DO_PEDIDO_CLIENTE, "pedcli", pedCliente.trim());
		return consulta("SELECT ea01id, ea01num, ea01dtemis, ea01dtentrega, ea01dtvctoped, ea01aprovdata, ea01dtdesbloq, ea01pedatend, ea01obs1, ea01ent,"
				+ " ea01vlr" + campoTotal + ", ab15codigo, ab15nome, ab80entidade.ab80codigo AS codEntidade, Aa80.aa80na AS naEntidade,"
				+ " ab80transp.ab80codigo AS codTransp, aa80transp.aa80na AS naTransp, ab18codigo, ab18descr, ab31codigo, ab31nome, ab60codigo, ab60descr,"
				+ " ea012despfrete, ea012eendereco, ea012enumero, ea012ecomplem, ea012ebairro, aa601nome, aa60uf, aa64nome FROM Ea01" + JOIN_ENT
				+ " LEFT JOIN Ea012 ON ea012doc = ea01id LEFT JOIN Ab80 ab80transp ON ea012despacho = ab80transp.ab80id LEFT JOIN Aa80 aa80transp ON ab80transp.ab80ent = aa80transp.aa80id"
				+ " LEFT JOIN Ab18 ON ea01pcd = ab18id LEFT JOIN Ab31 ON ea01condpgto = ab31id LEFT JOIN Ab60 ON ea01tabpreco = ab60id"
				+ " LEFT JOIN Aa601 ON ea012emunicipio = aa601id LEFT JOIN Aa60 ON aa601uf = aa60id LEFT JOIN Aa64 ON Aa80.aa80regiao = aa64id"
				+ " LEFT JOIN Ab80 ab80rep0 ON ea01rep0 = ab80rep0.ab80id LEFT JOIN Ab80 ab80rep1 ON ea01rep1 = ab80rep1.ab80id LEFT JOIN Ab80 ab80rep2 ON ea01rep2 = ab80rep2.ab80id"
				+ " LEFT JOIN Ab80 ab80rep3 ON ea01rep3 = ab80rep3.ab80id LEFT JOIN Ab80 ab80rep4 ON ea01rep4 = ab80rep4.ab80id"
				+ " WHERE " + w.getWhere() + " ORDER BY ab15codigo, ea01num", w);
	}

	/** Serving, approval and unblock state of the orders of the ids. */
	public ListResultSet findPedAtendAprovDesbloqByIds(List<Long> ids) {
		return consulta("SELECT ea01id, ea01pedatend, ea01aprovdata, ea01dtdesbloq FROM Ea01 WHERE ea01id IN (:ids) ORDER BY ea01id", "ids", ids);
	}

	/** Orders of SCV3007 by type, number, issue, entry/exit date, entity and item, with the states asked (each pair of boxes: both or none = all). */
	public ListResultSet findPedidosByTipoNumEmisDtESEntAndTotalGeralByAprovacaoAndAtendimentoAndCancelamentoAndAtrelamento(ParametrosWhere whereAb15,
			Integer numIni, Integer numFin, Date dtIni, Date dtFin, ParametrosWhere whereDtES, ParametrosWhere whereAb80, int campoTotal, Long idAb50,
			boolean aprovados, boolean naoAprovados, boolean atendidos, boolean naoAtendidos, boolean cancelados, boolean naoCancelados, boolean atrelados,
			boolean naoAtrelados, boolean compra, boolean venda) {
		ParametrosWhere w = new ParametrosWhere("ea01oper IN (2, 3)" + emp());
		junta(w, whereAb15, whereDtES, whereAb80);
		faixa(w, "ea01num", numIni, numFin); periodo(w, "ea01dtemis", dtIni, dtFin);
		par(w, aprovados, naoAprovados, "ea01aprovdata IS NOT NULL"); par(w, atendidos, naoAtendidos, "ea01pedatend = 2");
		par(w, cancelados, naoCancelados, "ea01cancdata IS NOT NULL"); par(w, atrelados, naoAtrelados, "ea01atreldata IS NOT NULL");
		par(w, compra, venda, "ea01oper = 2");
		return docsDoItem(w, idAb50, campoTotal);
	}

	private static void par(ParametrosWhere w, boolean sim, boolean nao, String condicao) {
		if (sim && !nao) w.addWhere("AND", condicao);
		if (nao && !sim) w.addWhere("AND", "NOT (" + condicao + ")");
	}

	private ListResultSet docsDoItem(ParametrosWhere w, Long idAb50, int campoTotal) {
		if (idAb50 != null) w.addWhere("AND", "EXISTS (SELECT 1 FROM Ea011 WHERE ea011doc = ea01id AND ea011item = :item)", "item", idAb50);
		return consulta("SELECT ea01id, ea01num, ea01dtemis, ea01dtes, ea01natoper, ea01vlr" + campoTotal + ", ab15codigo, ab15nome,"
				+ " ab80entidade.ab80codigo AS ab80codigo, aa80na, ab31codigo, ab31nome FROM Ea01" + JOIN_ENT + " LEFT JOIN Ab31 ON ea01condpgto = ab31id"
				+ " WHERE " + w.getWhere() + " ORDER BY ab15codigo, ea01num", w);
	}

	/** Documents (not orders) of SCV3007 by type, number, issue, entry/exit date, entity, item, kind of operation, cancellation and entry/exit. */
	public ListResultSet findDocumentosByOperTipoNumEmisDtESEntAndTotalGeralByEntradaSaidaAndCancelamento(ParametrosWhere whereAb15, Integer numIni,
			Integer numFin, Date dtIni, Date dtFin, ParametrosWhere whereDtES, ParametrosWhere whereAb80, int campoTotal, Long idAb50, Integer tipoOper,
			boolean cancelados, boolean naoCancelados, boolean entrada, boolean saida) {
		ParametrosWhere w = new ParametrosWhere("ea01oper IN (0, 1)" + emp());
		junta(w, whereAb15, whereDtES, whereAb80);
		faixa(w, "ea01num", numIni, numFin); periodo(w, "ea01dtemis", dtIni, dtFin);
		if (tipoOper != null) w.addWhere("AND", "ea01tipooper = :tipooper", "tipooper", tipoOper);
		par(w, cancelados, naoCancelados, "ea01cancdata IS NOT NULL");
		par(w, entrada, saida, "ea01oper = 0");
		return docsDoItem(w, idAb50, campoTotal);
	}

	/** The orders (purchase when compra) not yet approved that wait for the user's approval, of the ids. */
	public ListResultSet findByUsuarioAndNaoAprovados(Long idAa30, boolean compra, List<Long> ids, Decimal vlr1, Decimal vlr2, Decimal vlr3, Decimal vlr4) {
		ParametrosWhere w = new ParametrosWhere("ea01oper = :oper AND ea01aprovdata IS NULL AND ea01cancdata IS NULL AND ea01id IN (:ids)" + emp(),
				"oper", compra ? 2 : 3, "ids", ids);
		return naoAprovados(w, idAa30);
	}

	/** The orders (purchase when compra) not yet approved that wait for the user's approval, of the type, number and issue ranges. */
	public ListResultSet findByUsuarioAndNaoAprovados(Long idAa30, boolean compra, Integer numIni, Integer numFin, Date dtIni, Date dtFin, Long idAb15,
			Decimal vlr1, Decimal vlr2, Decimal vlr3, Decimal vlr4) {
		ParametrosWhere w = new ParametrosWhere("ea01oper = :oper AND ea01aprovdata IS NULL AND ea01cancdata IS NULL" + emp(), "oper", compra ? 2 : 3);
		faixa(w, "ea01num", numIni, numFin); periodo(w, "ea01dtemis", dtIni, dtFin);
		if (idAb15 != null) w.addWhere("AND", "ea01tipo = :tipo", "tipo", idAb15);
		return naoAprovados(w, idAa30);
	}

	/** Those of the where that wait for the user's approval: his approval row (Ea017) without date, or no approval row at all. */
	private ListResultSet naoAprovados(ParametrosWhere w, Long idAa30) {
		String dono = ConsultaSQL.colunaDono(Ea01.class, sam.vo.srf.Ea017.class);
		w.addWhere("AND", "(EXISTS (SELECT 1 FROM Ea017 WHERE Ea017." + dono + " = ea01id AND Ea017.aa30 = :aprovador AND ea017data IS NULL) OR NOT EXISTS (SELECT 1 FROM Ea017 WHERE Ea017."
				+ dono + " = ea01id))", "aprovador", idAa30);
		return consulta("SELECT Ea01.*, ab15id, ab15codigo, ab15nome, ab80entidade.ab80codigo AS ab80codigo, aa80na, ab31codigo, ab31nome FROM Ea01" + JOIN_ENT
				+ " LEFT JOIN Ab31 ON ea01condpgto = ab31id WHERE " + w.getWhere() + " ORDER BY ab15codigo, ea01num", w);
	}

	/** Writes the first remark of the document. */
	public void updateObs1ById(Long idEa01, String obs) {
		executa("UPDATE Ea01 SET ea01obs1 = :obs WHERE ea01id = :id", "obs", obs, "id", idEa01);
	}

	/** The payment condition (Ab18 code) of the document of this type, number, entity and ECF series, or null. */
	public String findCondPagtoByTipoNumeroEntidadeEcfSerie(Long idAb15, Integer num, Long idAb80, String ecfSerie) {
		Object v = valor("SELECT ab18codigo FROM Ea01 INNER JOIN Ab18 ON ea01condpgto = ab18id WHERE ea01tipo = :tipo AND ea01num = :num AND ea01ent = :ent"
				+ " AND COALESCE(ea01ecfserie, '0') = COALESCE(:serie, '0')" + emp(), "tipo", idAb15, "num", num, "ent", idAb80, "serie", ecfSerie);
		return v == null ? null : v.toString();
	}

	private Decimal soma(String sql, Object... p) {
		Object v = valor(sql, p);
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}

	/** Sum of the value field of the entity's issued (not order, not cancelled) documents. */
	public Decimal findValorTotalDocumentosEmitidosByEntidade(Long idAb80, int campo) {
		return soma("SELECT SUM(ea01vlr" + campo + ") FROM Ea01 WHERE ea01ent = :ent AND ea01oper IN (0, 1) AND ea01cancdata IS NULL" + emp(), "ent", idAb80);
	}

	/** Sum of the value field of the entity's approved sale orders not yet served. */
	public Decimal findValorTotalPedidosAprovadosByEntidade(Long idAb80, int campo) {
		return soma("SELECT SUM(ea01vlr" + campo + ") FROM Ea01 WHERE ea01ent = :ent AND ea01oper = 3 AND ea01aprovdata IS NOT NULL AND ea01cancdata IS NULL"
				+ " AND COALESCE(ea01pedatend, 0) <> 2" + emp(), "ent", idAb80);
	}

	/** The documents not cancelled that amortize the advance (Da40), with the value field, whatever the advance's direction (receber: da40tipo 0, as SCF6001 and SCF0801 pass it). */
	public ListResultSet findDocumentosByAdiantamento(Long idDa40, boolean receber, int campo) {
		return consulta("SELECT ea01id, ea01num, ea01dtemis, ea01dtes, ea01oper, ea01tipooper, ea01tipo, ea01vlr" + campo + ", ab15codigo, ab15nome FROM Ea01 INNER JOIN Ab15 ON ea01tipo = ab15id"
				+ " WHERE da40 = :adiant AND ea01cancdata IS NULL" + emp() + " ORDER BY ea01dtemis, ea01num", "adiant", idDa40);
	}

	private static final String DOC_DEV = "SELECT ea01id, ea01num, ea01dtemis, ab15codigo, ab15nome, ab80id, ab80codigo, aa80na, ab31codigo, ab31nome FROM Ea01 "
			+ "INNER JOIN Ab15 ON ab15id = ea01tipo LEFT JOIN Ab80 ON ab80id = ea01ent LEFT JOIN Aa80 ON aa80id = ab80ent LEFT JOIN Ab31 ON ab31id = ea01condpgto ";

	/** The document with its type, entity and payment condition, its entry/exit date and the total and quantity value fields (ea01vlrN). */
	public ListResultSet findDocById(Long idEa01, int campoTotal, int campoQtde) {
		String campos = "ea01dtes, ea01vlr" + campoTotal + (campoQtde == campoTotal ? "" : ", ea01vlr" + campoQtde);
		return consulta(DOC_DEV.replace("ab31nome FROM", "ab31nome, " + campos + " FROM") + "WHERE ea01id = :id", "id", idEa01);
	}

	// srf: transport documents (SRF0204)

	/**
	 * The session company's documents of the type, not cancelled, issued in the period, within the number range, that the entity carries by
	 * despatch (despRed 0: ea012despacho) or redespatch (1: ea012redespacho), optionally only those no transport document carries yet (Ea09);
	 * with type, number, dates, entity and the despatch and redespatch freight fields (ea01vlrN), by issue and number.
	 */
	public ListResultSet findByTipoANDDespachoRedespacho(Long idAb15, ParametrosWhere whereNumero, Long idTransportadora, int despRed, Date dataIni, Date dataFim,
			boolean semCTVinculados, int campoFrete, int campoFreteRed) {
		sam.dao.cgs.FiltroSQL f = new sam.dao.cgs.FiltroSQL("SELECT ea01id, ab15codigo, ab15nome, ea01num, ea01dtemis, ea01dtes, ab80codigo, aa80na, ea01vlr" + campoFrete + ", ea01vlr"
				+ campoFreteRed + " FROM Ea01 INNER JOIN Ab15 ON ab15id = ea01tipo INNER JOIN Ea012 ON ea012doc = ea01id LEFT JOIN Ab80 ON ab80id = ea01ent LEFT JOIN Aa80 ON aa80id = ab80ent "
				+ "WHERE ea01tipo = :tipo AND ea01cancdata IS NULL AND " + (despRed == 0 ? "ea012despacho" : "ea012redespacho") + " = :transp AND ea01dtemis >= :di AND ea01dtemis <= :df" + emp(),
				"tipo", idAb15, "transp", idTransportadora, "di", dataIni, "df", dataFim).e(whereNumero);
		if (semCTVinculados) f.e("NOT EXISTS (SELECT 1 FROM Ea09 WHERE ea09doc = ea01id)");
		return consulta(f.mais("ORDER BY ea01dtemis, ea01num").getSql(), f.getParametros());
	}

	/** The session company's document with this access key (NF-e/CT-e), not cancelled, or null. */
	public Ea01 findNotaByChaveNFe(String chave) {
		return unico("WHERE ea01chavenfe = :chave AND ea01cancdata IS NULL" + emp() + " ORDER BY ea01id", "chave", chave);
	}

	/**
	 * The documents of the operation not cancelled, of the types, entity, number and issue ranges, business unit (of an item), customer order (of an item) and with an item
	 * (Ab50) of the kinds mps (ab50mps) that the extra where selects, as the return (SPV0401) lists them.
	 */
	public ListResultSet findDocsByOperBetweenTipoEntidadeBetweenNumEmis(int oper, ParametrosWhere whereAb15, Long idAb80, Integer numIni, Integer numFim, Date emisIni, Date emisFim,
			Long idAb36, Integer[] mps, ParametrosWhere whereExtra, String pedCliente, int campoTotal) {
		ParametrosWhere itens = new ParametrosWhere("ab50mps IN (:mps)", "mps", java.util.Arrays.asList(mps));
		junta(itens, whereExtra);
		sam.dao.cgs.FiltroSQL f = new sam.dao.cgs.FiltroSQL(DOC_DEV.replace("ab31nome FROM", "ab31nome, (SELECT SUM(ea011vlr" + campoTotal + ") FROM Ea011 WHERE " + ConsultaSQL.colunaDono(Ea01.class, sam.vo.srf.Ea011.class) + " = ea01id) AS valor1 FROM")
				+ "WHERE ea01oper = :oper AND ea01cancdata IS NULL" + RootDAO.getWherePadrao("AND", Ea01.class, null), "oper", oper).e(whereAb15)
				.e(new ParametrosWhere("EXISTS (SELECT 1 FROM Ea011 i INNER JOIN Ab50 ON ab50id = i.ea011item WHERE i."
						+ ConsultaSQL.colunaDono(Ea01.class, sam.vo.srf.Ea011.class) + " = ea01id AND " + itens.getWhere() + ")", itens.getParametros()));
		if (idAb80 != null) f.e("ea01ent = :ent", "ent", idAb80);
		if (pedCliente != null) f.e(DO_PEDIDO_CLIENTE, "pedcli", pedCliente);
		if (numIni != null) f.e("ea01num >= :ni", "ni", numIni);
		if (numFim != null) f.e("ea01num <= :nf", "nf", numFim);
		if (emisIni != null) f.e("ea01dtemis >= :ei", "ei", emisIni);
		if (emisFim != null) f.e("ea01dtemis <= :ef", "ef", emisFim);
		if (idAb36 != null) f.e(DA_UNIDADE, "un", idAb36);
		return consulta(f.mais("ORDER BY ea01dtemis, ea01num").getSql(), f.getParametros());
	}

	/** The items of the documents not cancelled with items of the business unit issued in the period: document, item and the quantity and grand total fields. */
	public ListResultSet findDocsByUNBetweenData(Long idAb36, Date dataIni, Date dataFim, int campoQtde, int campoTotal) {
		String dono = ConsultaSQL.colunaDono(Ea01.class, sam.vo.srf.Ea011.class);
		return consulta("SELECT ea01id, ea01num, ea01dtemis, ea01oper, ab15codigo, ab15nome, ab80codigo, aa80na, ab50mps, ab50codigo, ab50umv, aa50na, ea011vlr" + campoQtde + ", ea011vlr"
				+ campoTotal + " FROM Ea011 INNER JOIN Ea01 ON ea01id = " + dono + " INNER JOIN Ab15 ON ab15id = ea01tipo LEFT JOIN Ab80 ON ab80id = ea01ent "
				+ "LEFT JOIN Aa80 ON aa80id = ab80ent INNER JOIN Ab50 ON ab50id = ea011item INNER JOIN Aa50 ON aa50id = ab50item WHERE Ea011.ab36 = :un AND ea01cancdata IS NULL "
				+ "AND (CAST(:di AS timestamp) IS NULL OR ea01dtemis >= :di) AND (CAST(:df AS timestamp) IS NULL OR ea01dtemis <= :df) ORDER BY ea01dtemis, ea01num, ea011seq",
				"un", idAb36, "di", dataIni, "df", dataFim);
	}

	// sge/smr

	/** The document of this type, number and entity (the entry document of an asset), or null. */
	public Ea01 findByTipoNumeroEntidade(Long idAb15, Integer num, Long idAb80) {
		return unico("WHERE ea01tipo = :tipo AND ea01num = :num AND ea01ent = :ent" + emp() + " ORDER BY ea01id", "tipo", idAb15, "num", num, "ent", idAb80);
	}

	/**
	 * Documents of the grouping's companies awaiting a load: exit documents (ea01oper 1), not cancelled, not delivered and in no load yet,
	 * within the number and issue ranges (null bounds open); the columns of sam.dao.sge.Ga102DAO's document rows.
	 */
	public ListResultSet findDocsAguardandoCargaByEmpresasAgrupadas(Long aa90id, int t1, int t2, int t3, int t4, Integer numI, Integer numF, Date emisI, Date emisF) {
		return consulta(sam.dao.sge.Ga102DAO.docsAguardandoCarga(), "agrup", aa90id, "numI", numI, "numF", numF, "emisI", emisI, "emisF", emisF);
	}

	public ListResultSet findDocsAguardandoCargaByEmpresasAgrupadas(Long aa90id, int t1, int t2, int t3, int t4) {
		return findDocsAguardandoCargaByEmpresasAgrupadas(aa90id, t1, t2, t3, t4, null, null, null, null);
	}

	public ListResultSet findDocsAguardandoCargaByEmpresasAgrupadas(Long aa90id) {
		return findDocsAguardandoCargaByEmpresasAgrupadas(aa90id, 0, 0, 0, 0, null, null, null, null);
	}

	/** The document's row as sam.dao.sge.Ga102DAO's document rows hold it (every value field, observations, entity, carriers). */
	public ListResultSet findDocById(Long idEa01, int t1, int t2, int t3, int t4) {
		return consulta(sam.dao.sge.Ga102DAO.docPorId(), "id", idEa01);
	}

	/** The document's value field campo (ea01vlrN), or null. */
	public Decimal findValorByDoc(Long idEa01, Integer campo) {
		if (campo == null || campo < 0) return null;
		Object v = valor("SELECT ea01vlr" + campo.intValue() + " FROM Ea01 WHERE ea01id = :id", "id", idEa01);
		return v == null ? null : Decimal.paraDecimal(v);
	}

	// ---- delivery route (SRF0208)
	private static final String ROTEIRO = "SELECT ea01id, ab15codigo, ea01num, ea01dtemis, ea01dtentrega, ea01hres, ab80entidade.ab80codigo AS codEntidade, aa80entidade.aa80nome AS nomeEntidade,"
			+ " aa64nome, aa601nome, aa60uf, ea012eendereco, ea012ebairro, ea012enumero, ab80transp.ab80codigo AS codTransp, aa80transp.aa80na AS naTransp, ab18codigo, ab18descr,"
			+ " ea012veiculo1, ea012motorista, ea012cpfmotorista, Ea01.* FROM Ea01 INNER JOIN Ab15 ON ab15id = ea01tipo"
			+ " LEFT JOIN Ab80 ab80entidade ON ab80entidade.ab80id = ea01ent LEFT JOIN Aa80 aa80entidade ON aa80entidade.aa80id = ab80entidade.ab80ent"
			+ " LEFT JOIN Ea012 ON ea012doc = ea01id LEFT JOIN Ab80 ab80transp ON ab80transp.ab80id = ea012despacho LEFT JOIN Aa80 aa80transp ON aa80transp.aa80id = ab80transp.ab80ent"
			+ " LEFT JOIN Aa601 ON aa601id = COALESCE(ea012emunicipio, ea012municipio) LEFT JOIN Aa60 ON aa60id = aa601uf LEFT JOIN Aa64 ON aa64id = COALESCE(ea012eregiao, ea012regiao)"
			+ " LEFT JOIN Ab18 ON ab18id = ea01pcd LEFT JOIN Ab80 ab80rep0 ON ab80rep0.ab80id = ea01rep0 LEFT JOIN Ab80 ab80rep1 ON ab80rep1.ab80id = ea01rep1"
			+ " LEFT JOIN Ab80 ab80rep2 ON ab80rep2.ab80id = ea01rep2 LEFT JOIN Ab80 ab80rep3 ON ab80rep3.ab80id = ea01rep3 LEFT JOIN Ab80 ab80rep4 ON ab80rep4.ab80id = ea01rep4";

	private static String ordemRoteiro(int ordem) {
		switch (ordem) {
		case 0: return " ORDER BY ea01dtemis, ea01num";
		case 1: return " ORDER BY aa80entidade.aa80nome, ea01num";
		case 2: return " ORDER BY aa60uf, aa601nome, ea01num";
		default: return " ORDER BY aa64nome, ea01num";
		}
	}

	/** The exit documents (ea01oper 1) not cancelled, of the filters given, with their delivery data, in the order chosen (0 issue, 1 entity, 2 municipality, 3 region). */
	public ListResultSet findDocSaidaRoteiroEntregaByFiltro(ParametrosWhere whereAb15, Integer numIni, Integer numFim, Date emisIni, Date emisFim, ParametrosWhere whereEnt,
			ParametrosWhere whereAa60, ParametrosWhere whereTransp, ParametrosWhere whereAa64, ParametrosWhere whereRep0, ParametrosWhere whereRep1, ParametrosWhere whereRep2,
			ParametrosWhere whereRep3, ParametrosWhere whereRep4, int ordem, int v1, int v2, int v3, int v4) {
		ParametrosWhere w = new ParametrosWhere("ea01oper = 1 AND ea01cancdata IS NULL");
		// a document with any of its five representatives in the range
		ParametrosWhere rep = new ParametrosWhere();
		for (ParametrosWhere r : new ParametrosWhere[] { whereRep0, whereRep1, whereRep2, whereRep3, whereRep4 }) rep.addWhere("OR", r);
		junta(w, whereAb15, whereEnt, whereAa60, whereTransp, whereAa64, rep);
		numeroEmissao(w, numIni, numFim, emisIni, emisFim);
		return consulta(ROTEIRO + " WHERE " + w.getWhere() + emp() + ordemRoteiro(ordem), w);
	}

	/** The documents of the route: delivery date, departure time (when given) and vehicle. */
	public ListResultSet findDocSaidaEntregasByRoteiro(Date dtEntrega, java.sql.Time hrSaida, Long aa85id, int ordem, int v1, int v2, int v3, int v4) {
		ParametrosWhere w = new ParametrosWhere("ea01dtentrega = :rdt AND ea012veiculo1 = :rvei", "rdt", dtEntrega, "rvei", aa85id);
		if (hrSaida != null) w.addWhere("AND", "CAST(ea01hres AS time) = CAST(:rhr AS time)", "rhr", hrSaida);
		return consulta(ROTEIRO + " WHERE " + w.getWhere() + emp() + ordemRoteiro(ordem), w);
	}

	/** The ids of other documents (not in the set) already on the route of that date, departure time and vehicle. */
	public List<Long> findIdsDocSaidaEntregasByRoteiro(Date dtEntrega, java.sql.Time hrSaida, Long aa85id, Set<Long> excluir) {
		ParametrosWhere w = new ParametrosWhere("ea01dtentrega = :rdt AND ea012veiculo1 = :rvei", "rdt", dtEntrega, "rvei", aa85id);
		if (hrSaida != null) w.addWhere("AND", "CAST(ea01hres AS time) = CAST(:rhr AS time)", "rhr", hrSaida);
		if (excluir != null && !excluir.isEmpty()) w.addWhere("AND", "ea01id NOT IN (:rids)", "rids", excluir);
		ListResultSet rs = consulta("SELECT ea01id FROM Ea01 INNER JOIN Ea012 ON ea012doc = ea01id WHERE " + w.getWhere() + emp(), w);
		List<Long> ids = new java.util.ArrayList<Long>();
		for (int i = 0; i < rs.size(); i++) ids.add(rs.getLong(i, "ea01id"));
		return ids;
	}

	/** The instalments (Ea013) due in the period of the sale (venda) or purchase orders approved, not cancelled and not wholly served (SCF0802P1). */
	public ListResultSet findPedidoCompraOrVendaByPeriodo(Date vctoIni, Date vctoFin, boolean venda) {
		ParametrosWhere w = new ParametrosWhere("ea01oper = :oper AND ea01aprovdata IS NOT NULL AND ea01cancdata IS NULL AND COALESCE(ea01pedatend, 0) <> 2" + emp(), "oper", venda ? 3 : 2);
		periodo(w, "ea013dtvctor", vctoIni, vctoFin);
		return consulta("SELECT ea01id, ea01num, ea01serie, ea01dtemis, ea01natoper, ab80codigo, aa80na, ea013valor, ea013dtvctor FROM Ea013 INNER JOIN Ea01 ON Ea013."
				+ sam.business.kernel.ConsultaSQL.colunaDono(Ea01.class, sam.vo.srf.Ea013.class) + " = ea01id INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id"
				+ " WHERE " + w.getWhere() + " ORDER BY ea013dtvctor, ea01num", w);
	}

	/**
	 * The documents not cancelled of the operation and kind of operation (each when given), types, number and issue ranges, entry/exit
	 * dates and entity where, whose order attendance (ea01pedatend, none 0) is among situacoes and holding the item (when given), with
	 * type, entity, payment condition and the value field as ea01total (scf part: SCF0803).
	 */
	public ListResultSet findDocByOperTipoNumEmisDtESEntAndTotalGeral(Integer oper, Integer tipoOper, ParametrosWhere whereAb15, Integer numIni, Integer numFin, Date emisIni,
			Date emisFin, ParametrosWhere whereDtES, ParametrosWhere whereEnt, int campoTotal, java.util.List situacoes, Long idAb50) {
		ParametrosWhere w = new ParametrosWhere("ea01cancdata IS NULL" + emp());
		if (oper != null) w.addWhere("AND", "ea01oper = :oper", "oper", oper);
		if (tipoOper != null) w.addWhere("AND", "ea01tipooper = :tipooper", "tipooper", tipoOper);
		junta(w, whereAb15, whereDtES, whereEnt);
		faixa(w, "ea01num", numIni, numFin);
		periodo(w, "ea01dtemis", emisIni, emisFin);
		if (situacoes != null && !situacoes.isEmpty()) w.addWhere("AND", "COALESCE(ea01pedatend, 0) IN (:situacoes)", "situacoes", situacoes);
		if (idAb50 != null) w.addWhere("AND", "EXISTS (SELECT 1 FROM Ea011 WHERE Ea011." + sam.business.kernel.ConsultaSQL.colunaDono(Ea01.class, sam.vo.srf.Ea011.class)
				+ " = ea01id AND ea011item = :item)", "item", idAb50);
		return consulta("SELECT Ea01.*, ea01vlr" + campoTotal + " AS ea01total, ab15codigo, ab15nome, ab80codigo, aa80na, ab31codigo, ab31nome FROM Ea01 INNER JOIN Ab15 ON ea01tipo = ab15id"
				+ " LEFT JOIN Ab80 ON ea01ent = ab80id LEFT JOIN Aa80 ON ab80ent = aa80id LEFT JOIN Ab31 ON ea01condpgto = ab31id WHERE " + w.getWhere() + " ORDER BY ea01dtemis, ab15codigo, ea01num", w);
	}

	/**
	 * The exit documents (ea01oper 1) to carry in a cargo manifest (MDF-e): not cancelled, in no manifest yet (Ea701), of the
	 * types (whereAb15) and vehicles (whereAa85, on the additional data's vehicle ea012veiculo1) of the ranges, the numbers and
	 * issue period given (each optional), delivered (ea012emunicipio) in another state than idAa60, the company's; with
	 * intermunicipais also those delivered in its own state. By type and number.
	 */
	public List<Ea01> findDocumentosAGerarMDFe(Long idAa60, ParametrosWhere whereAb15, Integer numIni, Integer numFin, Date dtIni, Date dtFin, ParametrosWhere whereAa85,
			boolean intermunicipais) {
		ParametrosWhere w = new ParametrosWhere("ea01oper = 1 AND ea01cancdata IS NULL AND NOT EXISTS (SELECT 1 FROM Ea701 WHERE Ea701.ea01 = ea01id)"
				+ RootDAO.getWherePadrao("AND", Ea01.class, "Ea01", null));
		junta(w, whereAb15, whereAa85);
		numeroEmissao(w, numIni, numFin, dtIni, dtFin);
		if (!intermunicipais) w.addWhere("AND", "COALESCE(aa601uf, 0) <> COALESCE(:uf, 0)", "uf", idAa60);
		return lista("INNER JOIN Ab15 ON ea01tipo = ab15id INNER JOIN Ea012 ON ea012doc = ea01id LEFT JOIN Aa85 ON ea012veiculo1 = aa85id LEFT JOIN Aa601 ON ea012emunicipio = aa601id "
				+ "WHERE " + w.getWhere() + " ORDER BY ab15codigo, ea01num", w);
	}

	/**
	 * The sales orders of the type to assemble into lots (SRF1504): not cancelled, not fully served, in no lot yet, in the number,
	 * issue and inclusion periods (each bound optional; the final inclusion day whole), the inclusion hours (the time of ea01dtinc, the final
	 * minute whole) and the ranges of entities (alias
	 * ab80), delivery states (aa60uf), regions (aa64nome) and delivery dates given; cif true takes those whose freight the issuer
	 * pays (ea012despfrete 0), false the others. Columns: ea01id, ea01num, ea01dtemis, codigoEntidade, naEntidade, the delivery's
	 * aa64id, aa64nome, aa601id, aa601nome, aa60id, aa60uf, ea012eendereco, ea012ebairro, ea012enumero, ea012ecomplem, the carrier
	 * ea012despacho, codigoTransp, naTransp and the value fields total1-3 (ea01vlrN). By number.
	 */
	public ListResultSet findPedVdaByFiltro(Long idAb15, Integer numIni, Integer numFin, Date emisIni, Date emisFin, ParametrosWhere whereEnt, ParametrosWhere whereUf,
			ParametrosWhere whereRegiao, ParametrosWhere whereEntrega, Date incIni, Date incFin, java.sql.Time horaIni, java.sql.Time horaFin, boolean cif, int total1,
			int total2, int total3) {
		ParametrosWhere w = new ParametrosWhere("ea01cancdata IS NULL AND COALESCE(ea01pedatend, 0) < 2 AND NOT EXISTS (SELECT 1 FROM Ea101 WHERE ea101pedido = ea01id)"
				+ RootDAO.getWherePadrao("AND", Ea01.class, "Ea01", null));
		if (idAb15 != null) w.addWhere("AND", "ea01tipo = :tipoDoc", "tipoDoc", idAb15);
		numeroEmissao(w, numIni, numFin, emisIni, emisFin);
		if (incIni != null) w.addWhere("AND", "ea01dtinc >= :incIni", "incIni", incIni);
		if (incFin != null) w.addWhere("AND", "ea01dtinc < CAST(:incFin AS timestamp) + interval '1 day'", "incFin", incFin);
		if (horaIni != null) w.addWhere("AND", "CAST(ea01dtinc AS time) >= CAST(:horaIni AS time)", "horaIni", horaIni);
		if (horaFin != null) w.addWhere("AND", "CAST(date_trunc('minute', ea01dtinc) AS time) <= CAST(:horaFin AS time)", "horaFin", horaFin);
		junta(w, whereEnt, whereUf, whereRegiao, whereEntrega);
		w.addWhere("AND", cif ? "COALESCE(ea012despfrete, 1) = 0" : "COALESCE(ea012despfrete, 1) <> 0");
		return consulta("SELECT ea01id, ea01num, ea01dtemis, ab80.ab80codigo AS codigoEntidade, aa80ent.aa80na AS naEntidade, aa64id, aa64nome, aa601id, aa601nome, aa60id, aa60uf, "
				+ "ea012eendereco, ea012ebairro, ea012enumero, ea012ecomplem, ea012despacho, transp.ab80codigo AS codigoTransp, aa80transp.aa80na AS naTransp, ea01vlr" + total1
				+ ", ea01vlr" + total2 + ", ea01vlr" + total3 + " FROM Ea01 INNER JOIN Ab80 ab80 ON ea01ent = ab80.ab80id INNER JOIN Aa80 aa80ent ON ab80.ab80ent = aa80ent.aa80id "
				+ "LEFT JOIN Ea012 ON ea012doc = ea01id LEFT JOIN Aa601 ON ea012emunicipio = aa601id LEFT JOIN Aa60 ON aa601uf = aa60id LEFT JOIN Aa64 ON ea012eregiao = aa64id "
				+ "LEFT JOIN Ab80 transp ON ea012despacho = transp.ab80id LEFT JOIN Aa80 aa80transp ON transp.ab80ent = aa80transp.aa80id WHERE " + w.getWhere()
				+ " ORDER BY ea01num", w);
	}

	/**
	 * The orders whose freight the issuer pays (ea012despfrete 0) of the other companies, not cancelled, not fully served and in no
	 * lot, summed per delivery region: aa64id, aa64nome, valor1-3 (the value fields total1-3).
	 */
	public ListResultSet findSomaPedidosCIFOutrasEmpresas(int total1, int total2, int total3) {
		Object empresa = RootDAO.idEmpresa(Ea01.class);
		return consulta("SELECT aa64id, aa64nome, SUM(ea01vlr" + total1 + ") AS valor1, SUM(ea01vlr" + total2 + ") AS valor2, SUM(ea01vlr" + total3 + ") AS valor3 FROM Ea01 "
				+ "INNER JOIN Ea012 ON ea012doc = ea01id LEFT JOIN Aa64 ON ea012eregiao = aa64id WHERE ea01empresa <> :empresa AND ea01cancdata IS NULL AND COALESCE(ea01pedatend, 0) < 2 "
				+ "AND COALESCE(ea012despfrete, 1) = 0 AND NOT EXISTS (SELECT 1 FROM Ea101 WHERE ea101pedido = ea01id) GROUP BY aa64id, aa64nome ORDER BY aa64nome", "empresa",
				empresa == null ? Long.valueOf(-1) : empresa);
	}

	/** The kind of operation of the legend (0-7); 9 or 99 (SGC0504's "99-Todas", read by its first digit) takes all. */
	private static ParametrosWhere fiscal(Integer oper, Integer tipoOper, ParametrosWhere whereAb15, ParametrosWhere whereAb18, Date ini, Date fim, boolean cancelados) {
		ParametrosWhere w = new ParametrosWhere("1 = 1" + RootDAO.getWherePadrao("AND", Ea01.class, "Ea01", null));
		if (oper != null) w.addWhere("AND", "ea01oper = :fisOper", "fisOper", oper);
		if (tipoOper != null && tipoOper >= 0 && tipoOper < 9) w.addWhere("AND", "ea01tipooper = :fisTipoOper", "fisTipoOper", tipoOper);
		if (ini != null) w.addWhere("AND", "ea01dtemis >= :fisIni", "fisIni", ini);
		if (fim != null) w.addWhere("AND", "ea01dtemis <= :fisFim", "fisFim", fim);
		if (!cancelados) w.addWhere("AND", "ea01cancdata IS NULL");
		junta(w, whereAb15, whereAb18);
		return w;
	}

	/** The sum of the value field of the documents of the operation and its type, types of the range and issue period (cancelled ones when asked). */
	public Decimal somaValorDocByTipoPeriodoByValor(Integer oper, Integer tipoOper, ParametrosWhere whereAb15, Date ini, Date fim, Integer campo, boolean cancelados) {
		if (campo == null || campo < 0 || campo > 129) return new Decimal(0);
		ParametrosWhere w = fiscal(oper, tipoOper, whereAb15, null, ini, fim, cancelados);
		Object v = valor("SELECT SUM(ea01vlr" + campo + ") FROM Ea01 INNER JOIN Ab15 ON ab15id = ea01tipo WHERE " + w.getWhere(), w);
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}

	/** Those documents (also of the calculation parameters of the range, Ab18): ab15codigo, ab15nome, ea01num, ea01dtemis, ea01dtes, ab80codigo, aa80na, ea01natoper, valor. */
	public ListResultSet findDocByTipoPeriodoByValor(Integer oper, Integer tipoOper, ParametrosWhere whereAb15, ParametrosWhere whereAb18, Date ini, Date fim, Integer campo,
			boolean cancelados) {
		ParametrosWhere w = fiscal(oper, tipoOper, whereAb15, whereAb18, ini, fim, cancelados);
		String valor = campo == null || campo < 0 || campo > 129 ? "0" : "ea01vlr" + campo;
		return consulta("SELECT ea01id, ab15codigo, ab15nome, ea01num, ea01dtemis, ea01dtes, ab80codigo, aa80na, ea01natoper, " + valor + " AS valor FROM Ea01 INNER JOIN Ab15 ON ab15id = ea01tipo"
				+ " INNER JOIN Ab80 ON ab80id = ea01ent INNER JOIN Aa80 ON aa80id = ab80ent LEFT JOIN Ab18 ON ab18id = ea01pcd WHERE " + w.getWhere() + " ORDER BY ab15codigo, ea01num", w);
	}

	/**
	 * SCV3011: the approvals (Ea017, one row each) of the approved, not cancelled orders (purchase when compra, else sale) of the type, number and
	 * issue ranges, given by the user or by users whose access level is not above his.
	 */
	public ListResultSet findAprovadosByOperEmisTipoUserNivel(int campoTotal, boolean compra, Integer numIni, Integer numFin, Date dtIni, Date dtFin,
			Long idAb15, Long idAa30, Integer nivel) {
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(Ea01.class, sam.vo.srf.Ea017.class);
		ParametrosWhere w = new ParametrosWhere("ea01oper = :oper AND ea01aprovdata IS NOT NULL AND ea01cancdata IS NULL AND ea01tipo = :tipo" + emp(),
				"oper", compra ? 2 : 3, "tipo", idAb15);
		faixa(w, "ea01num", numIni, numFin); periodo(w, "ea01dtemis", dtIni, dtFin);
		w.addWhere("AND", "(Ea017.aa30 = :user OR COALESCE(aa30nivelacesso, 0) <= :nivel)", new String[] { "user", "nivel" },
				new Object[] { idAa30, nivel == null ? 0 : nivel });
		return consulta("SELECT ea01id, ea01num, ea01dtemis, ea01aprovdata, ea01cancdata, ea01vlr" + campoTotal + " AS valortotal, ab15codigo, ab15nome,"
				+ " ab80entidade.ab80codigo AS ab80codigo, aa80na, ea017id, ea017data, aa30user, aa30nome FROM Ea01" + JOIN_ENT
				+ " INNER JOIN Ea017 ON " + dono + " = ea01id LEFT JOIN Aa30 ON Ea017.aa30 = aa30id WHERE " + w.getWhere() + " ORDER BY ab15codigo, ea01num, ea017id", w);
	}

	/** SCV3011: the cancelled orders (purchase when compra, else sale) of the type, number and issue ranges. */
	public ListResultSet findCanceladosByOperEmisTipo(int campoTotal, boolean compra, Integer numIni, Integer numFin, Date dtIni, Date dtFin, Long idAb15) {
		ParametrosWhere w = new ParametrosWhere("ea01oper = :oper AND ea01cancdata IS NOT NULL AND ea01tipo = :tipo" + emp(), "oper", compra ? 2 : 3, "tipo", idAb15);
		faixa(w, "ea01num", numIni, numFin); periodo(w, "ea01dtemis", dtIni, dtFin);
		return consulta("SELECT ea01id, ea01num, ea01dtemis, ea01aprovdata, ea01cancdata, ea01vlr" + campoTotal + " AS valortotal, ab15codigo, ab15nome,"
				+ " ab80entidade.ab80codigo AS ab80codigo, aa80na FROM Ea01" + JOIN_ENT + " WHERE " + w.getWhere() + " ORDER BY ab15codigo, ea01num", w);
	}

	/** SCV3014: the documents of the type and numbers, issued in the period, neither cancelled nor tied, with entity and the value field. */
	public ListResultSet findByTipoDocANDDocumentosNaoCancNaoAtrel(Long idAb15, ParametrosWhere whereNum, Date dtIni, Date dtFin, int campoTotal) {
		ParametrosWhere w = base(idAb15, whereNum);
		w.addWhere("AND", "ea01cancdata IS NULL AND ea01atreldata IS NULL");
		periodo(w, "ea01dtemis", dtIni, dtFin);
		return consulta("SELECT ea01id, ea01num, ea01dtemis, ea01aprovdata, ea01obs1, ea01obs3, ea01vlr" + campoTotal + ", ab80codigo, aa80na FROM Ea01"
				+ " INNER JOIN Ab80 ON ea01ent = ab80id INNER JOIN Aa80 ON ab80ent = aa80id WHERE " + w.getWhere() + " ORDER BY ea01num", w);
	}

	/** Serializes the numbering of the documents' dependants (SCV3030's packing lists): a lock held until the current transaction ends. */
	public void lock() {
		valor("SELECT pg_advisory_xact_lock(3030)");
	}

	// spv sale
	/** The latest document (greatest id) of this type, number and ECF series, or null. */
	public Ea01 findByTipoNumeroEcfSerieMaiorId(Long idAb15, Integer num, String ecfSerie) {
		return unico("WHERE ea01tipo = :tipo AND ea01num = :num AND COALESCE(ea01ecfserie, '0') = COALESCE(:serie, '0')" + emp() + " ORDER BY ea01id DESC", "tipo", idAb15, "num", num, "serie", ecfSerie);
	}

	/** The latest document (greatest id) of this type and ECF series, or null. */
	public Ea01 findByTipoEcfSerieMaiorId(Long idAb15, String ecfSerie) {
		return unico("WHERE ea01tipo = :tipo AND COALESCE(ea01ecfserie, '0') = COALESCE(:serie, '0')" + emp() + " ORDER BY ea01id DESC", "tipo", idAb15, "serie", ecfSerie);
	}

	/** The latest document (greatest id) of this type, or null. */
	public Ea01 findByTipoMaiorId(Long idAb15) {
		return unico("WHERE ea01tipo = :tipo" + emp() + " ORDER BY ea01id DESC", "tipo", idAb15);
	}

	/** The document's header read from the database (its items and lists come with it; the caller keeps what it needs). */
	public Ea01 clonarHead(Long idEa01) {
		return get(idEa01);
	}

	/** The document whose instalments made the financial document (Da02), or null. */
	public Long findByDocFinanceiro(Long idDa02) {
		Object o = valor("SELECT " + sam.business.kernel.ConsultaSQL.colunaDono(Ea01.class, sam.vo.srf.Ea013.class) + " FROM Ea013 WHERE Ea013.da02 = :doc LIMIT 1", "doc", idDa02);
		return o == null ? null : ((Number) o).longValue();
	}

	/**
	 * The documents of the operation (1 sale) of the type, not cancelled, of the entity, unit (an item of it) and customer order when given, in the number and
	 * issue ranges, with the condition (ab31codigo, ab31nome), the entity (ab80id, ab80codigo, aa80na) and the total field as valor1; comDocsFinAberto: only
	 * those with an instalment whose financial document (Da02) is still open.
	 */
	public ListResultSet findDocsByOperTipoEntidadeBetweenNumEmis(int oper, Long idAb15, Long idAb80, Integer numIni, Integer numFin, Date emisIni, Date emisFin, Long idAb36,
			String pedCliente, boolean comDocsFinAberto, int campoTotal) {
		String donoItem = sam.business.kernel.ConsultaSQL.colunaDono(Ea01.class, sam.vo.srf.Ea011.class);
		String donoParc = sam.business.kernel.ConsultaSQL.colunaDono(Ea01.class, sam.vo.srf.Ea013.class);
		return consulta("SELECT ea01id, ea01num, ea01dtemis, ab31codigo, ab31nome, ea01vlr" + campoTotal + " AS valor1, ab80id, ab80codigo, aa80na FROM Ea01 "
				+ "LEFT JOIN Ab31 ON ab31id = ea01condpgto LEFT JOIN Ab80 ON ab80id = ea01ent LEFT JOIN Aa80 ON aa80id = ab80ent WHERE ea01oper = :oper AND ea01tipo = :tipo AND ea01cancdata IS NULL"
				+ " AND (CAST(:ent AS bigint) IS NULL OR ea01ent = :ent) AND (CAST(:ni AS integer) IS NULL OR ea01num >= :ni) AND (CAST(:nf AS integer) IS NULL OR ea01num <= :nf)"
				+ " AND (CAST(:ei AS timestamp) IS NULL OR ea01dtemis >= :ei) AND (CAST(:ef AS timestamp) IS NULL OR ea01dtemis <= :ef)"
				+ " AND (CAST(:un AS bigint) IS NULL OR EXISTS (SELECT 1 FROM Ea011 WHERE " + donoItem + " = ea01id AND Ea011.ab36 = :un))"
				+ " AND (CAST(:ped AS varchar) IS NULL OR EXISTS (SELECT 1 FROM Ea011 WHERE " + donoItem + " = ea01id AND ea011pedcli = :ped))"
				+ (comDocsFinAberto ? " AND EXISTS (SELECT 1 FROM Ea013 INNER JOIN Da02 ON da02id = Ea013.da02 WHERE " + donoParc + " = ea01id AND da02dtpgto IS NULL)" : "")
				+ emp() + " ORDER BY ea01num", "oper", oper == 1 ? 1 : oper, "tipo", idAb15, "ent", idAb80, "ni", numIni, "nf", numFin, "ei", emisIni, "ef", emisFin, "un", idAb36,
				"ped", pedCliente == null || pedCliente.trim().isEmpty() ? null : pedCliente);
	}
}
