// Stand-in for the core library's SPP0601BO: the business rules of the task SPP0601.
package sam.business.spp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import sam.business.kernel.ConsultaSQL;
import sam.kernel.ProcessoMultitec;
import sam.kernel.exceptions.ValidacaoException;
import sam.kernel.util.MultiMap;
import sam.types.Decimal;
import sam.vo.cgs.Ab50;
import sam.vo.sce.Bc03;
import sam.vo.spp.Ba111;
import sam.vo.spp.Ba1112;

public class SPP0601BO extends ProcessoMultitec {

	/**
	 * The virtual stock of the sub-documents to reserve (ba111id -> action 1 or 3): their components (the stock item when the item names
	 * one; items that move no stock left out) take their quantity from the item's balances of an available status (ab54disp 1), oldest
	 * first, each balance lowered as it is taken. One row: "listaVirtual" (MultiMap ba111id, acao, ab50id, bc03id, quantidade: a row with no
	 * ab50id per sub-document, then one per balance taken, bc03id null for what no balance holds), "mapArmazenamento" (item id -> its
	 * balances, holding what is left), "mapQtdeReservar" ("item/balance" -> quantity taken; "-item" -> quantity of an item with no balance)
	 * and "mapEstoque" (item id -> quantity needed).
	 */
	public MultiMap criarEstoqueVirtualIndividualizado(Map<Long, Integer> mapSubDocs) throws Exception {
		ConsultaSQL sql = new ConsultaSQL();
		MultiMap lista = new MultiMap("ba111id, acao, ab50id, bc03id, quantidade");
		Map<Long, List<Bc03>> armazenamento = new LinkedHashMap<Long, List<Bc03>>();
		Map<String, Decimal> qtdeReservar = new HashMap<String, Decimal>();
		Map<Long, Decimal> estoque = new LinkedHashMap<Long, Decimal>();
		String dono = ConsultaSQL.colunaDono(Ba111.class, Ba1112.class);
		for (Map.Entry<Long, Integer> sub : new TreeMap<Long, Integer>(mapSubDocs).entrySet()) {
			verificaCancelamento();
			lista.addRow(sub.getKey(), sub.getValue(), null, null, null);
			for (Ba1112 comp : sql.listar(Ba1112.class, "WHERE " + dono + " = :sub ORDER BY ba1112seq", "sub", sub.getKey())) {
				Ab50 item = comp.getAb50();
				if (item == null) continue;
				if (item.getAb50ByAb50itemest() != null) item = item.getAb50ByAb50itemest();
				if (Integer.valueOf(0).equals(item.getAb50movest())) continue;
				Decimal falta = comp.getBa1112qtr() == null ? new Decimal(0) : comp.getBa1112qtr();
				Long id = item.getAb50id();
				estoque.put(id, falta.sum(estoque.containsKey(id) ? estoque.get(id) : new Decimal(0)));
				List<Bc03> saldos = armazenamento.get(id);
				if (saldos == null) {
					saldos = sql.listar(Bc03.class, "WHERE ab50 = :item AND COALESCE(bc03qtdatu, 0) > 0 AND ab54 IN (SELECT ab54id FROM Ab54 WHERE ab54disp = 1) ORDER BY bc03id",
							"item", id);
					armazenamento.put(id, saldos);
					for (Bc03 b : saldos) qtdeReservar.put(id + "/" + b.getBc03id(), new Decimal(0));
				}
				for (Bc03 b : saldos) {
					if (falta.signum() <= 0) break;
					if (b.getBc03qtdatu().signum() <= 0) continue;
					Decimal parte = b.getBc03qtdatu().compareTo(falta) < 0 ? b.getBc03qtdatu() : falta;
					b.setBc03qtdatu(b.getBc03qtdatu().subtract(parte));
					qtdeReservar.put(id + "/" + b.getBc03id(), qtdeReservar.get(id + "/" + b.getBc03id()).sum(parte));
					lista.addRow(sub.getKey(), sub.getValue(), id, b.getBc03id(), parte);
					falta = falta.subtract(parte);
				}
				if (falta.signum() > 0) {
					lista.addRow(sub.getKey(), sub.getValue(), id, null, falta);
					if (saldos.isEmpty()) qtdeReservar.put((-1 * id.longValue()) + "", falta.sum(qtdeReservar.containsKey((-1 * id.longValue()) + "")
							? qtdeReservar.get((-1 * id.longValue()) + "") : new Decimal(0)));
				}
			}
		}
		MultiMap m = new MultiMap("listaVirtual, mapArmazenamento, mapQtdeReservar, mapEstoque");
		m.addRow(lista, armazenamento, qtdeReservar, estoque);
		return m;
	}

	/**
	 * Posts the reservations of the virtual stock (as SPP0602 does: an exit from the balance, an entry into the SPP INIPRODRESSTAT status;
	 * a quantity no balance holds stops the process), then marks those sub-documents reserved (ba111sce 1, date and hour, ba111qtprocres), the
	 * ones of action 1 also started; the sub-documents of mapSubDocs (actions 2, 4 and 5) are started (ba111producao 1, real start date and
	 * hour, inicia). With autConcluir the started sub-documents are also authorized to conclude.
	 */
	@SuppressWarnings("rawtypes")
	public void iniciarProducao(java.util.Date data, java.sql.Time hora, Map<Long, Integer> mapSubDocs, MultiMap listaVirtual, Map mapArmazenamento, Map mapEstoque,
			boolean autConcluir) throws Exception {
		if (data == null) throw new ValidacaoException("Necessário informar a data.");
		ConsultaSQL sql = new ConsultaSQL();
		List<Long> iniciar = new ArrayList<Long>(), reservados = new ArrayList<Long>();
		sql.beginTransaction();
		try {
			Ba111 sub = null;
			SPP0602BO.Reserva reserva = null;
			for (int i = 0; listaVirtual != null && i < listaVirtual.size(); i++) {
				verificaCancelamento();
				Long ba111id = listaVirtual.getValorLong(i, "ba111id");
				Long ab50id = listaVirtual.getValorLong(i, "ab50id");
				if (ab50id == null) {
					sub = sql.unicoDe(Ba111.class, "WHERE ba111id = :id", "id", ba111id);
					reserva = new SPP0602BO.Reserva(sql, sub);
					reservados.add(ba111id);
					if (Integer.valueOf(1).equals(listaVirtual.getValorInteger(i, "acao"))) iniciar.add(ba111id);
					continue;
				}
				Ab50 item = sql.unicoDe(Ab50.class, "WHERE ab50id = :id", "id", ab50id);
				Long bc03id = listaVirtual.getValorLong(i, "bc03id");
				if (bc03id == null) throw new ValidacaoException("Não há saldo disponível para reservar o item " + item.getAb50codigo() + " do sub-documento " + sub.getBa111num() + ".");
				reserva.reserva(item, sql.unicoDe(Bc03.class, "WHERE bc03id = :id", "id", bc03id), listaVirtual.getValorDecimal(i, "quantidade"), data);
			}
			if (!reservados.isEmpty()) sql.executar("UPDATE Ba111 SET ba111sce = 1, ba111scedata = :data, ba111scehora = :hora, ba111qtprocres = ba111qtproc WHERE ba111id IN (:ids)",
					"data", data, "hora", hora, "ids", reservados);
			if (mapSubDocs != null) iniciar.addAll(mapSubDocs.keySet());
			if (!iniciar.isEmpty()) {
				inicia(sql, iniciar, data, hora);
				if (autConcluir) sql.executar("UPDATE Ba111 SET ba111autconcl = 1, ba111autconcldata = :data, ba111autconclhora = :hora WHERE ba111id IN (:ids)", "data", data,
						"hora", hora, "ids", iniciar);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/**
	 * Starts the production of the sub-documents (ba111producao 1, real start date and hour): their batches turn "in process" (ba11stat 1)
	 * and their production documents (of their process lines, Ba101.ba111) "in production" (ba10stat 2), as SPP0103 leaves them.
	 */
	static void inicia(ConsultaSQL sql, List<Long> ids, java.util.Date data, java.sql.Time hora) {
		sql.executar("UPDATE Ba111 SET ba111producao = 1, ba111realdti = :data, ba111realhi = :hora WHERE ba111id IN (:ids)", "data", data, "hora", hora, "ids", ids);
		sql.executar("UPDATE Ba11 SET ba11stat = 1 WHERE ba11id IN (SELECT ba111batch FROM Ba111 WHERE ba111id IN (:ids))", "ids", ids);
		sql.executar("UPDATE Ba10 SET ba10stat = 2 WHERE ba10id IN (SELECT ba10 FROM Ba101 WHERE ba111 IN (:ids))", "ids", ids);
	}
}
