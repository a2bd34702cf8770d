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

	// spp: the status and local lists that SPP0103, SPP0710, SPP0711 and SPP0712 offer for the finished product's entry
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

	// spp: the conclusion of a sub-document's production (SPP0712, one label read at a time)
	/**
	 * The sub-products (components of kind S, ab50mps 2) that the sub-document reserved (ba111sce 1), for concluding the quantity given. One row:
	 * mapReservasSubProd (seq -> seq, bc02id, bc02item, ab50codigo, aa50na, ab50umu, bc02local, ab19codigo, bc02lote, bc02serie, bc02qt: each of
	 * its reservation postings of them, SPP0602BO.Reserva, with what it still holds), mapValores (seq -> what it holds, what an assembly may point)
	 * and mapItens (stock item id -> ab50id, quantidade: what the conclusion draws of it, as gravarConclusaoProducao draws it); empty maps when
	 * nothing is reserved.
	 */
	public sam.kernel.util.MultiMap obterEstoqueSubProdutos(sam.vo.spp.Ba111 ba111, sam.types.Decimal quantidade) {
		ConsultaSQL sql = new ConsultaSQL();
		sam.vo.spp.Ba111 sub = sql.unicoDe(sam.vo.spp.Ba111.class, "WHERE ba111id = :id", "id", ba111.getBa111id());
		sam.kernel.util.MultiKeyMap reservas = new sam.kernel.util.MultiKeyMap("seq, bc02id, bc02item, ab50codigo, aa50na, ab50umu, bc02local, ab19codigo, bc02lote, bc02serie, bc02qt");
		sam.kernel.util.MultiKeyMap itens = new sam.kernel.util.MultiKeyMap("ab50id, quantidade");
		java.util.HashMap<Integer, sam.types.Decimal> valores = new java.util.HashMap<Integer, sam.types.Decimal>();
		if (Integer.valueOf(1).equals(sub.getBa111sce())) {
			SPP0602BO.Reserva reserva = new SPP0602BO.Reserva(sql, sub);
			for (sam.vo.spp.Ba1112 comp : componentes(sql, sub)) {
				sam.types.Decimal q = aBaixar(comp, quantidade, sub.getBa111qtproc());
				if (q == null || !Integer.valueOf(2).equals(comp.getAb50().getAb50mps())) continue;
				sam.vo.cgs.Ab50 item = comp.getAb50().getAb50ByAb50itemest() != null ? comp.getAb50().getAb50ByAb50itemest() : comp.getAb50();
				boolean novo = !itens.containsKey(item.getAb50id());
				itens.put(item.getAb50id(), new Object[] {item.getAb50id(), q.sum(itens.getValorDecimal(item.getAb50id(), "quantidade"))});
				for (sam.vo.sce.Bc02 r : novo ? reserva.abertas(item) : new java.util.ArrayList<sam.vo.sce.Bc02>()) {
					int seq = reservas.size() + 1;
					reservas.put(seq, new Object[] {seq, r.getBc02id(), item.getAb50id(), item.getAb50codigo(), item.getAa50() == null ? null : item.getAa50().getAa50na(),
							item.getAb50umu(), r.getAb19() == null ? null : r.getAb19().getAb19id(), r.getAb19() == null ? null : r.getAb19().getAb19codigo(), r.getBc02lote(),
							r.getBc02serie(), SPP0602BO.Reserva.resta(r)});
					valores.put(seq, SPP0602BO.Reserva.resta(r));
				}
			}
		}
		sam.kernel.util.MultiMap m = new sam.kernel.util.MultiMap("mapReservasSubProd, mapValores, mapItens");
		m.addRow(reservas, valores, itens);
		return m;
	}

	/**
	 * The automatic assembly of the conclusion of the quantity: what it draws of each sub-product (mapItens) spread over the product's entries
	 * (one, seq 1; with montagemMultipla one per unit of the quantity, as individualized) and, for each, over that item's reservations (by seq)
	 * while they hold something (valores): seqEntrada, seqReserva, qtdeApontada (the sub-product's quantity taken from that reservation).
	 */
	@SuppressWarnings("rawtypes")
	public sam.kernel.util.MultiMap efetuarMontagemAutomatica(boolean montagemMultipla, sam.types.Decimal quantidade, sam.kernel.util.MultiKeyMap reservas,
			sam.kernel.util.MultiKeyMap itens, java.util.Map valores) {
		sam.kernel.util.MultiMap m = new sam.kernel.util.MultiMap("seqEntrada, seqReserva, qtdeApontada");
		if (reservas == null || itens == null || valores == null || quantidade == null || quantidade.signum() <= 0) return m;
		int entradas = montagemMultipla ? Math.max(1, quantidade.intValue()) : 1;
		java.util.Map<Object, sam.types.Decimal> saldo = new java.util.HashMap<Object, sam.types.Decimal>();
		for (Object seq : valores.keySet()) saldo.put(seq, sam.types.Decimal.paraDecimal(valores.get(seq)));
		for (Object item : itens.keySet()) {
			sam.types.Decimal total = itens.getValorDecimal(item, "quantidade"), resta = total;
			for (int e = 1; e <= entradas; e++) {
				sam.types.Decimal falta = e == entradas ? resta : total.divide(new sam.types.Decimal(entradas), 6);
				resta = resta.subtract(falta);
				for (Object seq : reservas.keySet()) {
					sam.types.Decimal tem = saldo.get(seq);
					if (falta.signum() <= 0) break;
					if (!item.equals(reservas.getValorLong(seq, "bc02item")) || tem == null || tem.signum() <= 0) continue;
					sam.types.Decimal parte = tem.compareTo(falta) < 0 ? tem : falta;
					m.addRow(e, seq, parte);
					saldo.put(seq, tem.subtract(parte));
					falta = falta.subtract(parte);
				}
			}
		}
		return m;
	}

	/** Checks the assembly against the reservations: each row's quantity not negative, of a reservation listed, and each reservation pointed within what it holds. */
	@SuppressWarnings("rawtypes")
	public void validarMontagem(sam.kernel.util.MultiKeyMap reservas, java.util.Map valores, sam.kernel.util.MultiMap montagem) {
		if (reservas == null || montagem == null) return;
		java.util.Map<Long, sam.types.Decimal> apontado = new java.util.HashMap<Long, sam.types.Decimal>();
		for (java.util.Map<Long, sam.types.Decimal> porItem : apontado(reservas, montagem).values()) apontado.putAll(porItem);
		for (int i = 0; i < montagem.size(); i++) {
			if (montagem.getValorDecimal(i, "qtdeApontada").signum() < 0) throw new sam.kernel.exceptions.ValidacaoException("Quantidade de montagem inválida.");
		}
		for (Object seq : reservas.keySet()) {
			sam.types.Decimal tem = valores == null || valores.get(seq) == null ? reservas.getValorDecimal(seq, "bc02qt") : sam.types.Decimal.paraDecimal(valores.get(seq));
			sam.types.Decimal ap = apontado.get(reservas.getValorLong(seq, "bc02id"));
			if (ap != null && ap.compareTo(tem) > 0) throw new sam.kernel.exceptions.ValidacaoException("A quantidade apontada na reserva " + seq + " (" + ap
					+ ") é maior que a reservada (" + tem + ").");
		}
	}

	/**
	 * What an assembly (seqEntrada, seqReserva, qtdeApontada) points of each reservation (reservas, by seq), summed: stock item id -> (bc02id ->
	 * quantity); a blank row (no reservation, nothing pointed) is passed over, a row of a reservation not listed is refused.
	 */
	static java.util.Map<Long, java.util.Map<Long, sam.types.Decimal>> apontado(sam.kernel.util.MultiKeyMap reservas, sam.kernel.util.MultiMap montagem) {
		java.util.Map<Long, java.util.Map<Long, sam.types.Decimal>> m = new java.util.HashMap<Long, java.util.Map<Long, sam.types.Decimal>>();
		for (int i = 0; reservas != null && montagem != null && i < montagem.size(); i++) {
			Integer seq = montagem.getValorInteger(i, "seqReserva");
			if ((seq == null || seq == 0) && montagem.getValorDecimal(i, "qtdeApontada").signum() == 0) continue;
			if (seq == null || !reservas.containsKey(seq))
				throw new sam.kernel.exceptions.ValidacaoException("A seqüência de reserva " + seq + " da montagem não é de um sub-produto reservado.");
			m.computeIfAbsent(reservas.getValorLong(seq, "bc02item"), k -> new java.util.HashMap<Long, sam.types.Decimal>()).merge(reservas.getValorLong(seq, "bc02id"),
					montagem.getValorDecimal(i, "qtdeApontada"), (x, y) -> x.sum(y));
		}
		return m;
	}

	/** The sub-document's components (Ba1112), by sequence. */
	static List<sam.vo.spp.Ba1112> componentes(ConsultaSQL sql, sam.vo.spp.Ba111 sub) {
		return sql.listar(sam.vo.spp.Ba1112.class, "WHERE " + ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, sam.vo.spp.Ba1112.class) + " = :sub ORDER BY ba1112seq", "sub",
				sub.getBa111id());
	}

	/**
	 * What concluding the quantity draws of the component: its quantity (real, else planned) times the quantity over the sub-document's (qtproc);
	 * null when there is nothing to draw (no quantity, no item, an item that moves no stock).
	 */
	static sam.types.Decimal aBaixar(sam.vo.spp.Ba1112 comp, sam.types.Decimal quantidade, sam.types.Decimal qtproc) {
		sam.types.Decimal base = comp.getBa1112qtr() != null && comp.getBa1112qtr().signum() > 0 ? comp.getBa1112qtr() : comp.getBa1112qtp();
		if (base == null || base.signum() <= 0 || qtproc == null || qtproc.signum() == 0 || comp.getAb50() == null || Integer.valueOf(0).equals(comp.getAb50().getAb50movest()))
			return null;
		return base.multiply(quantidade).divide(qtproc, 6);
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
	 * per lot/serial row given (the quantity shared among them), carrying the label read; the postings take the cost centre given. A reserved
	 * sub-product is drawn first from the reservations the assembly (montagem over reservas, efetuarMontagemAutomatica) points, by what it points. Each of its
	 * production documents records its part as a conclusion (concluirDocumento); the product enters at the order's cost (components drawn at
	 * their stock cost plus the documents' process cost, SPP0602BO.Reserva.custoDaOrdem), which the documents' real costs take; the sub-document's concluded quantity grows
	 * and it is closed, with the real end, when that and the quantity not produced (saldoRemanescente) reach its quantity, or when encerrar (close
	 * when the quantity produced is under the balance) is set; a conclusion record (Ba1115) keeps the justification. With rateio (SPP0710's "Concluir
	 * subdocumentos de componente subproduto ... iniciados") the started sub-documents of its sub-product components are concluded first (once its own checks pass) for their balance,
	 * as SPP0711BO concludes them. Accounting and the marked entries are not made by this stand-in.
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
		java.util.Map<Long, java.util.Map<Long, sam.types.Decimal>> apontado = apontado(reservas, montagem);
		if (rateio) {
			// SPP0711's conclusion of a row with nothing produced: only its started sub-products are concluded
			sam.kernel.util.MultiMap subDoc = new sam.kernel.util.MultiMap("ba111id, qtdeProduzida");
			subDoc.addRow(ba111.getBa111id(), new sam.types.Decimal(0));
			SPP0711BO multipla = new SPP0711BO();
			multipla.setControleThread(getControleThread());
			multipla.gravarConclusaoProducaoMultipla(subDoc, ab59idsSaida, saida, entrada, cc, status, data, hora, encerrar, true, (String) entradaMarcada, usuario);
		}
		sql.beginTransaction();
		try {
			SPP0602BO.Reserva reserva = new SPP0602BO.Reserva(sql, sub);
			reserva.cc = cc;
			for (sam.vo.spp.Ba1112 comp : componentes(sql, sub)) {
				verificaCancelamento();
				sam.types.Decimal q = aBaixar(comp, quantidade, qtproc);
				if (q == null) continue;
				if (saida == null) throw new sam.kernel.exceptions.ValidacaoException("Necessário informar o código de saída dos componentes.");
				reserva.baixa(comp.getAb50(), q, data, saida, Integer.valueOf(1).equals(sub.getBa111sce()), apontado.remove((comp.getAb50().getAb50ByAb50itemest() != null
						? comp.getAb50().getAb50ByAb50itemest() : comp.getAb50()).getAb50id()));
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

	// spp: the multiple conclusion SPP0711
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
