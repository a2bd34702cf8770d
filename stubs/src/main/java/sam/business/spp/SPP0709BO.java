// Stand-in for the core library's SPP0709BO: the business rules of the task SPP0709.
package sam.business.spp;

import sam.kernel.ProcessoMultitec;

public class SPP0709BO extends ProcessoMultitec {

	// spp: the adjustment of a sub-document
	/**
	 * Adjusts the sub-document's quantity to process by the difference (ba111qtproc + diferenca, never below what is concluded), a reserved one's
	 * (ba111sce 1) reserved quantity (ba111qtprocres, SPP0601) with it, and each
	 * component's (Ba1112, "id") quantity by its own "diferenca", moving its stock as chosen ("mapEstoqueItem"): for a rise (SPP0709P1:
	 * bc03stat, bc03local, bc03lote, bc03serie, qtde) the quantity leaves that balance into the sub-document's reservation (SPP0602BO.Reserva);
	 * for a fall (SPP0709P2: bc02id, qtde) the quantity leaves the reservation posting back into the status its stock came from, and
	 * the posting is written off by it (bc02resbx), as SPP0703 gives a reservation back. Postings at the date given.
	 */
	public void ajustarSubDocumento(Long ba111id, sam.types.Decimal diferenca, sam.kernel.util.MultiMap componentes, java.util.Date data) throws Exception {
		sam.business.kernel.ConsultaSQL sql = new sam.business.kernel.ConsultaSQL();
		sam.vo.spp.Ba111 sub = sam.dao.kernel.RootDAO.factory.getBa111DAO().get(ba111id);
		if (sub == null) throw new sam.kernel.exceptions.ValidacaoException("Sub-documento não encontrado.");
		java.math.BigDecimal dif = diferenca == null ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(diferenca.toString());
		java.math.BigDecimal qt = sub.getBa111qtproc() == null ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(sub.getBa111qtproc().toString());
		java.math.BigDecimal qtc = sub.getBa111qtc() == null ? java.math.BigDecimal.ZERO : new java.math.BigDecimal(sub.getBa111qtc().toString());
		if (qt.add(dif).compareTo(qtc) < 0) throw new sam.kernel.exceptions.ValidacaoException("A nova quantidade não pode ser menor que a quantidade concluída.");
		sam.dao.spp.Ba111DAO dao = sam.dao.kernel.RootDAO.factory.getBa111DAO();
		SPP0602BO.Reserva reserva = null;
		sam.business.sce.Bc02BO bc02BO = new sam.business.sce.Bc02BO();
		dao.beginTransaction();
		try {
			sql.executar("UPDATE Ba111 SET ba111qtproc = :qt, ba111qtprocres = CASE WHEN ba111sce = 1 THEN :qt ELSE ba111qtprocres END WHERE ba111id = :id", "qt", qt.add(dif),
					"id", ba111id);
			if (componentes != null) {
				for (int i = 0; i < componentes.size(); i++) {
					Object d = componentes.getValueAt(i, "diferenca");
					if (d == null) continue;
					sql.executar("UPDATE Ba1112 SET ba1112qtr = COALESCE(ba1112qtr, 0) + :dif WHERE ba1112id = :id", "dif", new java.math.BigDecimal(d.toString()), "id",
							componentes.getValueAt(i, "id"));
					sam.kernel.util.MultiMap estoque = (sam.kernel.util.MultiMap) componentes.getValueAt(i, "mapEstoqueItem");
					if (estoque == null || estoque.size() == 0) continue;
					if (reserva == null) reserva = new SPP0602BO.Reserva(sql, sub);
					sam.vo.spp.Ba1112 comp = sql.unicoDe(sam.vo.spp.Ba1112.class, "WHERE ba1112id = :id", "id", componentes.getValueAt(i, "id"));
					for (int j = 0; j < estoque.size(); j++) {
						verificaCancelamento();
						sam.types.Decimal q = estoque.getValorDecimal(j, "qtde");
						if (q == null || q.signum() <= 0) continue;
						if (new java.math.BigDecimal(d.toString()).signum() > 0) {
							sam.vo.sce.Bc03 saldo = sql.unicoDe(sam.vo.sce.Bc03.class, "WHERE ab50 = :item AND ab54 = :stat AND ab19 = :local AND COALESCE(bc03lote, '') = COALESCE(:lote, '') "
									+ "AND COALESCE(bc03serie, '') = COALESCE(:serie, '')", "item", (comp.getAb50().getAb50ByAb50itemest() != null ? comp.getAb50().getAb50ByAb50itemest() : comp.getAb50()).getAb50id(),
									"stat", estoque.getValorLong(j, "bc03stat"), "local", estoque.getValorLong(j, "bc03local"), "lote", estoque.getValorString(j, "bc03lote"),
									"serie", estoque.getValorString(j, "bc03serie"));
							reserva.reserva(comp.getAb50(), saldo, q, data);
						} else {
							sam.vo.sce.Bc02 res = sql.unicoDe(sam.vo.sce.Bc02.class, "WHERE bc02id = :id", "id", estoque.getValorLong(j, "bc02id"));
							if (res == null) throw new sam.kernel.exceptions.ValidacaoException("Lançamento de reserva não encontrado.");
							SPP0703BO.devolve(sql, bc02BO, res, q, data);
						}
					}
				}
			}
			dao.commit();
		} catch (Exception e) {
			dao.rollback();
			throw e;
		}
	}
}
