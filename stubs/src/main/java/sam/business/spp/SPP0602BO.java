// Stand-in for the core library's SPP0602BO: the business rules of the task SPP0602.
package sam.business.spp;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiKeyMap;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;

public class SPP0602BO extends ProcessoMultitec {

	/**
	 * Reserves the sub-document's components and, for action 1, starts its production (action 3 only reserves). Each component row
	 * (ba1112id, mapAReservar: bc03id -> quantidade) leaves the chosen balance (Bc03) and enters the reserved status: the SPP parameters
	 * INIPRODRESENT (movement code) and INIPRODRESSTAT (status), with the sub-document type (SUBDOCTIPO) and number; a null bc03id takes
	 * the quantity from the item's balances of an available status (ab54disp 1), of the process's local and the sub-document's lot when
	 * given, oldest first. Items that move no stock (ab50movest 0) are left out. The sub-document is marked reserved (ba111sce 1, date,
	 * ba111qtprocres = the quantity) and, for action 1, started (SPP0601BO.inicia: its batch "in process", its documents "in production").
	 */
	public void iniciarProducao(int acao, java.util.Date data, java.sql.Time hora, sam.vo.spp.Ba111 ba111, Decimal quantidade, MultiMap componentes,
			sam.vo.cgs.Ab19 ab19proc, String loteSubDoc) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		ConsultaSQL sql = new ConsultaSQL();
		Reserva reserva = new Reserva(sql, ba111);
		sql.beginTransaction();
		try {
			for (int i = 0; componentes != null && i < componentes.size(); i++) {
				verificaCancelamento();
				Long ba1112id = componentes.getValorLong(i, "ba1112id");
				sam.vo.spp.Ba1112 comp = sql.unicoDe(sam.vo.spp.Ba1112.class, "WHERE ba1112id = :id", "id", ba1112id);
				if (comp == null || comp.getAb50() == null) continue;
				MultiKeyMap aReservar = (MultiKeyMap) componentes.getValueAt(i, "mapAReservar");
				if (aReservar == null) continue;
				for (Object chave : aReservar.keySet()) {
					Decimal qt = aReservar.getValorDecimal(chave, "quantidade");
					Long bc03id = aReservar.getValorLong(chave, "bc03id");
					if (bc03id == null) reserva.reservaDisponivel(comp.getAb50(), qt, data, ab19proc, loteSubDoc);
					else reserva.reserva(comp.getAb50(), sql.unicoDe(sam.vo.sce.Bc03.class, "WHERE bc03id = :id", "id", bc03id), qt, data);
				}
			}
			sql.executar("UPDATE Ba111 SET ba111sce = 1, ba111scedata = :data, ba111qtprocres = :qt WHERE ba111id = :id", "data", data, "qt",
					quantidade != null ? quantidade : ba111.getBa111qtproc(), "id", ba111.getBa111id());
			if (acao == 1) SPP0601BO.inicia(sql, java.util.Collections.singletonList(ba111.getBa111id()), data, hora);
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/** The reservation of stock for a sub-document, as SPP0602 and SPP0601 post it (see iniciarProducao). */
	static class Reserva {
		private final ConsultaSQL sql;
		private final sam.vo.spp.Ba111 ba111;
		private final sam.vo.cgs.Ab59 codMov;
		private final sam.vo.cgs.Ab54 statReserva;
		private final sam.vo.cgs.Ab15 tipo;
		private final sam.business.sce.Bc02BO bc02BO = new sam.business.sce.Bc02BO();
		/** The cost centre of the conclusion's postings (SPP0710), when given. */
		sam.vo.cgs.Ab20 cc;
		/** The stock cost of the components drawn (baixa) so far. */
		Decimal custoBaixado = new Decimal(0);
		/** The quantity and stock cost drawn so far of each stock item (custoDaOrdem gives the documents' components their part). */
		private final java.util.Map<Long, Decimal[]> baixadoPorItem = new java.util.LinkedHashMap<Long, Decimal[]>();

		Reserva(ConsultaSQL sql, sam.vo.spp.Ba111 ba111) {
			this.sql = sql;
			this.ba111 = ba111;
			sam.dao.cgs.Ab01DAO ab01 = sam.dao.kernel.RootDAO.factory.getAb01DAO();
			String cod = ab01.findOneStringByCcp("INIPRODRESENT", "SPP");
			codMov = cod == null ? null : sam.dao.kernel.RootDAO.factory.getAb59DAO().findByUniqueKey(cod);
			String stat = ab01.findOneStringByCcp("INIPRODRESSTAT", "SPP");
			statReserva = stat == null ? null : sam.dao.kernel.RootDAO.factory.getAb54DAO().findByUniqueKey(stat);
			String tp = ab01.findOneStringByCcp("SUBDOCTIPO", "SPP");
			tipo = tp == null ? null : sam.dao.kernel.RootDAO.factory.getAb15DAO().findByUniqueKey(tp);
			if (tipo == null) throw new ValidacaoException("Parâmetro SUBDOCTIPO - SPP não encontrado.");
		}

		private void validaReserva() {
			if (codMov == null) throw new ValidacaoException("Parâmetro INIPRODRESENT - SPP não encontrado.");
			if (statReserva == null) throw new ValidacaoException("Parâmetro INIPRODRESSTAT - SPP não encontrado.");
		}

		/**
		 * Draws the component for the conclusion, an exit with the code given: from the sub-document's reservations of the item (their
		 * local, lot and serial in the reserved status) when reservado, else from the item's available balances, oldest first.
		 */
		void baixa(sam.vo.cgs.Ab50 item, Decimal qt, java.util.Date data, sam.vo.cgs.Ab59 saida, boolean reservado) throws Exception {
			baixa(item, qt, data, saida, reservado, null);
		}

		/** As above, the reservations an assembly points (apontado: bc02id -> quantity, SPP0710BO.efetuarMontagemAutomatica) giving their part first. */
		void baixa(sam.vo.cgs.Ab50 item, Decimal qt, java.util.Date data, sam.vo.cgs.Ab59 saida, boolean reservado, java.util.Map<Long, Decimal> apontado) throws Exception {
			if (item.getAb50ByAb50itemest() != null) item = item.getAb50ByAb50itemest();
			Decimal falta = qt;
			java.util.List<Object[]> origens = new java.util.ArrayList<Object[]>();
			if (reservado) {
				java.util.List<Object[]> outras = new java.util.ArrayList<Object[]>();
				for (sam.vo.sce.Bc02 r : abertas(item)) {
					Decimal tem = resta(r), ap = apontado == null || apontado.get(r.getBc02id()) == null ? new Decimal(0) : apontado.get(r.getBc02id());
					if (ap.compareTo(tem) > 0) ap = tem;
					if (ap.signum() > 0) origens.add(new Object[] {r.getAb19(), statReserva, r.getBc02lote(), r.getBc02serie(), ap, r.getBc02id()});
					if (tem.compareTo(ap) > 0) outras.add(new Object[] {r.getAb19(), statReserva, r.getBc02lote(), r.getBc02serie(), tem.subtract(ap), r.getBc02id()});
				}
				origens.addAll(outras);
			} else {
				for (sam.vo.sce.Bc03 b : sql.listar(sam.vo.sce.Bc03.class, "WHERE ab50 = :item AND COALESCE(bc03qtdatu, 0) > 0 AND ab54 IN (SELECT ab54id FROM Ab54 "
						+ "WHERE ab54disp = 1) ORDER BY bc03id", "item", item.getAb50id()))
					origens.add(new Object[] {b.getAb19(), b.getAb54(), b.getBc03lote(), b.getBc03serie(), b.getBc03qtdatu(), null});
			}
			for (Object[] o : origens) {
				if (falta.signum() <= 0) break;
				Decimal parte = ((Decimal) o[4]).compareTo(falta) < 0 ? (Decimal) o[4] : falta;
				sam.vo.sce.Bc02 l = new sam.vo.sce.Bc02();
				l.setAb59(saida);
				l.setBc02mov(1);
				l.setBc02data(data);
				l.setAb50ByBc02item(item);
				l.setAb19((sam.vo.cgs.Ab19) o[0]);
				l.setAb54((sam.vo.cgs.Ab54) o[1]);
				l.setBc02lote((String) o[2]);
				l.setBc02serie((String) o[3]);
				l.setAb15ByBc02tipo(tipo);
				l.setBc02num(ba111.getBa111num());
				l.setBc02qt(parte);
				l.setAb20(cc);
				bc02BO.gravarMovimento(l);
				custoBaixado = custoBaixado.sum(l.getBc02custo());
				Decimal[] baixado = baixadoPorItem.computeIfAbsent(item.getAb50id(), k -> new Decimal[] {new Decimal(0), new Decimal(0)});
				baixado[0] = baixado[0].sum(parte);
				baixado[1] = baixado[1].sum(l.getBc02custo());
				// the reservation drawn is written off by what left it
				if (o[5] != null) sql.executar("UPDATE Bc02 SET bc02resbx = COALESCE(bc02resbx, 0) + :qt WHERE bc02id = :id", "qt", parte, "id", o[5]);
				falta = falta.subtract(parte);
			}
			if (falta.signum() > 0) throw new ValidacaoException("Não há saldo para baixar o componente " + item.getAb50codigo() + " do sub-documento " + ba111.getBa111num() + ".");
		}

		/** The sub-document's reservation postings of the item (any when null) that still hold something (resta), oldest first. */
		java.util.List<sam.vo.sce.Bc02> abertas(sam.vo.cgs.Ab50 item) {
			validaReserva();
			return reservas(item, "COALESCE(bc02resbx, 0) < bc02qt ORDER BY bc02id");
		}

		/** What a reservation posting still holds: its quantity less what conclusions drew of it (bc02resbx). */
		static Decimal resta(sam.vo.sce.Bc02 r) {
			return r.getBc02qt().subtract(r.getBc02resbx() == null ? new Decimal(0) : r.getBc02resbx());
		}

		/** The sub-document's reservation postings (entries of its code into the reserved status) of the item (any when null) that meet the condition and its parameters given. */
		private java.util.List<sam.vo.sce.Bc02> reservas(sam.vo.cgs.Ab50 item, String condicao, Object... nomeValor) {
			java.util.List<Object> p = new java.util.ArrayList<Object>(java.util.Arrays.asList("item", item == null ? null : item.getAb50id(), "cod", codMov.getAb59id(), "stat",
					statReserva.getAb54id(), "tipo", tipo.getAb15id(), "num", ba111.getBa111num()));
			p.addAll(java.util.Arrays.asList(nomeValor));
			return sql.listar(sam.vo.sce.Bc02.class, "WHERE (CAST(:item AS bigint) IS NULL OR bc02item = :item) AND bc02codmov = :cod AND bc02mov = 0 AND bc02stat = :stat "
					+ "AND bc02tipo = :tipo AND bc02num = :num AND " + condicao, p.toArray());
		}

		/**
		 * Gives back to the reservation what the reversing entry given brings back into the reserved status (a draw undone, SPP0715): the write-off (bc02resbx)
		 * of the item's reservation postings of its local, lot and serial falls by it, newest first.
		 */
		void devolve(sam.vo.sce.Bc02 e) {
			if (codMov == null || statReserva == null || e.getAb54() == null || !statReserva.getAb54id().equals(e.getAb54().getAb54id())) return;
			Decimal falta = e.getBc02qt();
			for (sam.vo.sce.Bc02 r : reservas(e.getAb50ByBc02item(), "COALESCE(bc02resbx, 0) > 0 AND COALESCE(bc02local, 0) = COALESCE(CAST(:local AS bigint), 0) "
					+ "AND COALESCE(bc02lote, '') = COALESCE(:lote, '') AND COALESCE(bc02serie, '') = COALESCE(:serie, '') ORDER BY bc02id DESC", "local",
					e.getAb19() == null ? null : e.getAb19().getAb19id(), "lote", e.getBc02lote(), "serie", e.getBc02serie())) {
				if (falta.signum() <= 0) break;
				Decimal parte = r.getBc02resbx().compareTo(falta) < 0 ? r.getBc02resbx() : falta;
				sql.executar("UPDATE Bc02 SET bc02resbx = bc02resbx - :qt WHERE bc02id = :id", "qt", parte, "id", r.getBc02id());
				falta = falta.subtract(parte);
			}
		}

		/**
		 * Gives back what the sub-document's reservation postings still hold (bc02qt - bc02resbx) into the statuses their stock left (SPP0703BO.devolve), at the date;
		 * nothing without the reservation's parameters.
		 */
		void desfaz(java.util.Date data) throws Exception {
			if (codMov == null || statReserva == null) return;
			for (sam.vo.sce.Bc02 r : abertas(null))
				SPP0703BO.devolve(sql, bc02BO, r, resta(r), data);
		}

		/** The entry of the product concluded, with the code, status, local, lot and serial given, at the cost given (custoDaOrdem). */
		void entrada(sam.vo.cgs.Ab50 item, Decimal qt, java.util.Date data, sam.vo.cgs.Ab59 entrada, sam.vo.cgs.Ab54 status, sam.vo.cgs.Ab19 local, String lote, String serie,
				Decimal custo) throws Exception {
			entrada(item, qt, data, entrada, status, local, lote, serie, null, custo);
		}

		/** As above, the entry carrying the label read (Bc06) when one is given. */
		void entrada(sam.vo.cgs.Ab50 item, Decimal qt, java.util.Date data, sam.vo.cgs.Ab59 entrada, sam.vo.cgs.Ab54 status, sam.vo.cgs.Ab19 local, String lote, String serie,
				sam.vo.sce.Bc06 etiqueta, Decimal custo) throws Exception {
			if (qt == null || qt.signum() <= 0) return;
			if (item.getAb50ByAb50itemest() != null) item = item.getAb50ByAb50itemest();
			sam.vo.sce.Bc02 l = new sam.vo.sce.Bc02();
			l.setAb59(entrada);
			l.setBc02mov(0);
			l.setBc02data(data);
			l.setAb50ByBc02item(item);
			l.setAb19(local);
			l.setAb54(status);
			l.setBc02lote(lote);
			l.setBc02serie(serie);
			l.setAb15ByBc02tipo(tipo);
			l.setBc02num(ba111.getBa111num());
			l.setBc02qt(qt);
			l.setBc06(etiqueta);
			l.setAb20(cc);
			l.setBc02custo(custo);
			bc02BO.gravarMovimento(l);
		}

		/**
		 * The order's cost of the part concluded: the stock cost of the components drawn (custoBaixado) plus each production document's real process cost
		 * in proportion to its part (ba10id -> quantity concluded) of its quantity. Each document's real component cost grows by its part's share of the
		 * components drawn, and its real total (components and process) and unit cost follow, as SPP0201BO totals them (SPP0224 reports them); each
		 * of its components (Ba1011) of the sub-document's line takes its part of what was drawn of its item (somaComponentesReais).
		 */
		Decimal custoDaOrdem(java.util.Map<Long, Decimal> partes) {
			Decimal soma = new Decimal(0), custo = custoBaixado;
			for (Decimal q : partes.values()) soma = soma.sum(q);
			for (java.util.Map.Entry<Long, Decimal> p : partes.entrySet()) {
				sam.vo.spp.Ba10 doc = sql.unicoDe(sam.vo.spp.Ba10.class, "WHERE ba10id = :id", "id", p.getKey());
				if (doc.getBa10realproc() != null && doc.getBa10qta() != null && doc.getBa10qta().signum() != 0)
					custo = custo.sum(doc.getBa10realproc().multiply(p.getValue()).divide(doc.getBa10qta(), 6));
				Decimal comp = soma.signum() == 0 ? new Decimal(0) : somaComponentesReais(sql, p.getKey(), ba111.getBa111id(), baixadoPorItem, p.getValue(), soma, false);
				somaCustoReal(sql, p.getKey(), comp, p.getValue());
			}
			return custo.round(2);
		}

		/**
		 * Of each stock item's quantity and cost drawn (porItem: ab50id -> {quantity, cost}), the part parte of todo goes to the document's component of that
		 * item (the item or its stock item) on the sub-document's line (the first when several), or comes off it when volta (SPP0715): its real quantity
		 * (ba1011qtr) changes by the part and its real unit cost (ba1011real) becomes its real cost (SPP0201's "Total Real") over it. Returns the parts' cost.
		 */
		static Decimal somaComponentesReais(ConsultaSQL sql, Long ba10id, Long ba111id, java.util.Map<Long, Decimal[]> porItem, Decimal parte, Decimal todo, boolean volta) {
			String dono = ConsultaSQL.colunaDono(sam.vo.spp.Ba101.class, sam.vo.spp.Ba1011.class);
			Decimal comp = new Decimal(0);
			for (java.util.Map.Entry<Long, Decimal[]> b : porItem.entrySet()) {
				Decimal qt = b.getValue()[0].multiply(parte).divide(todo, 6), custo = b.getValue()[1].multiply(parte).divide(todo, 2);
				comp = comp.sum(custo);
				if (volta) {
					qt = qt.negate();
					custo = custo.negate();
				}
				sql.executar("UPDATE Ba1011 SET ba1011real = CASE WHEN COALESCE(ba1011qtr, 0) + :qt = 0 THEN ba1011real ELSE ROUND((COALESCE(ba1011real, 0) * COALESCE(ba1011qtr, 0) "
						+ "+ :custo) / (COALESCE(ba1011qtr, 0) + :qt), 6) END, ba1011qtr = COALESCE(ba1011qtr, 0) + :qt WHERE ba1011id = (SELECT MIN(c.ba1011id) FROM Ba1011 c "
						+ "INNER JOIN Ba101 ON c." + dono + " = ba101id INNER JOIN Ab50 ON c.ab50 = ab50id WHERE Ba101.ba10 = :doc AND Ba101.ba111 = :sub "
						+ "AND COALESCE(ab50itemest, ab50id) = :item)", "qt", qt, "custo", custo, "doc", ba10id, "sub", ba111id, "item", b.getKey());
			}
			return comp;
		}

		/** The production document's real component cost grows by comp (falls when negative, SPP0715), its real total and unit cost following. */
		static void somaCustoReal(ConsultaSQL sql, Long ba10id, Decimal comp) {
			somaCustoReal(sql, ba10id, comp, new Decimal(0));
		}

		/** As above, the real unit cost being the real total over what the document's conclusions produced (SPP0710BO.CONCLUIDA) with concluindo, the part being
		 * concluded and not recorded yet; over the quantity ordered before any. */
		static void somaCustoReal(ConsultaSQL sql, Long ba10id, Decimal comp, Decimal concluindo) {
			String produzido = "COALESCE(NULLIF(" + SPP0710BO.CONCLUIDA + " + :mais, 0), ba10qta)";
			sql.executar("UPDATE Ba10 SET ba10realcomp = COALESCE(ba10realcomp, 0) + :comp WHERE ba10id = :id", "comp", comp, "id", ba10id);
			sql.executar("UPDATE Ba10 SET ba10realtotal = COALESCE(ba10realcomp, 0) + COALESCE(ba10realproc, 0), ba10realunit = CASE WHEN COALESCE(" + produzido + ", 0) = 0 THEN 0 "
					+ "ELSE ROUND((COALESCE(ba10realcomp, 0) + COALESCE(ba10realproc, 0)) / " + produzido + ", 6) END WHERE ba10id = :id", "mais", concluindo, "id", ba10id);
		}

		/** The quantity from the item's available balances (the stock item's when it has one), oldest first; fails when they do not hold it. */
		void reservaDisponivel(sam.vo.cgs.Ab50 item, Decimal qt, java.util.Date data, sam.vo.cgs.Ab19 local, String lote) throws Exception {
			validaReserva();
			if (item.getAb50ByAb50itemest() != null) item = item.getAb50ByAb50itemest();
			if (Integer.valueOf(0).equals(item.getAb50movest()) || qt == null || qt.signum() <= 0) return;
			java.util.List<sam.vo.sce.Bc03> saldos = sql.listar(sam.vo.sce.Bc03.class, "WHERE ab50 = :item AND COALESCE(bc03qtdatu, 0) > 0 "
					+ "AND ab54 IN (SELECT ab54id FROM Ab54 WHERE ab54disp = 1) AND (CAST(:local AS bigint) IS NULL OR ab19 = :local) "
					+ "AND (CAST(:lote AS varchar) IS NULL OR bc03lote = :lote) ORDER BY bc03id", "item", item.getAb50id(), "local", local == null ? null : local.getAb19id(),
					"lote", lote);
			Decimal falta = qt;
			for (sam.vo.sce.Bc03 saldo : saldos) {
				if (falta.signum() <= 0) break;
				Decimal parte = saldo.getBc03qtdatu().compareTo(falta) < 0 ? saldo.getBc03qtdatu() : falta;
				reserva(item, saldo, parte, data);
				falta = falta.subtract(parte);
			}
			if (falta.signum() > 0) throw new ValidacaoException("Não há saldo disponível para reservar o componente " + item.getAb50codigo() + " do sub-documento "
					+ ba111.getBa111num() + ".");
		}

		/** An exit of the quantity from the balance and its entry into the reserved status. */
		void reserva(sam.vo.cgs.Ab50 item, sam.vo.sce.Bc03 saldo, Decimal qt, java.util.Date data) throws Exception {
			validaReserva();
			if (saldo == null) throw new ValidacaoException("Saldo de estoque não encontrado.");
			if (qt == null || qt.signum() <= 0) return;
			if (item.getAb50ByAb50itemest() != null) item = item.getAb50ByAb50itemest();
			for (int m = 1; m >= 0; m--) {
				SPP0701BO.movimentoReserva(bc02BO, m, codMov, data, item, saldo, statReserva, tipo, ba111.getBa111num(), qt);
			}
		}
	}
}
