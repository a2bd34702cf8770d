// Stand-in for the core library's SPP0710BO: the movement codes that the production's closing posts with.
package sam.business.spp;

import java.util.List;

import sam.business.kernel.ConsultaSQL;
import sam.dao.cas.UtilDAO;
import sam.kernel.ProcessoMultitec;

public class SPP0710BO extends ProcessoMultitec {
	/** The quantity a production document (ba10id) has concluded: the sum of its conclusions (Ba102, SPP0201's "Qtdes. Produzidas"); ba10qto keeps the quantity first ordered. */
	public static final String CONCLUIDA = "(SELECT COALESCE(SUM(ba102qt), 0) FROM Ba102 WHERE Ba102." + ConsultaSQL.colunaDono(sam.vo.spp.Ba10.class, sam.vo.spp.Ba102.class)
			+ " = ba10id)";

	/**
	 * Ids of the movement codes (Ab59) named in the SPP parameters CODMOVENTPROD (entrada true) or CODMOVSAIPROD (false), codes separated by
	 * commas; empty when the parameter is missing.
	 */
	public List<Long> obterValidarListaCodigosMovimentacao(boolean entrada) {
		String codigos = sam.dao.kernel.RootDAO.factory.getAb01DAO().findOneStringByCcp(entrada ? "CODMOVENTPROD" : "CODMOVSAIPROD", "SPP");
		List<String> lista = new java.util.ArrayList<>();
		if (codigos != null) for (String c : codigos.split(",")) if (c.trim().length() > 0) lista.add(c.trim());
		if (lista.isEmpty()) return new java.util.ArrayList<>();
		return UtilDAO.colunaLong(new ConsultaSQL().consultar("SELECT ab59id FROM Ab59 WHERE ab59codigo IN (:c)", "c", lista), "ab59id");
	}

	// spp part (issue 12): the status and local lists that SPP0103, SPP0710, SPP0711 and SPP0712 offer for the finished product's entry
	/**
	 * Ids of the stock statuses (Ab54) named in the SPP parameter FIMPRODSTAT, codes separated by commas, in that order; the screens read
	 * the first one without a check, so a missing or empty parameter is refused.
	 */
	public List<Long> obterValidarListaStatus() {
		List<Long> ids = idsPorCodigo("FIMPRODSTAT", "SELECT ab54id AS id, ab54codigo AS codigo FROM Ab54 WHERE ab54codigo IN (:c)");
		if (ids == null || ids.isEmpty()) throw new sam.kernel.exceptions.ValidacaoException("Parâmetro FIMPRODSTAT - SPP não encontrado.");
		return ids;
	}

	/** Ids of the stock locals (Ab19) named in the SPP parameter FIMPRODLOCAL, codes separated by commas, in that order; null when it is missing (any local). */
	public List<Long> obterValidarListaLocal() {
		List<Long> ids = idsPorCodigo("FIMPRODLOCAL", "SELECT ab19id AS id, ab19codigo AS codigo FROM Ab19 WHERE ab19codigo IN (:c)");
		return ids == null || ids.isEmpty() ? null : ids;
	}

	private List<Long> idsPorCodigo(String parametro, String sql) {
		String codigos = sam.dao.kernel.RootDAO.factory.getAb01DAO().findOneStringByCcp(parametro, "SPP");
		if (codigos == null) return null;
		List<String> lista = new java.util.ArrayList<>();
		for (String c : codigos.split(",")) if (c.trim().length() > 0) lista.add(c.trim());
		if (lista.isEmpty()) return null;
		sam.types.ListResultSet rs = new ConsultaSQL().consultar(sql + sam.dao.kernel.RootDAO.getWherePadrao("AND", parametro.endsWith("STAT") ? sam.vo.cgs.Ab54.class
				: sam.vo.cgs.Ab19.class, null), "c", lista);
		List<Long> ids = new java.util.ArrayList<>();
		for (String c : lista) {
			for (int i = 0; i < rs.size(); i++) {
				if (c.equals(rs.getString(i, "codigo")) && !ids.contains(rs.getLong(i, "id"))) ids.add(rs.getLong(i, "id"));
			}
		}
		return ids;
	}

	// spp part (issue 12): the conclusion of a sub-document's production (SPP0712, one label read at a time)
	/** The stock of the sub-products for the automatic assembly: this stand-in keeps no sub-product stock apart, so null (no assembly). */
	public sam.kernel.util.MultiMap obterEstoqueSubProdutos(sam.vo.spp.Ba111 ba111, sam.types.Decimal quantidade) {
		return null;
	}

	/** The automatic assembly of the sub-products reserved: with no sub-product stock (the maps null) there is nothing to assemble, an empty map. */
	@SuppressWarnings("rawtypes")
	public sam.kernel.util.MultiMap efetuarMontagemAutomatica(boolean montagemMultipla, sam.types.Decimal quantidade, sam.kernel.util.MultiKeyMap reservas,
			sam.kernel.util.MultiKeyMap itens, java.util.Map valores) {
		return new sam.kernel.util.MultiMap("ab50id, bc03id, quantidade");
	}

	/** Checks the assembly against the reservations: nothing to check when there are none. */
	@SuppressWarnings("rawtypes")
	public void validarMontagem(sam.kernel.util.MultiKeyMap reservas, java.util.Map valores, sam.kernel.util.MultiMap montagem) {
		if (reservas == null || montagem == null) return;
		for (int i = 0; i < montagem.size(); i++) {
			if (montagem.getValorDecimal(i, "quantidade") != null && montagem.getValorDecimal(i, "quantidade").signum() < 0)
				throw new sam.kernel.exceptions.ValidacaoException("Quantidade de montagem inválida.");
		}
	}

	/**
	 * The production documents of the sub-document (its process lines' documents, oldest first) and the part of the quantity each
	 * concludes, up to what the document still has to obtain (ba10qta less its conclusions, CONCLUIDA), the rest on the last one: ba10id, ba10num, qtdeConcluir, and the document's
	 * type, date, item, quantity, concluded quantity and balance the screens show.
	 */
	public sam.kernel.util.MultiMap obterDocumentosProducao(sam.vo.spp.Ba111 ba111, sam.types.Decimal quantidade) {
		sam.types.ListResultSet rs = new ConsultaSQL().consultar("SELECT DISTINCT ba10id, ba10num, ba10data, ba10qta, " + CONCLUIDA + " AS concluida, "
				+ "COALESCE(ba10qta, 0) - " + CONCLUIDA + " AS falta, ab15codigo, ab15nome, ab50codigo, aa50na FROM Ba10 INNER JOIN Ba101 ON Ba101.ba10 = ba10id "
				+ "LEFT JOIN Ab15 ON ba10tipo = ab15id LEFT JOIN Ab50 ON Ba101.ab50 = ab50id LEFT JOIN Aa50 ON ab50item = aa50id WHERE Ba101.ba111 = :sub ORDER BY ba10id",
				"sub", ba111.getBa111id());
		sam.kernel.util.MultiMap m = new sam.kernel.util.MultiMap("ba10id, ba10num, qtdeConcluir, ab15codigo, ab15nome, ba10data, ab50codigo, aa50na, ba10qta, qtdeConcluida, saldo");
		sam.types.Decimal resta = quantidade == null ? new sam.types.Decimal(0) : quantidade;
		for (int i = 0; i < rs.size(); i++) {
			sam.types.Decimal falta = sam.types.Decimal.paraDecimal(rs.getObject(i, "falta"));
			sam.types.Decimal parte = i == rs.size() - 1 || falta.compareTo(resta) > 0 ? resta : falta;
			if (parte.signum() < 0) parte = new sam.types.Decimal(0);
			m.addRow(rs.getLong(i, "ba10id"), rs.getInteger(i, "ba10num"), parte, rs.getString(i, "ab15codigo"), rs.getString(i, "ab15nome"), rs.getDate(i, "ba10data"),
					rs.getString(i, "ab50codigo"), rs.getString(i, "aa50na"), rs.getObject(i, "ba10qta"), rs.getObject(i, "concluida"), falta);
			resta = resta.subtract(parte);
		}
		return m;
	}

	/** The quantity to conclude may not be negative (0 when only a quantity not produced is given), within the sub-document's balance, and wholly spread over its production documents. */
	@SuppressWarnings("rawtypes")
	public void validarDocumentosProducao(List quantidades, sam.types.Decimal quantidade, sam.types.Decimal saldoConcluir, sam.kernel.util.MultiMap documentos) {
		if (quantidade == null || quantidade.signum() < 0) throw new sam.kernel.exceptions.ValidacaoException("A quantidade a concluir não pode ser negativa.");
		if (saldoConcluir != null && quantidade.compareTo(saldoConcluir) > 0)
			throw new sam.kernel.exceptions.ValidacaoException("A quantidade a concluir (" + quantidade + ") é maior que o saldo a concluir do sub-documento (" + saldoConcluir + ").");
		sam.types.Decimal soma = new sam.types.Decimal(0);
		if (quantidades != null) for (Object q : quantidades) if (q != null) soma = soma.sum((Number) q);
		if (documentos != null && documentos.size() > 0 && soma.compareTo(quantidade) != 0)
			throw new sam.kernel.exceptions.ValidacaoException("A quantidade a concluir não confere com a soma das quantidades dos documentos de produção.");
	}

	/**
	 * Concludes the quantity of the sub-document: its components are drawn in proportion (their quantity times the quantity over the
	 * sub-document's), an exit with the exit code from the sub-document's reservation when its stock is reserved (ba111sce 1), else from the
	 * item's available balances; the last process's product enters with the entry code and the status, the local (else the item's), one entry
	 * per lot/serial row given (the quantity shared among them), carrying the label read; the postings take the cost centre given. Each of its
	 * production documents records its part as a conclusion (concluirDocumento); the product enters at the order's cost (components drawn at
	 * their stock cost plus the documents' process cost, SPP0602BO.Reserva.custoDaOrdem), which the documents' real costs take; the sub-document's concluded quantity grows
	 * and it is closed, with the real end, when that and the quantity not produced (saldoRemanescente) reach its quantity, or when encerrar (close
	 * when the quantity produced is under the balance) is set; a conclusion record (Ba1115) keeps the justification. Accounting, cost sharing,
	 * assembly and the marked entries are not made by this stand-in.
	 */
	@SuppressWarnings("rawtypes")
	public void gravarConclusaoProducao(sam.vo.spp.Ba111 ba111, java.util.Date data, java.sql.Time hora, sam.types.Decimal quantidade, sam.types.Decimal saldoConcluir,
			sam.types.Decimal saldoRemanescente, boolean encerrar, sam.vo.cgs.Ab59 saida, sam.vo.cgs.Ab59 entrada, List ab59idsSaida, sam.vo.cgs.Ab20 cc,
			sam.vo.cgs.Ab54 status, sam.kernel.util.MultiKeyMap entradas, boolean montagemMultipla, sam.vo.cgs.Ab19 local, sam.kernel.util.MultiKeyMap reservas,
			sam.kernel.util.MultiMap montagem, sam.kernel.util.MultiMap documentos, Object entradaMarcada, boolean rateio, sam.vo.sce.Bc06 etiqueta, List requisicoes,
			List selecionados, sam.vo.cas.Aa30 usuario) throws Exception {
		if (data == null) throw new sam.kernel.exceptions.ValidacaoException("Necessário informar a data.");
		ConsultaSQL sql = new ConsultaSQL();
		sam.vo.spp.Ba111 sub = sql.unicoDe(sam.vo.spp.Ba111.class, "WHERE ba111id = :id", "id", ba111.getBa111id());
		sam.types.Decimal qtproc = sub.getBa111qtproc() == null ? new sam.types.Decimal(0) : sub.getBa111qtproc();
		boolean ultimo = Integer.valueOf(1).equals(sub.getBa111ultproc());
		sam.vo.cgs.Ab19 localEntrada = local != null ? local : sub.getAb50() == null ? null : sub.getAb50().getAb19ByAb50local();
		if (ultimo && (entrada == null || status == null || localEntrada == null))
			throw new sam.kernel.exceptions.ValidacaoException("Necessário informar o código de entrada, o status e o local da entrada do produto fabricado.");
		String dono = ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, sam.vo.spp.Ba1112.class);
		sql.beginTransaction();
		try {
			SPP0602BO.Reserva reserva = new SPP0602BO.Reserva(sql, sub);
			reserva.cc = cc;
			for (sam.vo.spp.Ba1112 comp : sql.listar(sam.vo.spp.Ba1112.class, "WHERE " + dono + " = :sub ORDER BY ba1112seq", "sub", sub.getBa111id())) {
				verificaCancelamento();
				sam.types.Decimal base = comp.getBa1112qtr() != null && comp.getBa1112qtr().signum() > 0 ? comp.getBa1112qtr() : comp.getBa1112qtp();
				if (base == null || base.signum() <= 0 || qtproc.signum() == 0 || comp.getAb50() == null || Integer.valueOf(0).equals(comp.getAb50().getAb50movest())) continue;
				if (saida == null) throw new sam.kernel.exceptions.ValidacaoException("Necessário informar o código de saída dos componentes.");
				sam.types.Decimal q = base.multiply(quantidade).divide(qtproc, 6);
				reserva.baixa(comp.getAb50(), q, data, saida, Integer.valueOf(1).equals(sub.getBa111sce()));
				sql.executar("UPDATE Ba1112 SET ba1112qtb = COALESCE(ba1112qtb, 0) + :qt WHERE ba1112id = :id", "qt", q, "id", comp.getBa1112id());
			}
			java.util.Map<Long, sam.types.Decimal> partes = new java.util.LinkedHashMap<Long, sam.types.Decimal>();
			for (int i = 0; documentos != null && i < documentos.size(); i++) partes.put(documentos.getValorLong(i, "ba10id"), documentos.getValorDecimal(i, "qtdeConcluir"));
			sam.types.Decimal custo = reserva.custoDaOrdem(partes);
			if (ultimo && sub.getAb50() != null) {
				if (entradas == null || entradas.isEmpty()) reserva.entrada(sub.getAb50(), quantidade, data, entrada, status, localEntrada, null, null, etiqueta, custo);
				sam.types.Decimal resta = quantidade, custoResta = custo;
				int n = entradas == null ? 0 : entradas.size(), k = 0;
				for (Object chave : n == 0 ? java.util.Collections.emptySet() : entradas.keySet()) {
					sam.types.Decimal parte = ++k == n ? resta : quantidade.divide(new sam.types.Decimal(n), 6);
					sam.types.Decimal custoParte = k == n ? custoResta : custo.multiply(parte).divide(quantidade, 2);
					resta = resta.subtract(parte);
					custoResta = custoResta.subtract(custoParte);
					reserva.entrada(sub.getAb50(), parte, data, entrada, status, localEntrada, entradas.getValorString(chave, "lote"), entradas.getValorString(chave, "serie"), etiqueta,
							custoParte);
				}
			}
			for (int i = 0; documentos != null && i < documentos.size(); i++)
				concluirDocumento(sql, documentos.getValorLong(i, "ba10id"), documentos.getValorDecimal(i, "qtdeConcluir"), data, hora,
						usuario != null ? usuario : getVariaveisDoSistema().getUsuarioLogado());
			sql.executar("UPDATE Ba111 SET ba111qtc = COALESCE(ba111qtc, 0) + :qt, ba111producao = 1, ba111realdti = COALESCE(ba111realdti, :data), "
					+ "ba111realhi = COALESCE(ba111realhi, :hora) WHERE ba111id = :id", "qt", quantidade, "data", data, "hora", hora, "id", sub.getBa111id());
			sql.executar("UPDATE Ba111 SET ba111realdtf = :data, ba111realhf = :hora, ba111encdata = :data, ba111enchora = :hora WHERE ba111id = :id "
					+ "AND (COALESCE(ba111qtc, 0) + :np >= COALESCE(ba111qtproc, 0) OR :encerrar)", "data", data, "hora", hora, "id", sub.getBa111id(), "np",
					saldoRemanescente == null ? new sam.types.Decimal(0) : saldoRemanescente, "encerrar", encerrar);
			sam.vo.spp.Ba1115 c = new sam.vo.spp.Ba1115();
			c.setBa111(sub);
			c.setBa1115data(data);
			c.setBa1115hora(hora);
			c.setAa30(usuario != null ? usuario : getVariaveisDoSistema().getUsuarioLogado());
			c.setBa1115qtconcluir(saldoConcluir);
			c.setBa1115qtconcluida(quantidade);
			c.setBa1115just((String) entradaMarcada);
			sql.saveOrUpdate(c);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/**
	 * Records the quantity (null: what the document still lacks of its ba10qta) as a conclusion of the production document (a Ba102 of the date and user, when
	 * not zero); the document is concluded (status 3, real end) when its conclusions reach its quantity.
	 */
	static void concluirDocumento(ConsultaSQL sql, Long ba10id, sam.types.Decimal qt, java.util.Date data, java.sql.Time hora, sam.vo.cas.Aa30 usuario) {
		if (qt == null) qt = sam.types.Decimal.paraDecimal(sql.valorDe("SELECT COALESCE(ba10qta, 0) - " + CONCLUIDA + " FROM Ba10 WHERE ba10id = :id", "id", ba10id));
		if (qt.signum() != 0) {
			sam.vo.spp.Ba102 c = new sam.vo.spp.Ba102();
			c.setBa102data(data);
			c.setBa102qt(qt);
			c.setBa102user(usuario == null ? null : usuario.getAa30user());
			sql.saveOrUpdate(c);
			sql.ligaAoDono(c, ConsultaSQL.colunaDono(sam.vo.spp.Ba10.class, sam.vo.spp.Ba102.class), ba10id);
		}
		sql.executar("UPDATE Ba10 SET ba10stat = 3, ba10realdtf = :data, ba10realhf = :hora WHERE ba10id = :id AND " + CONCLUIDA + " >= COALESCE(ba10qta, 0)", "data", data,
				"hora", hora, "id", ba10id);
	}

	// h-lab: the multiple conclusion SPP0711
	/**
	 * The sub-documents, not among the given ones, of the same batch whose item is a component (Ba1112) of one of the given sub-documents (its
	 * sub-products), started (ba111producao 1) and not closed: subdoc (the given number), ba111id, ba111num, saldo (ba111qtproc - ba111qtc).
	 */
	sam.types.ListResultSet subProdutosIniciadosNaoConcluidos(java.util.Collection<Long> ids) {
		if (ids == null || ids.isEmpty()) return new sam.types.ListResultSet();
		String dono = ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, sam.vo.spp.Ba1112.class);
		return new ConsultaSQL().consultar("SELECT DISTINCT s.ba111num AS subdoc, p.ba111id, p.ba111num, COALESCE(p.ba111qtproc, 0) - COALESCE(p.ba111qtc, 0) AS saldo "
				+ "FROM Ba111 s INNER JOIN Ba1112 c ON c." + dono + " = s.ba111id INNER JOIN Ba111 p ON p.ba111batch = s.ba111batch AND p.ba111item = c.ab50 "
				+ "WHERE s.ba111id IN (:ids) AND p.ba111id NOT IN (:ids) AND COALESCE(p.ba111producao, 0) = 1 AND p.ba111encdata IS NULL ORDER BY s.ba111num, p.ba111num",
				"ids", new java.util.ArrayList<Long>(ids));
	}

	/**
	 * Without the option to conclude them as well, a sub-document one of whose components is made by a sub-document of its batch that is started
	 * and not concluded yet (a sub-product) cannot be concluded.
	 */
	public void validarConcluirSubDocComponenteSubProdIniciadoNaoConcluido(boolean concluir, java.util.Collection<Long> ids) {
		if (concluir) return;
		sam.types.ListResultSet rs = subProdutosIniciadosNaoConcluidos(ids);
		if (rs.size() > 0)
			throw new sam.kernel.exceptions.ValidacaoException("O sub-documento " + rs.getInteger(0, "subdoc") + " tem componente subproduto do sub-documento "
					+ rs.getInteger(0, "ba111num") + " iniciado e ainda não concluído.");
	}
}
