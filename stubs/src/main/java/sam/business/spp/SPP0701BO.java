// Stand-in for the core library's SPP0701BO: the business rules of the task SPP0701.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;

public class SPP0701BO extends ProcessoMultitec {

	// spp: the requisition of an item for a started sub-document
	/**
	 * Adds the quantity of the item to the sub-document's components (the item's Ba1112 line, else a new line after the last sequence) and,
	 * by the stock movement (legend ba111sce: 0 none, 1 reserved, 2 drawn), moves the stock balance chosen (Bc03): 1 leaves the balance and
	 * enters the reserved status (SPP parameters INIPRODRESENT movement code and INIPRODRESSTAT status), 2 leaves the balance and counts as
	 * drawn (ba1112qtb); both postings carry the sub-document type (SPP SUBDOCTIPO) and number. The balance's own lot is kept: the lot
	 * typed and "mesclar lote" are not used by this stand-in.
	 */
	public void efetuarRequisicao(Long ba111id, Long ab50id, String lote, Long bc03id, java.util.Date data, sam.types.Decimal quantidade, Integer movimEstoque,
			boolean mesclarLote) throws Exception {
		if (quantidade == null || quantidade.signum() <= 0) throw new sam.kernel.exceptions.ValidacaoException("A quantidade requisitada não pode ser igual ou menor a 0 (zero).");
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		sam.vo.spp.Ba111 sub = sql.unicoDe(sam.vo.spp.Ba111.class, "WHERE ba111id = :id", "id", ba111id);
		sam.vo.cgs.Ab50 item = sql.unicoDe(sam.vo.cgs.Ab50.class, "WHERE ab50id = :id", "id", ab50id);
		if (sub == null || item == null) throw new sam.kernel.exceptions.ValidacaoException("Sub-documento ou item não encontrado.");
		int mov = movimEstoque == null ? 0 : movimEstoque;
		sam.vo.cgs.Ab59 codMov = null;
		sam.vo.cgs.Ab54 statReserva = null;
		sam.vo.cgs.Ab15 tipo = null;
		sam.vo.sce.Bc03 saldo = null;
		if (mov == 1 || mov == 2) {
			sam.dao.cgs.Ab01DAO ab01 = sam.dao.kernel.RootDAO.factory.getAb01DAO();
			String cod = ab01.findOneStringByCcp("INIPRODRESENT", "SPP");
			codMov = cod == null ? null : sam.dao.kernel.RootDAO.factory.getAb59DAO().findByUniqueKey(cod);
			if (codMov == null) throw new sam.kernel.exceptions.ValidacaoException("Parâmetro INIPRODRESENT - SPP não encontrado.");
			String stat = ab01.findOneStringByCcp("INIPRODRESSTAT", "SPP");
			statReserva = stat == null ? null : sam.dao.kernel.RootDAO.factory.getAb54DAO().findByUniqueKey(stat);
			if (mov == 1 && statReserva == null) throw new sam.kernel.exceptions.ValidacaoException("Parâmetro INIPRODRESSTAT - SPP não encontrado.");
			String tp = ab01.findOneStringByCcp("SUBDOCTIPO", "SPP");
			tipo = tp == null ? null : sam.dao.kernel.RootDAO.factory.getAb15DAO().findByUniqueKey(tp);
			saldo = sql.unicoDe(sam.vo.sce.Bc03.class, "WHERE bc03id = :id", "id", bc03id);
			if (saldo == null) throw new sam.kernel.exceptions.ValidacaoException("Necessário selecionar o controle de armazenamento.");
		}
		String dono = sam.business.kernel.ConsultaSQL.colunaDono(sam.vo.spp.Ba111.class, sam.vo.spp.Ba1112.class);
		sql.beginTransaction();
		try {
			Object existente = sql.consultar("SELECT MIN(ba1112id) AS id FROM Ba1112 WHERE " + dono + " = :sub AND ab50 = :item", "sub", ba111id, "item", ab50id).getLong(0, "id");
			Long ba1112id;
			if (existente != null) {
				ba1112id = ((Number) existente).longValue();
				sql.executar("UPDATE Ba1112 SET ba1112qtr = COALESCE(ba1112qtr, 0) + :qt WHERE ba1112id = :id", "qt", quantidade, "id", ba1112id);
			} else {
				Object seq = sql.consultar("SELECT COALESCE(MAX(ba1112seq), 0) + 1 AS s FROM Ba1112 WHERE " + dono + " = :sub", "sub", ba111id).getLong(0, "s");
				sam.vo.spp.Ba1112 c = new sam.vo.spp.Ba1112();
				c.setAb50(item);
				c.setBa1112seq(((Number) seq).intValue());
				c.setBa1112qtr(quantidade);
				c.setBa1112qtp(new sam.types.Decimal(0));
				c.setBa1112qtb(new sam.types.Decimal(0));
				sql.saveOrUpdate(c);
				ba1112id = c.getBa1112id();
				sql.executar("UPDATE Ba1112 SET " + dono + " = :sub WHERE ba1112id = :id", "sub", ba111id, "id", ba1112id);
			}
			if (mov == 1 || mov == 2) {
				sam.business.sce.Bc02BO bc02BO = ProcessoMultitec.factory.getBc02BO();
				for (int m = 1; m >= (mov == 1 ? 0 : 1); m--) {
					movimentoReserva(bc02BO, m, codMov, data, item, saldo, statReserva, tipo, sub.getBa111num(), quantidade);
				}
				if (mov == 2) sql.executar("UPDATE Ba1112 SET ba1112qtb = COALESCE(ba1112qtb, 0) + :qt WHERE ba1112id = :id", "qt", quantidade, "id", ba1112id);
			}
			sql.commit();
		} catch (Exception e) {
			sql.rollback();
			throw e;
		}
	}

	/**
	 * Saves (through Bc02BO) the stock posting of the quantity of the item from the balance: m 1 an exit of the balance's status, m 0 an entry into
	 * the reserved status at the stock cost the exit left at; with the movement code, the sub-document type and number (SPP0602BO, SPP0701BO).
	 */
	static void movimentoReserva(sam.business.sce.Bc02BO bc02BO, int m, sam.vo.cgs.Ab59 codMov, java.util.Date data, sam.vo.cgs.Ab50 item, sam.vo.sce.Bc03 saldo,
			sam.vo.cgs.Ab54 statReserva, sam.vo.cgs.Ab15 tipo, Integer num, sam.types.Decimal qt) throws Exception {
		sam.vo.sce.Bc02 l = new sam.vo.sce.Bc02();
		l.setAb59(codMov);
		l.setBc02mov(m);
		l.setBc02data(data);
		l.setAb50ByBc02item(item);
		l.setAb19(saldo.getAb19());
		l.setAb54(m == 0 ? statReserva : saldo.getAb54());
		l.setBc02lote(saldo.getBc03lote());
		l.setBc02serie(saldo.getBc03serie());
		l.setAb15ByBc02tipo(tipo);
		l.setBc02num(num);
		l.setBc02qt(qt);
		// the entry carries the stock cost the exit left at (the item's average price), which it keeps
		if (m == 0 && item.getAb50pmatu() != null) l.setBc02custo(item.getAb50pmatu().multiply(qt).round(2));
		bc02BO.gravarMovimento(l);
	}
}
