// Stand-in for the core library's SPP0703BO: the business rules of the task SPP0703.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;

public class SPP0703BO extends ProcessoMultitec {

	/**
	 * Moves a reservation of the sub-document to other stock: what the reservation posting (an entry in the reserved status) still holds (bc02qt less
	 * bc02resbx, the part a conclusion drew) is written off (bc02resbx = bc02qt) and given back (devolve), an exit of it from the reserved status and
	 * an entry into the status its stock left
	 * (the reservation's exit posting, else the same); then, for each balance chosen (Bc03 id -> quantity), an exit of the quantity from
	 * that balance and an entry of it into the reserved status (SPP0701BO.movimentoReserva), with the reservation's movement code, document type and number;
	 * each entry at the cost of the exit it pairs with, so the item's average cost stays as it was.
	 */
	public void gravarNovasReservas(sam.vo.spp.Ba111 ba111, java.util.Date data, Long bc02id, java.util.Map<Long, sam.types.Decimal> novasReservas) throws Exception {
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		sam.vo.sce.Bc02 res = sql.unicoDe(sam.vo.sce.Bc02.class, "WHERE bc02id = :id", "id", bc02id);
		if (res == null) throw new sam.kernel.exceptions.ValidacaoException("Lançamento de reserva não encontrado.");
		sam.business.sce.Bc02BO bc02BO = new sam.business.sce.Bc02BO();
		sql.beginTransaction();
		try {
			devolve(sql, bc02BO, res, res.getBc02qt().subtract(res.getBc02resbx() == null ? new sam.types.Decimal(0) : res.getBc02resbx()), data);
			sql.executar("UPDATE Bc02 SET bc02resbx = bc02qt WHERE bc02id = :id", "id", bc02id);
			for (java.util.Map.Entry<Long, sam.types.Decimal> nova : novasReservas.entrySet()) {
				verificaCancelamento();
				if (nova.getValue() == null || nova.getValue().signum() <= 0) continue;
				sam.vo.sce.Bc03 saldo = sql.unicoDe(sam.vo.sce.Bc03.class, "WHERE bc03id = :id", "id", nova.getKey());
				if (saldo == null) throw new sam.kernel.exceptions.ValidacaoException("Saldo de estoque não encontrado.");
				for (int mov = 1; mov >= 0; mov--)
					SPP0701BO.movimentoReserva(bc02BO, mov, res.getAb59(), data, res.getAb50ByBc02item(), saldo, res.getAb54(), res.getAb15ByBc02tipo(), res.getBc02num(), nova.getValue());
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/**
	 * Gives back the quantity of the reservation posting: an exit of it from the reserved status and an entry into the status its stock left (the reservation's
	 * exit, else the same) at the cost of the exit; the posting is written off by it (bc02resbx).
	 */
	static void devolve(sam.business.kernel.ConsultaSQL sql, sam.business.sce.Bc02BO bc02BO, sam.vo.sce.Bc02 res, sam.types.Decimal qt, java.util.Date data) throws Exception {
		sam.vo.sce.Bc02 saida = saidaDaReserva(sql, res);
		sam.types.Decimal custo = null;
		for (int mov = 1; mov >= 0; mov--) {
			sam.vo.sce.Bc02 l = lancamento(res, mov, data, qt);
			l.setAb54(mov == 1 || saida == null ? res.getAb54() : saida.getAb54());
			l.setBc02custo(custo);
			bc02BO.gravarMovimento(l);
			custo = l.getBc02custo();
		}
		sql.executar("UPDATE Bc02 SET bc02resbx = COALESCE(bc02resbx, 0) + :qt WHERE bc02id = :id", "qt", qt, "id", res.getBc02id());
	}

	/** The status the reserved stock came from: the exit of the same reservation (item, code, document, local, lot, serial) just before it. */
	static sam.vo.sce.Bc02 saidaDaReserva(sam.business.kernel.ConsultaSQL sql, sam.vo.sce.Bc02 res) {
		return sql.unicoDe(sam.vo.sce.Bc02.class, "WHERE bc02item = :item AND bc02codmov = :cod AND bc02mov = 1 AND bc02tipo = :tipo AND bc02num = :num "
				+ "AND COALESCE(bc02local, 0) = COALESCE(CAST(:local AS bigint), 0) AND COALESCE(bc02lote, '') = COALESCE(:lote, '') AND COALESCE(bc02serie, '') = COALESCE(:serie, '') "
				+ "AND bc02id < :id ORDER BY bc02id DESC LIMIT 1",
				"item", id(res.getAb50ByBc02item()), "cod", id(res.getAb59()), "tipo", id(res.getAb15ByBc02tipo()), "num", res.getBc02num(), "local", id(res.getAb19()),
				"lote", res.getBc02lote(), "serie", res.getBc02serie(), "id", res.getBc02id());
	}

	static sam.vo.sce.Bc02 lancamento(sam.vo.sce.Bc02 res, int mov, java.util.Date data, sam.types.Decimal qt) {
		sam.vo.sce.Bc02 l = new sam.vo.sce.Bc02();
		l.setAb59(res.getAb59());
		l.setBc02mov(mov);
		l.setBc02data(data);
		l.setAb50ByBc02item(res.getAb50ByBc02item());
		l.setAb19(res.getAb19());
		l.setBc02lote(res.getBc02lote());
		l.setBc02serie(res.getBc02serie());
		l.setAb15ByBc02tipo(res.getAb15ByBc02tipo());
		l.setBc02num(res.getBc02num());
		l.setBc02qt(qt);
		return l;
	}

	private static Long id(sam.types.EntidadeMultitec e) {
		return e == null ? null : e.getValorId();
	}
}
