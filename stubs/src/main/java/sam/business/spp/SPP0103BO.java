// Stand-in for the core library's SPP0103BO: the production processed straight from the production plans (SPP0103).
package sam.business.spp;

import java.sql.Time;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sam.business.kernel.ConsultaSQL;
import sam.dao.kernel.RootDAO;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.types.ListResultSet;
import sam.types.ParametrosWhere;
import sam.vo.cas.Aa30;
import sam.vo.cgs.Ab15;
import sam.vo.cgs.Ab19;
import sam.vo.cgs.Ab20;
import sam.vo.cgs.Ab54;
import sam.vo.cgs.Ab59;
import sam.vo.spp.Ba01;
import sam.vo.spp.Ba011;
import sam.vo.spp.Ba10;
import sam.vo.spp.Ba101;
import sam.vo.spp.Ba111;
import sam.vo.spp.Ba1112;

public class SPP0103BO extends ProcessoMultitec {

	/**
	 * For the plans in the range and period (not concluded), each line with a balance to destine (net need above the destined quantity):
	 * a production document of the type given (next number of the type, approved on the date, the line's composition, entity and
	 * delivery, else the delivery given) for that balance, with its process lines exploded from the composition and its costs totalled (SPP0201BO); the line's
	 * destined quantity grows by it and the plan turns "in process" with documents created. The documents' sub-documents are created
	 * (SPP0301BO: one batch, or one per plan line when batchSeparado; individualized or not) and started by the action (SPP0601BO: 1
	 * reserves and starts, 3 only reserves, 2 and 5 start without reserving). When concluir, each started sub-document is concluded on
	 * the date and hour: its whole quantity, an entry of the product with the entry code, status and local given at the order's cost, the components drawn
	 * (an exit with the exit code, one of ab59idsSaida, from their reservation, else from the item's available balances), the postings with
	 * the cost centre given, the documents concluded by what they still lack (SPP0710BO.concluirDocumento), and a conclusion record (Ba1115). With trocarAlternativos a component
	 * whose available stock does not hold its quantity is swapped for its first alternative (Ab76111) that holds its quantity times the
	 * alternative's factor. The by-products' stock is not handled by this stand-in.
	 */
	public void processarProducaoPlano(ParametrosWhere planos, Date dtIni, Date dtFim, boolean concluir, boolean trocarAlternativos, boolean batchSeparado,
			boolean individualizados, boolean estoqueSubProdutos, Integer acao, Ab15 tipoDoc, Date data, Date dataEntrega, List<Long> ab59idsSaida, Ab59 saida,
			Ab59 entrada, Ab20 cc, Ab54 status, Ab19 local, Time hora, Aa30 usuario) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		if (concluir && (entrada == null || saida == null || status == null || local == null))
			throw new ValidacaoException("Para concluir a produção é necessário informar os códigos de entrada e saída, o status e o local.");
		if (concluir && ab59idsSaida != null && !ab59idsSaida.contains(saida.getAb59id()))
			throw new ValidacaoException("O código de saída " + saida.getAb59codigo() + " não é um código de saída de componentes.");
		ConsultaSQL sql = new ConsultaSQL();
		ParametrosWhere w = new ParametrosWhere("COALESCE(ba01stat, 0) < 2");
		if (dtIni != null) w.addWhere("AND", "ba01data >= :dtIni", "dtIni", dtIni);
		if (dtFim != null) w.addWhere("AND", "ba01data <= :dtFim", "dtFim", dtFim);
		w.addWhere("AND", planos);
		w.addWhere("AND", RootDAO.getWherePadrao("", Ba01.class, null));
		String q = "SELECT ba01id FROM Ba01 WHERE " + w.getWhere() + " ORDER BY ba01num";
		ListResultSet rsPlanos = sql.consultar(q, new ParametrosWhere(q, w.getParametros()));
		List<Set<Long>> lotes = new ArrayList<Set<Long>>();
		Set<Long> todos = new LinkedHashSet<Long>();
		SPP0201BO spp0201 = new SPP0201BO();
		sql.beginTransaction();
		try {
			for (int p = 0; p < rsPlanos.size(); p++) {
				Long ba01id = rsPlanos.getLong(p, "ba01id");
				for (Ba011 linha : sql.listar(Ba011.class, "WHERE ba011plano = :plano AND COALESCE(ba011nl, 0) > COALESCE(ba011destprod, 0) ORDER BY ba011linha", "plano", ba01id)) {
					verificaCancelamento();
					Decimal qt = linha.getBa011nl().subtract(linha.getBa011destprod() == null ? new Decimal(0) : linha.getBa011destprod());
					Ba10 doc = new Ba10();
					doc.setAb15(tipoDoc);
					doc.setBa10num(((Number) sql.valorDe("SELECT COALESCE(MAX(ba10num), 0) + 1 FROM Ba10 WHERE ba10tipo = :tipo", "tipo", tipoDoc.getAb15id())).intValue());
					doc.setBa10data(data);
					doc.setBa10aprovdata(data);
					doc.setBa10stat(0);
					doc.setBa10qta(qt);
					doc.setAb76(linha.getAb76());
					doc.setBa011(linha);
					doc.setAb80(linha.getAb80());
					doc.setBa10entrega(linha.getBa011entrega() != null ? linha.getBa011entrega() : dataEntrega);
					doc.setBa10lote(linha.getBa011lote());
					doc.setBa10serie(linha.getBa011serie());
					doc.setBa10ajusteqtfixa(0);
					doc.setAa30(usuario != null ? usuario : getVariaveisDoSistema().getUsuarioLogado());
					Set<Ba101> processos = new LinkedHashSet<Ba101>();
					spp0201.explodirComposicao(processos, linha.getAb76(), qt, null, new Decimal(1), doc, "1", 0);
					for (Ba101 b : processos) {
						if (trocarAlternativos) for (sam.vo.spp.Ba1011 c : b.getBa1011s()) trocaPorAlternativo(sql, linha.getAb76(), c);
						doc.getBa101s().add(b);
					}
					totais(doc, spp0201.totalizarDocumento(processos, linha.getAb76().getAb50() == null ? null : linha.getAb76().getAb50().getAb50id(), qt));
					sql.saveOrUpdate(doc);
					sql.executar("UPDATE Ba011 SET ba011destprod = COALESCE(ba011destprod, 0) + :qt WHERE ba011id = :id", "qt", qt, "id", linha.getBa011id());
					sql.executar("UPDATE Ba01 SET ba01stat = 1, ba01dp = 1 WHERE ba01id = :id", "id", ba01id);
					todos.add(doc.getBa10id());
					if (batchSeparado || lotes.isEmpty()) lotes.add(new LinkedHashSet<Long>());
					lotes.get(lotes.size() - 1).add(doc.getBa10id());
				}
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
		if (todos.isEmpty()) throw new ValidacaoException("Não há itens de plano de produção com saldo a destinar nos planos e período informados.");
		SPP0301BO spp0301 = new SPP0301BO();
		spp0301.setControleThread(getControleThread());
		for (Set<Long> docs : lotes) spp0301.criarSubDocumento(docs, "PLANO DE PRODUÇÃO", individualizados, estoqueSubProdutos, data);
		List<Long> subDocs = sam.dao.cas.UtilDAO.colunaLong(sql.consultar("SELECT DISTINCT ba111 FROM Ba101 WHERE ba10 IN (:docs) AND ba111 IS NOT NULL ORDER BY ba111", "docs", new ArrayList<Long>(todos)), "ba111");
		int a = acao == null ? 1 : acao;
		Map<Long, Integer> reservar = new HashMap<Long, Integer>();
		Map<Long, Integer> iniciar = new HashMap<Long, Integer>();
		for (Long id : subDocs) (a == 1 || a == 3 ? reservar : iniciar).put(id, a);
		SPP0601BO spp0601 = new SPP0601BO();
		spp0601.setControleThread(getControleThread());
		MultiMap virtual = reservar.isEmpty() ? null : spp0601.criarEstoqueVirtualIndividualizado(reservar);
		spp0601.iniciarProducao(data, hora, iniciar, virtual == null ? null : (MultiMap) virtual.getValueAt(0, "listaVirtual"), null, null, false);
		sql.executar("UPDATE Ba10 SET ba10stat = 2 WHERE ba10id IN (:docs)", "docs", new ArrayList<Long>(todos));
		if (concluir && a != 3) conclui(sql, subDocs, a == 1, data, hora, entrada, saida, cc, status, local, usuario);
	}

	/** The document's planned and real costs from SPP0201BO's totals, as SPP0201 saves them after its explosion. */
	private static void totais(Ba10 doc, MultiMap t) {
		doc.setBa10plancomp(t.getValorDecimal(0, "componentesPlanejado"));
		doc.setBa10realcomp(t.getValorDecimal(0, "componentesReal"));
		doc.setBa10planproc(t.getValorDecimal(0, "processoPlanejado"));
		doc.setBa10realproc(t.getValorDecimal(0, "processoReal"));
		doc.setBa10planindireto(t.getValorDecimal(0, "indiretoPlanejado"));
		doc.setBa10realindireto(t.getValorDecimal(0, "indiretoReal"));
		doc.setBa10planimpostos(t.getValorDecimal(0, "impostoPlanejado"));
		doc.setBa10realimpostos(t.getValorDecimal(0, "impostoReal"));
		doc.setBa10plantotal(t.getValorDecimal(0, "totalPlanejado"));
		doc.setBa10realtotal(t.getValorDecimal(0, "totalReal"));
		doc.setBa10planunit(t.getValorDecimal(0, "unitarioPlanejado"));
		doc.setBa10realunit(t.getValorDecimal(0, "unitarioReal"));
		doc.setBa10planmargem(t.getValorDecimal(0, "margemPlanejado"));
		doc.setBa10realmargem(t.getValorDecimal(0, "margemReal"));
		doc.setBa10planprecovda(t.getValorDecimal(0, "precoVendaPlanejado"));
		doc.setBa10realprecovda(t.getValorDecimal(0, "precoVendaReal"));
		doc.setBa10planvlrperda(t.getValorDecimal(0, "perdaPlanejado"));
		doc.setBa10realvlrperda(t.getValorDecimal(0, "perdaReal"));
	}

	/** The component's first alternative (Ab76111 of its line in the composition, by sequence) whose available stock holds its quantity times the factor, when its own does not. */
	private static void trocaPorAlternativo(ConsultaSQL sql, sam.vo.cgs.Ab76 comp, sam.vo.spp.Ba1011 c) {
		trocaPorAlternativo(sql, comp, c, item -> disponivel(sql, item));
	}

	/** As above, with the stock of each item (by id) that disponivel gives; true when the component was swapped (SPP0201P4BO passes its virtual stock). */
	static boolean trocaPorAlternativo(ConsultaSQL sql, sam.vo.cgs.Ab76 comp, sam.vo.spp.Ba1011 c, java.util.function.Function<Long, Decimal> disponivel) {
		if (c.getAb50() == null || c.getBa1011qtp() == null || disponivel.apply(c.getAb50().getAb50id()).compareTo(c.getBa1011qtp()) >= 0) return false;
		for (sam.vo.cgs.Ab76111 alt : sql.listar(sam.vo.cgs.Ab76111.class, "WHERE ab76111 IN (SELECT ab7611id FROM Ab7611 WHERE ab50 = :item AND ab7611 IN (SELECT ab761id FROM Ab761 "
				+ "WHERE ab761 = :comp)) ORDER BY ab76111seq", "item", c.getAb50().getAb50id(), "comp", comp.getAb76id())) {
			Decimal q = c.getBa1011qtp().multiply(alt.getAb76111fator() == null ? new Decimal(1) : alt.getAb76111fator());
			if (alt.getAb50() == null || disponivel.apply(alt.getAb50().getAb50id()).compareTo(q) < 0) continue;
			c.setAb50(alt.getAb50());
			c.setBa1011qtp(q);
			return true;
		}
		return false;
	}

	/** The item's stock in the statuses available (ab54disp; none counts as available). */
	static Decimal disponivel(ConsultaSQL sql, Long item) {
		Object v = sql.valorDe("SELECT SUM(bc03qtdatu) FROM Bc03 LEFT JOIN Ab54 ON Bc03.ab54 = ab54id WHERE Bc03.ab50 = :item AND COALESCE(ab54disp, 1) = 1", "item", item);
		return v == null ? new Decimal(0) : new Decimal(v.toString());
	}

	private void conclui(ConsultaSQL sql, List<Long> subDocs, boolean reservado, Date data, Time hora, Ab59 entrada, Ab59 saida, Ab20 cc, Ab54 status, Ab19 local, Aa30 usuario)
			throws Exception {
		sam.business.sce.Bc02BO bc02BO = new sam.business.sce.Bc02BO();
		String dono = ConsultaSQL.colunaDono(Ba111.class, Ba1112.class);
		sql.beginTransaction();
		try {
			for (Long id : subDocs) {
				verificaCancelamento();
				Ba111 sub = sql.unicoDe(Ba111.class, "WHERE ba111id = :id", "id", id);
				SPP0602BO.Reserva reserva = new SPP0602BO.Reserva(sql, sub);
				reserva.cc = cc;
				Decimal qt = sub.getBa111qtproc();
				for (Ba1112 comp : sql.listar(Ba1112.class, "WHERE " + dono + " = :sub ORDER BY ba1112seq", "sub", id)) {
					Decimal q = comp.getBa1112qtr() != null && comp.getBa1112qtr().signum() > 0 ? comp.getBa1112qtr() : comp.getBa1112qtp();
					if (q == null || q.signum() <= 0 || comp.getAb50() == null || Integer.valueOf(0).equals(comp.getAb50().getAb50movest())) continue;
					reserva.baixa(comp.getAb50(), q, data, saida, reservado);
					sql.executar("UPDATE Ba1112 SET ba1112qtb = :qt WHERE ba1112id = :id", "qt", q, "id", comp.getBa1112id());
				}
				java.util.Map<Long, Decimal> partes = new java.util.LinkedHashMap<Long, Decimal>();
				for (Ba10 doc : sql.listar(Ba10.class, "WHERE ba10id IN (SELECT ba10 FROM Ba101 WHERE ba111 = :sub) ORDER BY ba10id", "sub", id)) partes.put(doc.getBa10id(), doc.getBa10qta());
				Decimal custo = reserva.custoDaOrdem(partes);
				if (Integer.valueOf(1).equals(sub.getBa111ultproc()) && sub.getAb50() != null) reserva.entrada(sub.getAb50(), qt, data, entrada, status, local, sub.getBa111lote(), sub.getBa111serie(), custo);
				sql.executar("UPDATE Ba111 SET ba111qtc = ba111qtproc, ba111realdtf = :data, ba111realhf = :hora, ba111encdata = :data, ba111enchora = :hora WHERE ba111id = :id",
						"data", data, "hora", hora, "id", id);
				sam.vo.spp.Ba1115 c = new sam.vo.spp.Ba1115();
				c.setBa111(sub);
				c.setBa1115data(data);
				c.setBa1115hora(hora);
				c.setAa30(usuario != null ? usuario : getVariaveisDoSistema().getUsuarioLogado());
				c.setBa1115qtconcluir(qt);
				c.setBa1115qtconcluida(qt);
				sql.saveOrUpdate(c);
			}
			for (Ba10 doc : sql.listar(Ba10.class, "WHERE ba10id IN (SELECT ba10 FROM Ba101 WHERE ba111 IN (:subs))", "subs", subDocs))
				SPP0710BO.concluirDocumento(sql, doc.getBa10id(), null, data, hora, usuario != null ? usuario : getVariaveisDoSistema().getUsuarioLogado());
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}
}
